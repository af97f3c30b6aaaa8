/*
 * Gives typed access to the views of one screen layout. inflate builds the view tree from a layout
 * resource, and every path ends in bind. bind walks the tree, fetches each required child by id
 * and wraps four included sub-layouts in their own binding classes. Either every field is filled
 * or creation fails with an exception that names the first absent id. getRoot returns the
 * top-level RelativeLayout, which is the view the caller should display or attach.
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
import com.kwad.sdk.R;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * tree it was bound to. To work with another tree, call bind again on that tree.
 */
public final class ActivityPlayVideoDp2Binding implements ViewBinding {
  /**
   * Top-level view of the bound tree. It is kept private and exposed only through getRoot, as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final RelativeLayout allNumRl;

  /**
   * Holds the binding of an included layout rather than a raw view. Its own bind has already
   * resolved that layout's children.
   */
  @NonNull
  public final AutoItemView2Binding autoItemView2;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final ImageView bigRed;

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
  public final GuideTitleBinding guideTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageKlq;

  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  /**
   * Same object as the root view, not a separate child; bind sets it by casting rootView.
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
   * Typed only as View, so callers get no widget-specific methods without a cast.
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

  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout scrollGuideView;

  /**
   * Filled from an id taken from a different R class than the other fields; see the lookup in
   * bind.
   */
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
   * Private, so bind is the only way to create an instance. Arguments are positional and many
   * share a type, such as the five TextViews red1 to red5. Any parameter that is added, removed or
   * reordered must be mirrored exactly in the call at the end of bind. Otherwise views land in the
   * wrong fields without any compile error.
   */
  private ActivityPlayVideoDp2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView allImg,
      @NonNull RelativeLayout allNumRl, @NonNull AutoItemView2Binding autoItemView2,
      @NonNull TextView backTv, @NonNull BarrageView2 barrageView, @NonNull ImageView bigRed,
      @NonNull LinearLayout bottomRed, @NonNull LinearLayout bottomToRed,
      @NonNull RelativeLayout bottomView, @NonNull Button buttonTitleView,
      @NonNull Button buttonView, @NonNull TextView cashCountTv, @NonNull TextView cashCountTvTips,
      @NonNull RelativeLayout cashRl, @NonNull ImageView collectImg,
      @NonNull RelativeLayout collectRl, @NonNull TextView collectTv, @NonNull TextView countNum,
      @NonNull FrameLayout flContainer, @NonNull GuideTitleBinding guideTitle,
      @NonNull ImageView image, @NonNull ImageView imageKlq,
      @NonNull SignTimeLayoutBinding includeSignTime, @NonNull RelativeLayout layoutContainer,
      @NonNull ConstraintLayout layoutLucky, @NonNull LinearLayout layoutNetEmpty,
      @NonNull RelativeLayout layoutRootLucky, @NonNull LottieAnimationView lottieAni,
      @NonNull LottieAnimationView lottieScrollGuide,
      @NonNull NoNetFrameLayout networkErrorLayout, @NonNull TextView red1, @NonNull TextView red2,
      @NonNull TextView red3, @NonNull TextView red4, @NonNull TextView red5,
      @NonNull LottieAnimationView redGet, @NonNull View redProgress, @NonNull TextView redTvCash,
      @NonNull TextView redTvCashBig, @NonNull RelativeLayout redViewRl,
      @NonNull RelativeLayout rewardCashRl, @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RelativeLayout rlCashAnim, @NonNull RelativeLayout scrollGuideView,
      @NonNull SeekBar seekBar, @NonNull TextView textLuckyTip, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView titleBottom, @NonNull TitleView titleViewTop,
      @NonNull ImageView toRed1, @NonNull ImageView toRed2, @NonNull ImageView toRed3,
      @NonNull ImageView toRed4, @NonNull ImageView toRed5, @NonNull TextView tvNum) {
    // Only assignments happen here; no argument is checked, because bind has already rejected
    // every null lookup before calling.
    this.rootView = rootView;
    this.allImg = allImg;
    this.allNumRl = allNumRl;
    this.autoItemView2 = autoItemView2;
    this.backTv = backTv;
    this.barrageView = barrageView;
    this.bigRed = bigRed;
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
    this.guideTitle = guideTitle;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, already typed as RelativeLayout. A root of another type
    // fails during bind, never here.
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoDp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The inflated tree therefore gets no parent-derived layout params
    // and is attached nowhere; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoDp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent, if given, is
    // used only to build layout params. Attaching below keeps the layout's own root as the view
    // handed to bind; inflate would return the parent instead if asked to attach.
    View root = inflater.inflate(R.layout.activity_play_video_dp2, parent, false);
    // When attachToParent is true, the parent must be non-null; a null parent makes addView throw
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only after the tree has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree, not only one built by inflate, provided its root is a RelativeLayout and
   * every id below is present somewhere under it.
   */
  @NonNull
  public static ActivityPlayVideoDp2Binding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block avoids deep nesting. A break skips the return and falls through to the
    // exception code at the end, with id still holding the missing id. For example, if the tree
    // has all_img but lacks all_num_rl, the block is left with id equal to R.id.all_num_rl, and
    // the message names that resource.
    missingId: {
      id = R.id.all_img;
      // findChildViewById searches the root's children rather than the root itself, and the target
      // type is inferred from the assignment. If the view with this id has another class, the
      // implicit cast throws ClassCastException instead of reaching the missing-id path.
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
      View autoItemView2;
      // An include is fetched as a plain View, because it is the root of the included layout and
      // is only handed to that layout's own binding.
      autoItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (autoItemView2 == null) {
        break missingId;
      }
      // Binding happens after the null check, so a missing include is reported under this id. A
      // missing child inside the include is reported by the nested bind with that child's id.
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

      id = R.id.big_red;
      ImageView bigRed = ViewBindings.findChildViewById(rootView, id);
      if (bigRed == null) {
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

      id = R.id.guide_title;
      View guideTitle;
      guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }
      // Same two-step pattern as auto_item_view2: a null check under this id, then the nested bind
      // may throw for its own children.
      GuideTitleBinding binding_guideTitle = GuideTitleBinding.bind(guideTitle);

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
      View includeSignTime;
      includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      // The nested bind runs before any lookup below it, so a fault inside this include is
      // reported even if later ids are also missing.
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      // The container is the root view itself.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      // Lookups resume after the root cast. The order of lookups matters only for which id is
      // reported when several are absent: the earliest in this sequence wins.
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

      // red1 to red5 are looked up one after another with identical types, so swapping two ids
      // here would bind without any error.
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

      id = R.id.red_progress;
      // Typed as View, so any widget class with this id passes without a cast failure.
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

      id = R.id.reward_cash_toast;
      View rewardCashToast;
      rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // Fourth and last included layout; the same null-check-then-bind order applies.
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

      // This id constant comes from a different R class than the others. The lookup succeeds only
      // if that constant equals the id given to the seek bar in the inflated layout; otherwise
      // this becomes the reported missing id.
      id = com.liquid.union.sdk.R.id.seek_bar;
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again and passed first, and the
      // remaining arguments must follow the constructor's parameter order exactly.
      return new ActivityPlayVideoDp2Binding((RelativeLayout) rootView, allImg, allNumRl,
          binding_autoItemView2, backTv, barrageView, bigRed, bottomRed, bottomToRed, bottomView,
          buttonTitleView, buttonView, cashCountTv, cashCountTvTips, cashRl, collectImg, collectRl,
          collectTv, countNum, flContainer, binding_guideTitle, image, imageKlq,
          binding_includeSignTime, layoutContainer, layoutLucky, layoutNetEmpty, layoutRootLucky,
          lottieAni, lottieScrollGuide, networkErrorLayout, red1, red2, red3, red4, red5, redGet,
          redProgress, redTvCash, redTvCashBig, redViewRl, rewardCashRl, binding_rewardCashToast,
          rlCashAnim, scrollGuideView, seekBar, textLuckyTip, tips, title, titleBottom,
          titleViewTop, toRed1, toRed2, toRed3, toRed4, toRed5, tvNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. It throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object. The
    // message ends with the resource name, as in the all_num_rl example at the top of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
