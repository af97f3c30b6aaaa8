/*
 * Wraps the views of the fragment_withdraw layout in one object of typed, final references, so
 * callers get each view by field instead of by repeated lookups. The inflate methods build the
 * view tree and pass its root to bind. bind looks up every required id under that root in a fixed
 * order and either builds the object through the private constructor or throws naming the first id
 * it could not find. One field, includeWxAutoCash, holds a nested binding built from an included
 * sub-layout rather than a plain view. The layout root itself is kept privately and returned by
 * getRoot.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;
import com.xj.marqueeview.MarqueeView;

/**
 * Instances only come from bind, since the constructor is private, so every public field is
 * non-null once an object exists; each field is final and never changes after construction.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * The exact view passed to bind, stored as RelativeLayout after the cast in bind; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout cashDescRl;

  @NonNull
  public final RecyclerView gridCashing;

  @NonNull
  public final ImageView handGuide;

  @NonNull
  public final ImageView imgUserAvatar;

  /**
   * A binding object, not a view: the included layout's own views are reached through it, and its
   * root is the view found under id include_wx_auto_cash.
   */
  @NonNull
  public final IncludeCashSuccessBinding includeWxAutoCash;

  @NonNull
  public final ConstraintLayout layoutUserLevel;

  @NonNull
  public final ImageView leftHuan;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout marqueeviewRl;

  @NonNull
  public final TextView noticeDesc;

  @NonNull
  public final TextView noticeDescMarket;

  @NonNull
  public final ImageView rightHuan;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView tipsDesc2;

  @NonNull
  public final TextView tipsTixian;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tvCashing;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLevelProgress;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final ProgressBar userLevelProgress;

  @NonNull
  public final RelativeLayout withdrawBalanceRl;

  @NonNull
  public final TextView withdrawBalanceTopTv;

  @NonNull
  public final TextView withdrawBalanceTv;

  /**
   * Kept as plain View, so any view class in the layout satisfies the lookup, but callers must
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View withdrawBottomView;

  @NonNull
  public final RelativeLayout withdrawCashRl;

  @NonNull
  public final RelativeLayout withdrawCashTopRl;

  @NonNull
  public final LinearLayout withdrawNoticeRl;

  @NonNull
  public final ProgressBar withdrawProgress;

  @NonNull
  public final ProgressBar withdrawProgress2;

  @NonNull
  public final TextView withdrawRecord;

  @NonNull
  public final ImageView withdrawSet;

  @NonNull
  public final TextView withdrawWxTv;

  @NonNull
  public final TextView wxTv;

  /**
   * Only stores the references it is given and checks nothing itself; it relies on bind having
   * rejected every null lookup before calling it.
   */
  private FragmentWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarRl, @NonNull ImageView back,
      @NonNull RelativeLayout cashDescRl, @NonNull RecyclerView gridCashing,
      @NonNull ImageView handGuide, @NonNull ImageView imgUserAvatar,
      @NonNull IncludeCashSuccessBinding includeWxAutoCash,
      @NonNull ConstraintLayout layoutUserLevel, @NonNull ImageView leftHuan,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout marqueeviewRl,
      @NonNull TextView noticeDesc, @NonNull TextView noticeDescMarket,
      @NonNull ImageView rightHuan, @NonNull TextView tipsDesc, @NonNull TextView tipsDesc2,
      @NonNull TextView tipsTixian, @NonNull TextView tv31, @NonNull TextView tvCashing,
      @NonNull TextView tvProgress, @NonNull TextView tvProgress2, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserLevelProgress, @NonNull TextView txtUserId,
      @NonNull TextView txtUserLevel, @NonNull TextView txtUserNickName,
      @NonNull ProgressBar userLevelProgress, @NonNull RelativeLayout withdrawBalanceRl,
      @NonNull TextView withdrawBalanceTopTv, @NonNull TextView withdrawBalanceTv,
      @NonNull View withdrawBottomView, @NonNull RelativeLayout withdrawCashRl,
      @NonNull RelativeLayout withdrawCashTopRl, @NonNull LinearLayout withdrawNoticeRl,
      @NonNull ProgressBar withdrawProgress, @NonNull ProgressBar withdrawProgress2,
      @NonNull TextView withdrawRecord, @NonNull ImageView withdrawSet,
      @NonNull TextView withdrawWxTv, @NonNull TextView wxTv) {
    this.rootView = rootView;
    this.avatarRl = avatarRl;
    this.back = back;
    this.cashDescRl = cashDescRl;
    this.gridCashing = gridCashing;
    this.handGuide = handGuide;
    this.imgUserAvatar = imgUserAvatar;
    this.includeWxAutoCash = includeWxAutoCash;
    this.layoutUserLevel = layoutUserLevel;
    this.leftHuan = leftHuan;
    this.marqueeView = marqueeView;
    this.marqueeviewRl = marqueeviewRl;
    this.noticeDesc = noticeDesc;
    this.noticeDescMarket = noticeDescMarket;
    this.rightHuan = rightHuan;
    this.tipsDesc = tipsDesc;
    this.tipsDesc2 = tipsDesc2;
    this.tipsTixian = tipsTixian;
    this.tv31 = tv31;
    this.tvCashing = tvCashing;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevelProgress = tvUserLevelProgress;
    this.txtUserId = txtUserId;
    this.txtUserLevel = txtUserLevel;
    this.txtUserNickName = txtUserNickName;
    this.userLevelProgress = userLevelProgress;
    this.withdrawBalanceRl = withdrawBalanceRl;
    this.withdrawBalanceTopTv = withdrawBalanceTopTv;
    this.withdrawBalanceTv = withdrawBalanceTv;
    this.withdrawBottomView = withdrawBottomView;
    this.withdrawCashRl = withdrawCashRl;
    this.withdrawCashTopRl = withdrawCashTopRl;
    this.withdrawNoticeRl = withdrawNoticeRl;
    this.withdrawProgress = withdrawProgress;
    this.withdrawProgress2 = withdrawProgress2;
    this.withdrawRecord = withdrawRecord;
    this.withdrawSet = withdrawSet;
    this.withdrawWxTv = withdrawWxTv;
    this.wxTv = wxTv;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers get layout methods without a
   * cast; it returns the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent layout to build the root's layout parameters from,
   * and the root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself; if the
    // inflater attached the view, it would return parent instead, and bind would look up ids on
    // the wrong view. The parent is still passed so the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      // There is no null check, so attachToParent set to true with a null parent throws
      // NullPointerException here before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All 40 child lookups must succeed; the method either returns a complete binding or throws, and
   * it never returns one with missing views.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Any break in this labeled block skips the constructor call and lands on the throw after the
    // block. The block ends in a return, so the throw is reached only by a break. For example, if
    // avatar_rl is found but back is not, id already holds R.id.back when the break fires.
    missingId: {
      id = R.id.avatar_rl;
      // findChildViewById searches the views beneath rootView. Its result is assigned to a typed
      // local, so a view of another class at this id fails with ClassCastException here, not with
      // the missing-view error below.
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cash_desc_rl;
      RelativeLayout cashDescRl = ViewBindings.findChildViewById(rootView, id);
      if (cashDescRl == null) {
        break missingId;
      }

      id = R.id.grid_cashing;
      RecyclerView gridCashing = ViewBindings.findChildViewById(rootView, id);
      if (gridCashing == null) {
        break missingId;
      }

      id = R.id.hand_guide;
      ImageView handGuide = ViewBindings.findChildViewById(rootView, id);
      if (handGuide == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.include_wx_auto_cash;
      View includeWxAutoCash = ViewBindings.findChildViewById(rootView, id);
      if (includeWxAutoCash == null) {
        break missingId;
      }
      // This is the only lookup that builds a nested binding; any exception that bind raises
      // passes straight out of this method instead of going through the missing-id path.
      IncludeCashSuccessBinding binding_includeWxAutoCash = IncludeCashSuccessBinding.bind(includeWxAutoCash);

      id = R.id.layout_user_level;
      ConstraintLayout layoutUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLevel == null) {
        break missingId;
      }

      id = R.id.left_huan;
      ImageView leftHuan = ViewBindings.findChildViewById(rootView, id);
      if (leftHuan == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      // The same typed assignment applies to this library view class: the layout's view at
      // marquee_view must be a MarqueeView, or the assignment fails before the null check.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeview_rl;
      RelativeLayout marqueeviewRl = ViewBindings.findChildViewById(rootView, id);
      if (marqueeviewRl == null) {
        break missingId;
      }

      id = R.id.notice_desc;
      TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.notice_desc_market;
      TextView noticeDescMarket = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescMarket == null) {
        break missingId;
      }

      id = R.id.right_huan;
      ImageView rightHuan = ViewBindings.findChildViewById(rootView, id);
      if (rightHuan == null) {
        break missingId;
      }

      id = R.id.tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      id = R.id.tips_desc2;
      TextView tipsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc2 == null) {
        break missingId;
      }

      id = R.id.tips_tixian;
      TextView tipsTixian = ViewBindings.findChildViewById(rootView, id);
      if (tipsTixian == null) {
        break missingId;
      }

      id = R.id.tv_31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_cashing;
      TextView tvCashing = ViewBindings.findChildViewById(rootView, id);
      if (tvCashing == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_level_progress;
      TextView tvUserLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevelProgress == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_level;
      TextView txtUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLevel == null) {
        break missingId;
      }

      id = R.id.txt_user_nick_name;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      id = R.id.user_level_progress;
      ProgressBar userLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (userLevelProgress == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_rl;
      RelativeLayout withdrawBalanceRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceRl == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_top_tv;
      TextView withdrawBalanceTopTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceTopTv == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_tv;
      TextView withdrawBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceTv == null) {
        break missingId;
      }

      id = R.id.withdraw_bottom_view;
      View withdrawBottomView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBottomView == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_rl;
      RelativeLayout withdrawCashRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCashRl == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_top_rl;
      RelativeLayout withdrawCashTopRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCashTopRl == null) {
        break missingId;
      }

      id = R.id.withdraw_notice_rl;
      LinearLayout withdrawNoticeRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNoticeRl == null) {
        break missingId;
      }

      id = R.id.withdraw_progress;
      ProgressBar withdrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgress == null) {
        break missingId;
      }

      id = R.id.withdraw_progress2;
      ProgressBar withdrawProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgress2 == null) {
        break missingId;
      }

      id = R.id.withdraw_record;
      TextView withdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecord == null) {
        break missingId;
      }

      id = R.id.withdraw_set;
      ImageView withdrawSet = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSet == null) {
        break missingId;
      }

      id = R.id.withdraw_wx_tv;
      TextView withdrawWxTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWxTv == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException only once every child id has been found.
      return new FragmentWithdrawBinding((RelativeLayout) rootView, avatarRl, back, cashDescRl,
          gridCashing, handGuide, imgUserAvatar, binding_includeWxAutoCash, layoutUserLevel,
          leftHuan, marqueeView, marqueeviewRl, noticeDesc, noticeDescMarket, rightHuan, tipsDesc,
          tipsDesc2, tipsTixian, tv31, tvCashing, tvProgress, tvProgress2, tvUserLevel,
          tvUserLevelProgress, txtUserId, txtUserLevel, txtUserNickName, userLevelProgress,
          withdrawBalanceRl, withdrawBalanceTopTv, withdrawBalanceTv, withdrawBottomView,
          withdrawCashRl, withdrawCashTopRl, withdrawNoticeRl, withdrawProgress, withdrawProgress2,
          withdrawRecord, withdrawSet, withdrawWxTv, wxTv);
    }
    // Turns the int id into its full resource name, in package:type/entry form, ending in id/back
    // in the earlier example, so the message names a layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; ids after it are never checked, so
    // fixing one may surface the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
