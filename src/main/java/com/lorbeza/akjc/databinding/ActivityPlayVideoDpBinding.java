/*
 * Binds the views of the activity_play_video_dp layout to typed final fields, so callers can reach
 * them without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up each required child by its id, wraps three included sub-layouts in their
 * own binding classes, and passes everything to the private constructor. The first id it cannot
 * find ends the lookup with a NullPointerException naming that id, and once an instance exists it
 * only holds references and does no further lookups.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;
import com.lorbeza.akjc.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a returned
 * object was found in the view tree and is non-null.
 */
public final class ActivityPlayVideoDpBinding implements ViewBinding {
  /**
   * The top of the bound view tree, returned by getRoot; it is the same object as layoutContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final RelativeLayout allNumRl;

  /**
   * A nested binding rather than a view, because the id marks an included sub-layout; its own
   * views are reached through this object's fields.
   */
  @NonNull
  public final AutoItemView2Binding autoItemView2;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final LinearLayout bottomRed;

  @NonNull
  public final LinearLayout bottomToRed;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final Button buttonTitleView;

  @NonNull
  public final Button buttonView;

  @NonNull
  public final TextView cashCountTv;

  @NonNull
  public final TextView cashCountTvTips;

  @NonNull
  public final RelativeLayout cashRl;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final RelativeLayout collectRl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageKlq;

  /**
   * Another nested binding for an included sub-layout, built by SignTimeLayoutBinding.bind inside
   * bind below.
   */
  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and rootView refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutLucky;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final RelativeLayout layoutRootLucky;

  @NonNull
  public final LottieAnimationView lottieAni;

  @NonNull
  public final LottieAnimationView lottieScrollGuide;

  @NonNull
  public final NoNetFrameLayout networkErrorLayout;

  @NonNull
  public final TextView red1;

  @NonNull
  public final TextView red2;

  @NonNull
  public final TextView red3;

  @NonNull
  public final TextView red4;

  @NonNull
  public final TextView red5;

  @NonNull
  public final LottieAnimationView redGet;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redProgress;

  @NonNull
  public final TextView redTvCash;

  @NonNull
  public final TextView redTvCashBig;

  @NonNull
  public final RelativeLayout redViewRl;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * Third nested binding, for the included reward cash toast sub-layout.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout scrollGuideView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textLuckyTip;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBottom;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final ImageView toRed1;

  @NonNull
  public final ImageView toRed2;

  @NonNull
  public final ImageView toRed3;

  @NonNull
  public final ImageView toRed4;

  @NonNull
  public final ImageView toRed5;

  @NonNull
  public final TextView tvNum;

