/*
 * Maps item_fuli_layout views into ItemFuliLayoutBinding and runs a binding cycle that writes
 * nothing, as the layout has no expressions. The static table assigns the six children to slots 1
 * to 6 of the array that mapBindings fills; the RelativeLayout root takes slot 0 and is kept in a
 * private field. The constructor stores the slots and records this binding on the root. It then
 * calls invalidateAll, which sets the one dirty bit and schedules executeBindings to clear it.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_fuli_layout, whose views carry no expressions: it only maps them.
 */
public class ItemFuliLayoutBindingImpl extends ItemFuliLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the array indices the constructor reads, for example
        // task_progress at 2 goes to the ProgressBar argument.
        sViewsWithIds.put(com.lorbeza.akjc.R.id.btn_linqu, 1);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.task_progress, 2);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_red_des_2, 3);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_title, 4);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_title_2, 5);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.view_line_1, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFuliLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFuliLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root is not a field of the base class, so it is held here from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding there so bind(view)
        // can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and ignored, because the layout declares none.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the dirty flags; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
