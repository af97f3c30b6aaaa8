/*
 * Concrete data binding for reward_cash_toast. mapBindings fills a four-slot array from the root.
 * The private constructor passes slots 1 to 3 to the parent's view fields and keeps slot 0 as the
 * root LinearLayout. Nothing in the layout is bound to data, so the dirty-flag methods only report
 * and clear a pending rebind.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds reward_cash_toast, whose views carry no expressions: it only maps them.
 */
public class RewardCashToastBindingImpl extends RewardCashToastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; three ids plus the root give the
        // size 4 passed to mapBindings.
        sViewsWithIds.put(com.lorbeza.akjc.R.id.iv_cash_icon, 1);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.reward_cash_toast_title, 2);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.tv_toast_cash, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RewardCashToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardCashToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapped, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit by now; this leaves only 0x1 set and schedules
        // executeBindings, which resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this instance's lock, so the flag reads and writes in
        // these methods do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
