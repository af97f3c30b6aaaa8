/*
 * Maps item_sign_in_layout views into ItemSignInLayoutBinding with a binding cycle that writes
 * nothing, since the layout has no expressions. The static table puts the eight children in slots
 * 1 to 8 of the array mapBindings fills, and the RelativeLayout root in slot 0, held privately.
 * The constructor hands the slots to the base class in index order, records this binding on the
 * root and calls invalidateAll. That call sets the single dirty bit and schedules executeBindings,
 * which clears it.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_sign_in_layout, whose views carry no expressions: it only maps them.
 */
public class ItemSignInLayoutBindingImpl extends ItemSignInLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index the constructor reads back; for example, text_time at 5
        // becomes the fifth view argument.
        sViewsWithIds.put(com.lorbeza.akjc.R.id.card_view, 1);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.image_red, 2);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_moeny, 3);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_moeny_1, 4);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_time, 5);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_title, 6);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.view_12, 7);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.view_zuigao, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSignInLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSignInLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is held only here, because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root; setRootTag then attaches this binding to the root
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag listed in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags mean a scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value; the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
