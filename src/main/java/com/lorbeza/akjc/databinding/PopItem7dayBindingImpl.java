/*
 * Builds the concrete binding for the item layout. It finds the six id-bearing views and the
 * tagged root, then hands the six views to the abstract parent. invalidateAll sets a single flag
 * and executeBindings only clears the flags, so a bind pass never changes any view.
 * hasPendingBindings reports true from construction until a bind pass has cleared the flag.
 */
package com.lorbeza.akjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liquid.union.sdk.R;

public class PopItem7dayBindingImpl extends PopItem7dayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from view ids and slot 0 is the root. That is why mapBindings below is
        // asked for 7 slots.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.layout_bg, 2);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_title, 3);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.image_red, 4);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_moeny, 5);
        sViewsWithIds.put(com.lorbeza.akjc.R.id.text_moeny_2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopItem7dayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopItem7dayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root has been read from slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind; its only effect is to clear flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, as the mapping at the end of the class
                // records.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Only the flags are consumed; with no variables or listeners, nothing else needs
            // applying.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