  /**
   * Only stores its arguments; all lookups, null checks and casts happen in bind before this runs,
   * so the constructor itself cannot fail.
   */
  private ActivityPlayVideoDpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allImg,
      @NonNull RelativeLayout allNumRl, @NonNull AutoItemView2Binding autoItemView2,
      @NonNull TextView backTv, @NonNull BarrageView2 barrageView,
      @NonNull LinearLayout bottomRed, @NonNull LinearLayout bottomToRed,
      @NonNull RelativeLayout bottomView, @NonNull Button buttonTitleView,
      @NonNull Button buttonView, @NonNull TextView cashCountTv,
      @NonNull TextView cashCountTvTips, @NonNull RelativeLayout cashRl,
      @NonNull ImageView collectImg, @NonNull RelativeLayout collectRl,
      @NonNull TextView collectTv, @NonNull TextView countNum, @NonNull FrameLayout flContainer,
      @NonNull ImageView image, @NonNull ImageView imageKlq,
      @NonNull SignTimeLayoutBinding includeSignTime, @NonNull RelativeLayout layoutContainer,
      @NonNull ConstraintLayout layoutLucky, @NonNull LinearLayout layoutNetEmpty,
      @NonNull RelativeLayout layoutRootLucky, @NonNull LottieAnimationView lottieAni,
      @NonNull LottieAnimationView lottieScrollGuide,
      @NonNull NoNetFrameLayout networkErrorLayout, @NonNull TextView red1, @NonNull TextView red2,
      @NonNull TextView red3, @NonNull TextView red4, @NonNull TextView red5,
      @NonNull LottieAnimationView redGet, @NonNull View redProgress,
      @NonNull TextView redTvCash, @NonNull TextView redTvCashBig,
      @NonNull RelativeLayout redViewRl, @NonNull RelativeLayout rewardCashRl,
      @NonNull RewardCashToastBinding rewardCashToast, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout scrollGuideView, @NonNull SeekBar seekBar,
      @NonNull TextView textLuckyTip, @NonNull TextView tips, @NonNull TextView title,
      @NonNull TextView titleBottom, @NonNull TitleView titleViewTop, @NonNull ImageView toRed1,
      @NonNull ImageView toRed2, @NonNull ImageView toRed3, @NonNull ImageView toRed4,
      @NonNull ImageView toRed5, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.allImg = allImg;
    this.allNumRl = allNumRl;
    this.autoItemView2 = autoItemView2;
    this.backTv = backTv;
    this.barrageView = barrageView;
    this.bottomRed = bottomRed;
    this.bottomToRed = bottomToRed;
    this.bottomView = bottomView;
    this.buttonTitleView = buttonTitleView;
    this.buttonView = buttonView;
    this.cashCountTv = cashCountTv;
    this.cashCountTvTips = cashCountTvTips;
    this.cashRl = cashRl;
    this.collectImg = collectImg;
    this.collectRl = collectRl;
    this.collectTv = collectTv;
    this.countNum = countNum;
    this.flContainer = flContainer;
    this.image = image;
    this.imageKlq = imageKlq;
    this.includeSignTime = includeSignTime;
    this.layoutContainer = layoutContainer;
    this.layoutLucky = layoutLucky;
    this.layoutNetEmpty = layoutNetEmpty;
    this.layoutRootLucky = layoutRootLucky;
    this.lottieAni = lottieAni;
    this.lottieScrollGuide = lottieScrollGuide;
    this.networkErrorLayout = networkErrorLayout;
    this.red1 = red1;
    this.red2 = red2;
    this.red3 = red3;
    this.red4 = red4;
    this.red5 = red5;
    this.redGet = redGet;
    this.redProgress = redProgress;
    this.redTvCash = redTvCash;
    this.redTvCashBig = redTvCashBig;
    this.redViewRl = redViewRl;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.scrollGuideView = scrollGuideView;
    this.seekBar = seekBar;
    this.textLuckyTip = textLuckyTip;
    this.tips = tips;
    this.title = title;
    this.titleBottom = titleBottom;
    this.titleViewTop = titleViewTop;
    this.toRed1 = toRed1;
    this.toRed2 = toRed2;
    this.toRed3 = toRed3;
    this.toRed4 = toRed4;
    this.toRed5 = toRed5;
    this.tvNum = tvNum;
  }

  /**
   * Satisfies ViewBinding by returning the root view, which a caller typically passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached; equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityPlayVideoDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityPlayVideoDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params suited to that parent, but passes
    // false so attaching is decided by the flag below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_play_video_dp, parent, false);
    // Adding the root here, after inflation, gives the same result as letting the inflater attach
    // it, while keeping the returned root as the inflated layout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so a layout missing a required id fails here with the
    // same exception bind throws.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each one first assigns id, so after any break the id holds
   * exactly the view that was absent. For example, if all_img and all_num_rl exist but
   * auto_item_view2 does not, id equals R.id.auto_item_view2 when the block is left, and no later
   * ids are checked.
   */
  @NonNull
  public static ActivityPlayVideoDpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing with this id is found there.
      id = R.id.all_img;
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.all_num_rl;
      RelativeLayout allNumRl = ViewBindings.findChildViewById(rootView, id);
      if (allNumRl == null) {
        break missingId;
      }

      id = R.id.auto_item_view2;
      // Included layouts are first fetched as plain View, because only their root is known here;
      // their inner views are resolved by the nested binding.
      View autoItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (autoItemView2 == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can itself throw for a view missing inside the
      // included layout, in which case the exception names that inner id, not this one.
      AutoItemView2Binding binding_autoItemView2 = AutoItemView2Binding.bind(autoItemView2);

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.barrage_view;
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.bottom_red;
      LinearLayout bottomRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomRed == null) {
        break missingId;
      }

      id = R.id.bottom_to_red;
      LinearLayout bottomToRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomToRed == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_title_view;
      Button buttonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitleView == null) {
        break missingId;
      }

      id = R.id.button_view;
      Button buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.cash_count_tv;
      TextView cashCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTv == null) {
        break missingId;
      }

      id = R.id.cash_count_tv_tips;
      TextView cashCountTvTips = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTvTips == null) {
        break missingId;
      }

      id = R.id.cash_rl;
      RelativeLayout cashRl = ViewBindings.findChildViewById(rootView, id);
      if (cashRl == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_rl;
      RelativeLayout collectRl = ViewBindings.findChildViewById(rootView, id);
      if (collectRl == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.count_num;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_klq;
      ImageView imageKlq = ViewBindings.findChildViewById(rootView, id);
      if (imageKlq == null) {
        break missingId;
      }

      id = R.id.include_sign_time;
      View includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      // Same pattern as the other included layouts: a null check on the include root, then a
      // nested bind that may throw for ids inside it.
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      // The root cannot be found through findChildViewById because that call skips rootView
      // itself, so it is cast here instead; a root that is not a RelativeLayout fails with
      // ClassCastException at this point, before any later ids are checked.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_lucky;
      ConstraintLayout layoutLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutLucky == null) {
        break missingId;
      }

      id = R.id.layout_net_empty;
      LinearLayout layoutNetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.layout_root_lucky;
      RelativeLayout layoutRootLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootLucky == null) {
        break missingId;
      }

      id = R.id.lottie_ani;
      LottieAnimationView lottieAni = ViewBindings.findChildViewById(rootView, id);
      if (lottieAni == null) {
        break missingId;
      }

      id = R.id.lottie_scroll_guide;
      LottieAnimationView lottieScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieScrollGuide == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      NoNetFrameLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.red1;
      TextView red1 = ViewBindings.findChildViewById(rootView, id);
      if (red1 == null) {
        break missingId;
      }

      id = R.id.red2;
      TextView red2 = ViewBindings.findChildViewById(rootView, id);
      if (red2 == null) {
        break missingId;
      }

      id = R.id.red3;
      TextView red3 = ViewBindings.findChildViewById(rootView, id);
      if (red3 == null) {
        break missingId;
      }

      id = R.id.red4;
      TextView red4 = ViewBindings.findChildViewById(rootView, id);
      if (red4 == null) {
        break missingId;
      }

      id = R.id.red5;
      TextView red5 = ViewBindings.findChildViewById(rootView, id);
      if (red5 == null) {
        break missingId;
      }

      id = R.id.red_get;
      LottieAnimationView redGet = ViewBindings.findChildViewById(rootView, id);
      if (redGet == null) {
        break missingId;
      }

      // The type parameter of findChildViewById is inferred from the assignment, so each lookup is
      // checked against the declared field type only through this unchecked cast.
      id = R.id.red_progress;
      View redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.red_tv_cash;
      TextView redTvCash = ViewBindings.findChildViewById(rootView, id);
      if (redTvCash == null) {
        break missingId;
      }

      id = R.id.red_tv_cash_big;
      TextView redTvCashBig = ViewBindings.findChildViewById(rootView, id);
      if (redTvCashBig == null) {
        break missingId;
      }

      id = R.id.red_view_rl;
      RelativeLayout redViewRl = ViewBindings.findChildViewById(rootView, id);
      if (redViewRl == null) {
        break missingId;
      }

      id = R.id.reward_cash_rl;
      RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashRl == null) {
        break missingId;
      }

      // An included layout again: the null check covers only its root, and
      // RewardCashToastBinding.bind on the next step checks what lies inside.
      id = R.id.reward_cash_toast;
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // Called only after the include root is known to be non-null, which keeps the nested bind
      // from receiving null.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.scroll_guide_view;
      RelativeLayout scrollGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGuideView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_lucky_tip;
      TextView textLuckyTip = ViewBindings.findChildViewById(rootView, id);
      if (textLuckyTip == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.to_red1;
      ImageView toRed1 = ViewBindings.findChildViewById(rootView, id);
      if (toRed1 == null) {
        break missingId;
      }

      id = R.id.to_red2;
      ImageView toRed2 = ViewBindings.findChildViewById(rootView, id);
      if (toRed2 == null) {
        break missingId;
      }

      id = R.id.to_red3;
      ImageView toRed3 = ViewBindings.findChildViewById(rootView, id);
      if (toRed3 == null) {
        break missingId;
      }

      id = R.id.to_red4;
      ImageView toRed4 = ViewBindings.findChildViewById(rootView, id);
      if (toRed4 == null) {
        break missingId;
      }

      id = R.id.to_red5;
      ImageView toRed5 = ViewBindings.findChildViewById(rootView, id);
      if (toRed5 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 53 child ids were found and all
      // three nested bindings built.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for the rootView field; it already passed
      // the same cast when layoutContainer was set, so this one cannot fail.
      return new ActivityPlayVideoDpBinding((RelativeLayout) rootView, allImg, allNumRl,
          binding_autoItemView2, backTv, barrageView, bottomRed, bottomToRed, bottomView,
          buttonTitleView, buttonView, cashCountTv, cashCountTvTips, cashRl, collectImg,
          collectRl, collectTv, countNum, flContainer, image, imageKlq, binding_includeSignTime,
          layoutContainer, layoutLucky, layoutNetEmpty, layoutRootLucky, lottieAni, lottieScrollGuide,
          networkErrorLayout, red1, red2, red3, red4, red5, redGet, redProgress, redTvCash,
          redTvCashBig, redViewRl, rewardCashRl, binding_rewardCashToast, rlCashAnim,
          scrollGuideView, seekBar, textLuckyTip, tips, title, titleBottom, titleViewTop, toRed1,
          toRed2, toRed3, toRed4, toRed5, tvNum);
    }
    // Reached only through a break, so id is the first required view that was not found;
    // getResourceName turns it into a readable package:type/entry name, which makes the message
    // point to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the missing id surfaces a layout mismatch immediately, rather than
    // as a null field dereferenced later by code that trusts the @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
