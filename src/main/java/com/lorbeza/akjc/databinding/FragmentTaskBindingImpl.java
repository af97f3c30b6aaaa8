/*
 * Supplies the task binding's concrete behaviour. It walks the inflated tree once into a 26-slot
 * array, passes most slots to the parent constructor, and wires one click listener. A long of
 * dirty bits records what changed: the included toast binding, the fragment variable, or a full
 * rebind. Setters and change callbacks set bits and request a rebind; executeBindings later clears
 * the bits and does the work. The only view work is attaching mCallback3 to btnCheck on a full
 * rebind. That click is routed through _internalCallbackOnClick to the fragment's checkSignPop.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.liquid.adx.sdk.R;

import callback.ClickCallback;

public class FragmentTaskBindingImpl extends FragmentTaskBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the reward_cash_toast include, and its binding is placed in slot 3, which
        // the constructor casts to RewardCashToastBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"reward_cash_toast"},
            new int[] {3},
            new int[] {2131493592});
        // Maps view ids to slots 4 to 25 so mapBindings can place views found by id. Slots 0 to 3
        // are filled from the root, from tags or from the include instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298170, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(com.liquid.union.sdk.R.id.title_view, 6);
        sViewsWithIds.put(2131298165, 7);
        sViewsWithIds.put(2131296435, 8);
        sViewsWithIds.put(2131299686, 9);
        sViewsWithIds.put(2131299687, 10);
        sViewsWithIds.put(2131299688, 11);
        sViewsWithIds.put(2131299689, 12);
        sViewsWithIds.put(2131298654, 13);
        sViewsWithIds.put(2131296474, 14);
        sViewsWithIds.put(2131299677, 15);
        sViewsWithIds.put(2131299681, 16);
        sViewsWithIds.put(2131298651, 17);
        sViewsWithIds.put(2131296471, 18);
        sViewsWithIds.put(2131298858, 19);
        sViewsWithIds.put(2131298859, 20);
        sViewsWithIds.put(2131298842, 21);
        sViewsWithIds.put(2131298864, 22);
        sViewsWithIds.put(2131296429, 23);
        sViewsWithIds.put(2131298707, 24);
        sViewsWithIds.put(2131298723, 25);
    }
    /**
     * The root FrameLayout (slot 0) and the include host at slot 1 are kept only so their lookup
     * tags can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Built once in the constructor with source id 1, and it calls back into
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the two static tables before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the included toast, which matches
        // localFieldId 0 in onFieldChange. Each index must agree with the tables; for example,
        // slot 5 is filled from R.id.back and passed as back.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.lorbeza.akjc.databinding.RewardCashToastBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.dalnora.pack.view.TitleView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags used during lookup leaves these views with a null tag once they are
        // captured.
        this.btnCheck.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child so its rebinds are tied to this binding.
        setContainedBinding(this.rewardCashToast);
        setRootTag(root);
        // Created before invalidateAll so the listener exists before the first rebind is
        // requested.
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 2 alone; a full rebind covers the partial bits, so
                // they are dropped.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        rewardCashToast.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while the included toast has bindings left, even if this binding's
        // own bits are zero.
        if (rewardCashToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the fragment; any other id returns false and changes nothing.
        if (1 == variableId) {
            setFragment((com.dalnora.pack.fragment.task.TaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalnora.pack.fragment.task.TaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 1, but executeBindings acts only on bit 2. The fragment is instead read
            // from mFragment when btnCheck is clicked.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 1 are told before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding observes with the same owner.
        rewardCashToast.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toast, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardCashToast((com.lorbeza.akjc.databinding.RewardCashToastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardCashToast(com.lorbeza.akjc.databinding.RewardCashToastBinding RewardCashToast, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes made during this pass set fresh bits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full rebind and later passes
            // skip it.
            this.btnCheck.setOnClickListener(mCallback3);
        }
        // Runs regardless of which bits were set, so the include's pending work is always flushed.
        executeBindingsOn(rewardCashToast);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // mFragment is read at click time, so a fragment set after binding still receives the
        // click. sourceId is not checked because only one callback uses this path.
        com.dalnora.pack.fragment.task.TaskFragment fragment = mFragment;

        // Despite its name, this holds true when a fragment is set; with no fragment, the click
        // does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.checkSignPop();
        }
    }
    /**
     * Starts with all bits set so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to bit 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardCashToast
        flag 1 (0x2L): fragment
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
