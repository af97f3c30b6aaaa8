/*
 * Inflates a fixed layout with a RelativeLayout root and binds ten required descendants into final
 * public fields. Besides plain layouts, text views and an image view, these include three custom
 * view classes: BarrageView2, CenterTextView and TitleView. Both inflate overloads funnel into
 * bind, which checks each child in field order and either builds a binding with every field set or
 * throws a NullPointerException naming the first resource it could not find.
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

import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.CenterTextView;
import com.dalnora.pack.view.TitleView;

public final class DialogNewerRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the lookup result to this declared type, so the layout must declare a
   * BarrageView2 under this id or bind throws ClassCastException.
   */
  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final RelativeLayout centerRl;

  @NonNull
  public final RelativeLayout centerRlRl;

  @NonNull
  public final TextView chapterRewardBot2;

  @NonNull
  public final ImageView chapterTitle;

  @NonNull
  public final TextView hbBalance;

  @NonNull
  public final RelativeLayout hbBalanceLl;

  @NonNull
  public final TextView hbBalanceUnit;

  @NonNull
  public final CenterTextView receiveIv;

  /**
   * Like barrageView and receiveIv, this is checked for class as well as presence when bind
   * assigns it.
   */
  @NonNull
  public final TitleView titleViewTop;

  private DialogNewerRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull BarrageView2 barrageView, @NonNull RelativeLayout centerRl,
      @NonNull RelativeLayout centerRlRl, @NonNull TextView chapterRewardBot2,
      @NonNull ImageView chapterTitle, @NonNull TextView hbBalance,
      @NonNull RelativeLayout hbBalanceLl, @NonNull TextView hbBalanceUnit,
      @NonNull CenterTextView receiveIv, @NonNull TitleView titleViewTop) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.centerRl = centerRl;
    this.centerRlRl = centerRlRl;
    this.chapterRewardBot2 = chapterRewardBot2;
    this.chapterTitle = chapterTitle;
    this.hbBalance = hbBalance;
    this.hbBalanceLl = hbBalanceLl;
    this.hbBalanceUnit = hbBalanceUnit;
    this.receiveIv = receiveIv;
    this.titleViewTop = titleViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the inflated root that bind needs;
    // attaching happens just below. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(2131493025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewerRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every constant is stored in id before its search, and the block exits at the first null,
      // so later views are never looked up.
      id = 2131296397;
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      // The same id constant is bound as centerRl in DialogNoNetBinding, so both layouts must give
      // a RelativeLayout this id.
      id = 2131296501;
      RelativeLayout centerRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRl == null) {
        break missingId;
      }

      id = 2131296502;
      RelativeLayout centerRlRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRlRl == null) {
        break missingId;
      }

      id = 2131296508;
      TextView chapterRewardBot2 = ViewBindings.findChildViewById(rootView, id);
      if (chapterRewardBot2 == null) {
        break missingId;
      }

      id = 2131296510;
      ImageView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = 2131296898;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = 2131296902;
      RelativeLayout hbBalanceLl = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl == null) {
        break missingId;
      }

      id = 2131296904;
      TextView hbBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceUnit == null) {
        break missingId;
      }

      // Example: if receiveIv is missing, titleViewTop is skipped, id keeps this constant, and the
      // exception carries its resource name.
      id = 2131298646;
      CenterTextView receiveIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveIv == null) {
        break missingId;
      }

      id = 2131298926;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new DialogNewerRewardBinding((RelativeLayout) rootView, barrageView, centerRl,
          centerRlRl, chapterRewardBot2, chapterTitle, hbBalance, hbBalanceLl, hbBalanceUnit,
          receiveIv, titleViewTop);
    }
    // getResourceName turns the failed id into its resource name, and throws on its own if the
    // resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
