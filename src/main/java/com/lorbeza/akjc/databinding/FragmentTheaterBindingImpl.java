/*
 * Binds a theater fragment layout that has a root constraint layout, three included sub-layouts
 * and many views found by id, and routes one button click to the fragment variable. The
 * constructor maps the view tree into a 24-slot array, passes the slots to the base class,
 * registers the three includes as children and ends by calling invalidateAll. Changes set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, attaches the
 * search click listener only after a full invalidation, and then runs the pending work of each
 * include.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.liquid.union.sdk.R;

import callback.ClickCallback;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 24 slots that mapBindings fills. Each setIncludes call gives the parent
        // slot, the include's layout tag, the slot that receives its binding and its layout
        // resource. So slot 0 holds reward_cash_toast in slot 6, slot 2 holds the top history
        // layout in slot 5, and slot 3 holds drag_challenge in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"reward_cash_toast"},
            new int[] {6},
            new int[] {com.lorbeza.akjc.R.layout.reward_cash_toast});
        sIncludes.setIncludes(2, 
            new String[] {"theater_top_history_layout"},
            new int[] {5},
            new int[] {com.lorbeza.akjc.R.layout.theater_top_history_layout});
        sIncludes.setIncludes(3, 
            new String[] {"drag_challenge"},
            new int[] {7},
            new int[] {com.lorbeza.akjc.R.layout.drag_challenge});
        // Pairs each key with the bindings slot where mapBindings stores the matching view. Slots
        // 4 and 8 to 23 come only from this table, while slots 0 to 3 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298589, 4);
        sViewsWithIds.put(2131298170, 8);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(2131298167, 10);
        sViewsWithIds.put(2131298168, 11);
        sViewsWithIds.put(2131296364, 12);
        sViewsWithIds.put(2131296548, 13);
        sViewsWithIds.put(2131298650, 14);
        sViewsWithIds.put(2131298653, 15);
        sViewsWithIds.put(2131298707, 16);
        sViewsWithIds.put(2131298723, 17);
        sViewsWithIds.put(2131296882, 18);
        sViewsWithIds.put(2131296881, 19);
        sViewsWithIds.put(2131296423, 20);
        sViewsWithIds.put(2131296749, 21);
        sViewsWithIds.put(2131296422, 22);
        sViewsWithIds.put(2131298662, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed here must match the IncludedLayouts size and cover the highest slot used,
        // which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange. Slot 4 is wrapped with NotifyTopViewBinding.bind only when that view
        // exists, so that binding can be null.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.view.View) bindings[18]
            , (com.lorbeza.akjc.databinding.DragChallengeBinding) bindings[7]
            , (com.lorbeza.akjc.databinding.TheaterTopHistoryLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (bindings[4] != null) ? com.lorbeza.akjc.databinding.NotifyTopViewBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.lorbeza.akjc.databinding.RewardCashToastBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dalnora.pack.view.TitleView) bindings[9]
            );
        this.buttonSearch.setTag(null);
        // Marks each include as a child of this binding, so a rebind request from the include is
        // passed up to this binding.
        setContainedBinding(this.includeCoutinue);
        setContainedBinding(this.includeTop);
        this.layoutContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rewardCashToast);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The click listener is created before this call because invalidateAll schedules
        // executeBindings, which attaches it. Its source id 1 is the only one, and
        // _internalCallbackOnClick does not branch on it.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x10 rather than ORing them in, so the all-ones starting value is
     * gone once the constructor finishes. The includes are invalidated before requestRebind so
     * that the scheduled pass finds every one of them dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        this.includeTop.invalidateAll();
        this.rewardCashToast.invalidateAll();
        this.includeCoutinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (rewardCashToast.hasPendingBindings()) {
            return true;
        }
        if (includeCoutinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the fragment, is accepted. The cast throws ClassCastException for an
     * object that is not a TheaterFragment, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.dalnora.pack.fragment.TheaterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 and requests a rebind, but executeBindings never tests 0x8. That works because
     * the click handler reads mFragment at click time, so a new fragment, or null, takes effect at
     * once.
     */
    @Override
    public void setFragment(@Nullable com.dalnora.pack.fragment.TheaterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTop.setLifecycleOwner(lifecycleOwner);
        this.rewardCashToast.setLifecycleOwner(lifecycleOwner);
        this.includeCoutinue.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * An unknown localFieldId returns false, so no bit is set and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCoutinue((com.lorbeza.akjc.databinding.DragChallengeBinding) object, fieldId);
            case 1 :
                return onChangeRewardCashToast((com.lorbeza.akjc.databinding.RewardCashToastBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTop((com.lorbeza.akjc.databinding.TheaterTopHistoryLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole include changed, so bit 0x1 is set and true is returned;
     * changes to single properties are ignored. The other two handlers follow the same pattern
     * with bits 0x2 and 0x4.
     */
    private boolean onChangeIncludeCoutinue(com.lorbeza.akjc.databinding.DragChallengeBinding IncludeCoutinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCashToast(com.lorbeza.akjc.databinding.RewardCashToastBinding RewardCashToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.lorbeza.akjc.databinding.TheaterTopHistoryLayoutBinding IncludeTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change made during the pass sets fresh bits
     * for the next pass instead of being lost. For example, after the constructor dirtyFlags is
     * 0x10 and the listener is attached; after only setFragment it is 0x8, the test fails and only
     * the includes run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonSearch.setOnClickListener(mCallback1);
        }
        // The includes run on every pass, whatever bits were tested above.
        executeBindingsOn(includeTop);
        executeBindingsOn(rewardCashToast);
        executeBindingsOn(includeCoutinue);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The flag is true when mFragment is present. A click before any fragment is set, or after
        // it is set to null, does nothing, and sourceId and the clicked view are unused.
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (mFragment) != (null);
        if (fragmentJavaLangObjectNull) {


            mFragment.checkSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCoutinue
        flag 1 (0x2L): rewardCashToast
        flag 2 (0x4L): includeTop
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
