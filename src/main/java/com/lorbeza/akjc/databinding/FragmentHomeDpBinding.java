/*
 * Holds typed references to the RelativeLayout root of a fragment layout and to twenty-four
 * members, two of them nested bindings for included layouts. inflate creates the view tree from a
 * layout resource and passes its root to bind. bind looks up each view by ID in a fixed order and
 * stops at the first one absent, reporting that ID by resource name in a NullPointerException. For
 * the two included layouts, bind wraps the found root view in its own binding class before moving
 * on. An instance exists only after every lookup succeeds, so every public field is non-null.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.TitleView;
import com.liquid.union.sdk.R;

public final class FragmentHomeDpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView cashCountTv;

  @NonNull
  public final TextView cashCountTvTips;

  @NonNull
  public final RelativeLayout cashRl;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding over the included layout's root; its inner views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  @NonNull
  public final ImageView nextVideo;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final LottieAnimationView redGet;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redProgress;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final TextView redTvCash;

  @NonNull
  public final TextView redTvCashBig;

  @NonNull
  public final RelativeLayout redViewRl;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * Nested binding for a second included layout, built the same way as includeSignTime.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final RelativeLayout titleContentRl;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TitleView titleViewTop;

  /**
   * Private so that instances come only from bind; argument order must match the call at the end
   * of bind.
   */
  private FragmentHomeDpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomRl,
      @NonNull TextView cashCountTv, @NonNull TextView cashCountTvTips,
      @NonNull RelativeLayout cashRl, @NonNull FrameLayout flContainer,
      @NonNull SignTimeLayoutBinding includeSignTime, @NonNull ImageView nextVideo,
      @NonNull TextView redCountTv, @NonNull LottieAnimationView redGet, @NonNull View redProgress,
      @NonNull RelativeLayout redRl, @NonNull TextView redTvCash, @NonNull TextView redTvCashBig,
      @NonNull RelativeLayout redViewRl, @NonNull RelativeLayout rewardCashRl,
      @NonNull RewardCashToastBinding rewardCashToast, @NonNull RelativeLayout rlCashAnim,
      @NonNull SeekBar seekBar, @NonNull TextView tips, @NonNull TextView title,
      @NonNull TextView titleContent, @NonNull RelativeLayout titleContentRl,
      @NonNull TextView titleNum, @NonNull TitleView titleViewTop) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.cashCountTv = cashCountTv;
    this.cashCountTvTips = cashCountTvTips;
    this.cashRl = cashRl;
    this.flContainer = flContainer;
    this.includeSignTime = includeSignTime;
    this.nextVideo = nextVideo;
    this.redCountTv = redCountTv;
    this.redGet = redGet;
    this.redProgress = redProgress;
    this.redRl = redRl;
    this.redTvCash = redTvCash;
    this.redTvCashBig = redTvCashBig;
    this.redViewRl = redViewRl;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.seekBar = seekBar;
    this.tips = tips;
    this.title = title;
    this.titleContent = titleContent;
    this.titleContentRl = titleContentRl;
    this.titleNum = titleNum;
    this.titleViewTop = titleViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A different layout resource from the one FragmentHomeDp2Binding inflates, though some child
    // IDs are shared.
    View root = inflater.inflate(2131493040, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDpBinding bind(@NonNull View rootView) {
    // Keeps the ID being tested so that, after a break, the exception names the missing view.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = 2131296417;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = 2131296480;
      TextView cashCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTv == null) {
        break missingId;
      }

      id = 2131296481;
      TextView cashCountTvTips = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTvTips == null) {
        break missingId;
      }

      id = 2131296485;
      RelativeLayout cashRl = ViewBindings.findChildViewById(rootView, id);
      if (cashRl == null) {
        break missingId;
      }

      // Same ID as flContainer in FragmentHomeDp2Binding, so code using either binding finds the
      // container under one ID.
      id = 2131296852;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = 2131296962;
      // Found as a plain View because it is the root of an included layout, wrapped on the next
      // line.
      View includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      // The wrapping happens here, before the remaining lookups, so any failure it raises comes
      // before later missing views are checked.
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      id = 2131298359;
      ImageView nextVideo = ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      id = 2131298664;
      TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redCountTv == null) {
        break missingId;
      }

      id = 2131298665;
      LottieAnimationView redGet = ViewBindings.findChildViewById(rootView, id);
      if (redGet == null) {
        break missingId;
      }

      id = 2131298669;
      // Looked up as a plain View, matching the field's type, so no narrower type is checked.
      View redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = 2131298670;
      RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
      if (redRl == null) {
        break missingId;
      }

      id = 2131298672;
      TextView redTvCash = ViewBindings.findChildViewById(rootView, id);
      if (redTvCash == null) {
        break missingId;
      }

      id = 2131298673;
      TextView redTvCashBig = ViewBindings.findChildViewById(rootView, id);
      if (redTvCashBig == null) {
        break missingId;
      }

      id = 2131298674;
      RelativeLayout redViewRl = ViewBindings.findChildViewById(rootView, id);
      if (redViewRl == null) {
        break missingId;
      }

      id = 2131298707;
      RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashRl == null) {
        break missingId;
      }

      id = 2131298708;
      // Root of the second included layout, checked for presence before it is wrapped.
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, mirroring includeSignTime.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = 2131298723;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      // The ID comes from another package's R class rather than a literal; the lookup only
      // succeeds if the inflated layout uses that same ID.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131298900;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Also taken from another package's R class, under the same rule as the seek bar lookup.
      id = com.kwad.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131298913;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = 2131298914;
      RelativeLayout titleContentRl = ViewBindings.findChildViewById(rootView, id);
      if (titleContentRl == null) {
        break missingId;
      }

      id = 2131298916;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      // Same ID as titleViewTop in FragmentHomeDp2Binding.
      id = 2131298926;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw included views, for includeSignTime and
      // rewardCashToast; the cast requires a RelativeLayout root.
      return new FragmentHomeDpBinding((RelativeLayout) rootView, bottomRl, cashCountTv,
          cashCountTvTips, cashRl, flContainer, binding_includeSignTime, nextVideo, redCountTv,
          redGet, redProgress, redRl, redTvCash, redTvCashBig, redViewRl, rewardCashRl,
          binding_rewardCashToast, rlCashAnim, seekBar, tips, title, titleContent, titleContentRl,
          titleNum, titleViewTop);
    }
    // Resolves the last ID tried to its resource name, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
