/*
 * Holds typed references to the views of the activity_play_video layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id, wraps the reward_cash_toast child in its own nested binding, and
 * builds the instance through the private constructor. An absent id stops the lookups and raises a
 * NullPointerException naming that id. The root must be a RelativeLayout, since it is cast and
 * also exposed as layoutContainer.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;
import com.lorbeza.akjc.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; it is the same object that
     * layoutContainer refers to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView allImg;

    @NonNull
    public final RelativeLayout allNumRl;

    @NonNull
    public final ImageView collectImg;

    @NonNull
    public final RelativeLayout collectRl;

    @NonNull
    public final TextView collectTv;

    @NonNull
    public final ImageView ivPause;

    /**
     * Not found by id: bind assigns the cast root here, so this and getRoot() return one view.
     */
    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutNetEmpty;

    @NonNull
    public final LottieAnimationView lottieScrollGuide;

    @NonNull
    public final NoNetFrameLayout networkErrorLayout;

    @NonNull
    public final RelativeLayout rewardCashRl;

    /**
     * A nested binding over the reward_cash_toast child, not the child view itself, so its inner
     * views are reached through this object's own fields.
     */
    @NonNull
    public final RewardCashToastBinding rewardCashToast;

    @NonNull
    public final RelativeLayout rlCashAnim;

    @NonNull
    public final RelativeLayout scrollGuideView;

    @NonNull
    public final VSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TitleView titleViewTop;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final RecyclerView videoAnswerRecyclerview;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before calling it.
     */
    private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allImg,
            @NonNull RelativeLayout allNumRl, @NonNull ImageView collectImg,
            @NonNull RelativeLayout collectRl, @NonNull TextView collectTv,
            @NonNull ImageView ivPause, @NonNull RelativeLayout layoutContainer,
            @NonNull LinearLayout layoutNetEmpty, @NonNull LottieAnimationView lottieScrollGuide,
            @NonNull NoNetFrameLayout networkErrorLayout, @NonNull RelativeLayout rewardCashRl,
            @NonNull RewardCashToastBinding rewardCashToast, @NonNull RelativeLayout rlCashAnim,
            @NonNull RelativeLayout scrollGuideView, @NonNull VSwipeRefreshLayout swipeRefresh,
            @NonNull TitleView titleViewTop, @NonNull TextView tvNum,
            @NonNull RecyclerView videoAnswerRecyclerview) {
        this.rootView = rootView;
        this.allImg = allImg;
        this.allNumRl = allNumRl;
        this.collectImg = collectImg;
        this.collectRl = collectRl;
        this.collectTv = collectTv;
        this.ivPause = ivPause;
        this.layoutContainer = layoutContainer;
        this.layoutNetEmpty = layoutNetEmpty;
        this.lottieScrollGuide = lottieScrollGuide;
        this.networkErrorLayout = networkErrorLayout;
        this.rewardCashRl = rewardCashRl;
        this.rewardCashToast = rewardCashToast;
        this.rlCashAnim = rlCashAnim;
        this.scrollGuideView = scrollGuideView;
        this.swipeRefresh = swipeRefresh;
        this.titleViewTop = titleViewTop;
        this.tvNum = tvNum;
        this.videoAnswerRecyclerview = videoAnswerRecyclerview;
    }

    /**
     * The covariant RelativeLayout return type lets callers use the root's RelativeLayout API
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout_* attributes are not turned into
        // LayoutParams, so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view manually afterwards, so parent only
        // supplies LayoutParams here. A null parent combined with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id that failed.
        // For example, if collect_tv is absent, id equals R.id.collect_tv and the message after
        // the block names that resource.
        missingId: {
            id = R.id.all_img;
            // ViewBindings.findChildViewById searches the root's descendants and returns null
            // rather than throwing when the id is not found.
            ImageView allImg = ViewBindings.findChildViewById(rootView, id);
            if (allImg == null) {
                break missingId;
            }

            id = R.id.all_num_rl;
            RelativeLayout allNumRl = ViewBindings.findChildViewById(rootView, id);
            if (allNumRl == null) {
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

            id = R.id.iv_pause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself serves as the container, and the cast
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout layoutContainer = (RelativeLayout) rootView;

            id = R.id.layout_net_empty;
            LinearLayout layoutNetEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutNetEmpty == null) {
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

            id = R.id.reward_cash_rl;
            RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
            if (rewardCashRl == null) {
                break missingId;
            }

            id = R.id.reward_cash_toast;
            // Looked up as a plain View because the included layout is bound separately. The null
            // check here covers only the include's root, not its inner views.
            View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
            if (rewardCashToast == null) {
                break missingId;
            }
            // RewardCashToastBinding.bind runs its own required-view checks, so a missing view
            // inside the include fails there rather than through this method's labeled block.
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

            id = R.id.swipeRefresh;
            VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title_view_top;
            TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
            if (titleViewTop == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.video_answer_recyclerview;
            RecyclerView videoAnswerRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (videoAnswerRecyclerview == null) {
                break missingId;
            }

            // Reached only when all lookups succeed, so every field of the new binding is
            // non-null.
            return new ActivityPlayVideoBinding((RelativeLayout) rootView, allImg, allNumRl,
                    collectImg, collectRl, collectTv, ivPause, layoutContainer, layoutNetEmpty,
                    lottieScrollGuide, networkErrorLayout, rewardCashRl, binding_rewardCashToast,
                    rlCashAnim, scrollGuideView, swipeRefresh, titleViewTop, tvNum,
                    videoAnswerRecyclerview);
        }
        // Runs only after a break; getResourceName expands the numeric id into its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so the @NonNull contract on bind and both inflate
        // overloads holds for every successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
