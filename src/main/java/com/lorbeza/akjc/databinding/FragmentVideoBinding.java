/*
 * Holds the views of the fragment_video layout: a RelativeLayout root, twenty-two required child
 * views (Lottie animations, text, image, frame and relative layouts) and the reward cash toast
 * include wrapped in its own binding. inflate builds the tree and hands it to bind. bind finds
 * every child by id in declaration order and builds the object only if all of them are present;
 * otherwise it throws, naming the first missing id. The fields are final and set once in the
 * private constructor, so the object is a fixed snapshot of the views found at bind time.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbeza.akjc.R;

public final class FragmentVideoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final LottieAnimationView centerRewardLottie;

  @NonNull
  public final LottieAnimationView circleRewardLottie;

  @NonNull
  public final TextView doubleBtMoney;

  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  @NonNull
  public final ImageView goldOfIv;

  @NonNull
  public final TextView goldOfMoney;

  @NonNull
  public final RelativeLayout goldOfRl;

  /**
   * Despite its name this field is held as an ImageView, and bind fails with ClassCastException if
   * the layout puts a view of another type under grade_task_b_tv.
   */
  @NonNull
  public final ImageView gradeTaskBTv;

  @NonNull
  public final ImageView gradeTaskIv;

  @NonNull
  public final LottieAnimationView gradeTaskLottie;

  @NonNull
  public final RelativeLayout gradeTaskRl;

  @NonNull
  public final TextView gradeTaskTv;

  @NonNull
  public final ImageView homeHbFirstIv;

  @NonNull
  public final LottieAnimationView homeHbLottie;

  @NonNull
  public final RelativeLayout homeHbRl;

  @NonNull
  public final RelativeLayout homeHbTopRl;

  @NonNull
  public final LottieAnimationView lottieScrollGuide;

  /**
   * Holds the include's binding object, not the included view itself.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlGoldAnim;

  @NonNull
  public final RelativeLayout scrollGuideView;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind, because many parameters share a type and swapping two of them would still compile.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull View centerLine,
      @NonNull LottieAnimationView centerRewardLottie,
      @NonNull LottieAnimationView circleRewardLottie, @NonNull TextView doubleBtMoney,
      @NonNull FrameLayout drawStyle1Frame, @NonNull FrameLayout drawStyle1Frame2,
      @NonNull ImageView goldOfIv, @NonNull TextView goldOfMoney, @NonNull RelativeLayout goldOfRl,
      @NonNull ImageView gradeTaskBTv, @NonNull ImageView gradeTaskIv,
      @NonNull LottieAnimationView gradeTaskLottie, @NonNull RelativeLayout gradeTaskRl,
      @NonNull TextView gradeTaskTv, @NonNull ImageView homeHbFirstIv,
      @NonNull LottieAnimationView homeHbLottie, @NonNull RelativeLayout homeHbRl,
      @NonNull RelativeLayout homeHbTopRl, @NonNull LottieAnimationView lottieScrollGuide,
      @NonNull RewardCashToastBinding rewardCashToast, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull RelativeLayout scrollGuideView) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.centerRewardLottie = centerRewardLottie;
    this.circleRewardLottie = circleRewardLottie;
    this.doubleBtMoney = doubleBtMoney;
    this.drawStyle1Frame = drawStyle1Frame;
    this.drawStyle1Frame2 = drawStyle1Frame2;
    this.goldOfIv = goldOfIv;
    this.goldOfMoney = goldOfMoney;
    this.goldOfRl = goldOfRl;
    this.gradeTaskBTv = gradeTaskBTv;
    this.gradeTaskIv = gradeTaskIv;
    this.gradeTaskLottie = gradeTaskLottie;
    this.gradeTaskRl = gradeTaskRl;
    this.gradeTaskTv = gradeTaskTv;
    this.homeHbFirstIv = homeHbFirstIv;
    this.homeHbLottie = homeHbLottie;
    this.homeHbRl = homeHbRl;
    this.homeHbTopRl = homeHbTopRl;
    this.lottieScrollGuide = lottieScrollGuide;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.scrollGuideView = scrollGuideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add the
    // returned root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view. The addView below then attaches when asked, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this labeled block when the view is absent,
    // skipping the return. The code after the block then reports whichever id was set last.
    missingId: {
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.center_reward_lottie;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another type under this id throws ClassCastException here rather
      // than a missing-view error.
      LottieAnimationView centerRewardLottie = ViewBindings.findChildViewById(rootView, id);
      if (centerRewardLottie == null) {
        break missingId;
      }

      id = R.id.circle_reward_lottie;
      LottieAnimationView circleRewardLottie = ViewBindings.findChildViewById(rootView, id);
      if (circleRewardLottie == null) {
        break missingId;
      }

      id = R.id.double_bt_money;
      TextView doubleBtMoney = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtMoney == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame;
      FrameLayout drawStyle1Frame = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame == null) {
        break missingId;
      }

      // This is a separate id from draw_style1_frame above, and both frames must exist for bind to
      // succeed.
      id = R.id.draw_style1_frame2;
      FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      id = R.id.gold_of_iv;
      ImageView goldOfIv = ViewBindings.findChildViewById(rootView, id);
      if (goldOfIv == null) {
        break missingId;
      }

      id = R.id.gold_of_money;
      TextView goldOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (goldOfMoney == null) {
        break missingId;
      }

      id = R.id.gold_of_rl;
      RelativeLayout goldOfRl = ViewBindings.findChildViewById(rootView, id);
      if (goldOfRl == null) {
        break missingId;
      }

      id = R.id.grade_task_b_tv;
      ImageView gradeTaskBTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskBTv == null) {
        break missingId;
      }

      id = R.id.grade_task_iv;
      ImageView gradeTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskIv == null) {
        break missingId;
      }

      id = R.id.grade_task_lottie;
      LottieAnimationView gradeTaskLottie = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskLottie == null) {
        break missingId;
      }

      id = R.id.grade_task_rl;
      RelativeLayout gradeTaskRl = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskRl == null) {
        break missingId;
      }

      id = R.id.grade_task_tv;
      TextView gradeTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskTv == null) {
        break missingId;
      }

      id = R.id.home_hb_first_iv;
      ImageView homeHbFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (homeHbFirstIv == null) {
        break missingId;
      }

      id = R.id.home_hb_lottie;
      LottieAnimationView homeHbLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeHbLottie == null) {
        break missingId;
      }

      id = R.id.home_hb_rl;
      RelativeLayout homeHbRl = ViewBindings.findChildViewById(rootView, id);
      if (homeHbRl == null) {
        break missingId;
      }

      id = R.id.home_hb_top_rl;
      RelativeLayout homeHbTopRl = ViewBindings.findChildViewById(rootView, id);
      if (homeHbTopRl == null) {
        break missingId;
      }

      id = R.id.lottie_scroll_guide;
      LottieAnimationView lottieScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieScrollGuide == null) {
        break missingId;
      }

      // Found as a plain View because only the include's root is needed, and it is wrapped on the
      // next step.
      id = R.id.reward_cash_toast;
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // The wrap happens in the middle of the sequence, so if a later lookup fails, this nested
      // binding is dropped along with the exception.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.rl_gold_anim;
      RelativeLayout rlGoldAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldAnim == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 23 children were found.
      id = R.id.scroll_guide_view;
      RelativeLayout scrollGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGuideView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // passes every check above and then throws ClassCastException.
      return new FragmentVideoBinding((RelativeLayout) rootView, centerLine, centerRewardLottie,
          circleRewardLottie, doubleBtMoney, drawStyle1Frame, drawStyle1Frame2, goldOfIv,
          goldOfMoney, goldOfRl, gradeTaskBTv, gradeTaskIv, gradeTaskLottie, gradeTaskRl,
          gradeTaskTv, homeHbFirstIv, homeHbLottie, homeHbRl, homeHbTopRl, lottieScrollGuide,
          binding_rewardCashToast, rlCashAnim, rlGoldAnim, scrollGuideView);
    }
    // For example, a layout missing only scroll_guide_view puts the resource name of
    // R.id.scroll_guide_view in the message, because every earlier lookup succeeded and id was
    // left at that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
