/*
 * Inflates a fixed layout whose root is a RelativeLayout and binds ten required descendants into
 * final public fields: image and text views, a LottieAnimationView and two custom view classes.
 * Callers either use an inflate overload or hand an existing root to bind. Both routes end in
 * bind, which searches the children one by one in a fixed order. It returns a fully populated
 * binding or throws, so no field of a returned instance is null.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.lottery.LotteryDialogView;
import com.dalnora.pack.view.AutoPollRecyclerView;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById's result is assigned to this declared type, so a different view class under
   * the same id fails in bind with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final AutoPollRecyclerView autoRecyclerView;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivLottery;

  /**
   * Held as a LottieAnimationView, not a plain ImageView, so the layout must declare that class
   * under this id for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivLotteryBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView lotteryTv1;

  @NonNull
  public final TextView lotteryTv2;

  @NonNull
  public final LotteryDialogView lotteryview;

  private DialogLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoPollRecyclerView autoRecyclerView, @NonNull ImageView centerImg,
      @NonNull ImageView closeIv, @NonNull ImageView ivLottery,
      @NonNull LottieAnimationView ivLotteryBg, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout lay, @NonNull TextView lotteryTv1, @NonNull TextView lotteryTv2,
      @NonNull LotteryDialogView lotteryview) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.centerImg = centerImg;
    this.closeIv = closeIv;
    this.ivLottery = ivLottery;
    this.ivLotteryBg = ivLotteryBg;
    this.ivTitle = ivTitle;
    this.lay = lay;
    this.lotteryTv1 = lotteryTv1;
    this.lotteryTv2 = lotteryTv2;
    this.lotteryview = lotteryview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps its return value the inflated root
    // instead of parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(2131493021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each constant is stored in id before its search, so after a break, id names exactly the
      // lookup that returned null.
      id = 2131296380;
      AutoPollRecyclerView autoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = 2131296498;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = 2131296546;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = 2131297005;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = 2131297006;
      LottieAnimationView ivLotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryBg == null) {
        break missingId;
      }

      id = 2131297019;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = 2131298137;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = 2131298224;
      TextView lotteryTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTv1 == null) {
        break missingId;
      }

      id = 2131298225;
      TextView lotteryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTv2 == null) {
        break missingId;
      }

      id = 2131298230;
      LotteryDialogView lotteryview = ViewBindings.findChildViewById(rootView, id);
      if (lotteryview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast still fails if the root is not a
      // RelativeLayout.
      return new DialogLotteryBinding((RelativeLayout) rootView, autoRecyclerView, centerImg,
          closeIv, ivLottery, ivLotteryBg, ivTitle, lay, lotteryTv1, lotteryTv2, lotteryview);
    }
    // Example: if ivTitle is absent, lay and the three views after it are never searched, and the
    // message ends with the ivTitle id's resource name. getResourceName itself throws if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
