/*
 * Binds a layout whose root is a DragView and four child views reached by ID, and it declares no
 * data variables. The constructor collects the views into a five-slot array, passes them to the
 * DragLotsBinding parent, tags the root and marks the binding dirty. Its only state is
 * mDirtyFlags, guarded by synchronized blocks. invalidateAll sets that state and executeBindings
 * clears it, while hasPendingBindings reads it.
 */
package com.lorbeza.akjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.DragView;

public class DragLotsBindingImpl extends DragLotsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array, here slots 1 to 4; slot 0 is
        // the root, which the constructor reads as the DragView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298157, 1);
        sViewsWithIds.put(2131296945, 2);
        sViewsWithIds.put(2131298236, 3);
        sViewsWithIds.put(2131298873, 4);
    }

    public DragLotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size and must cover slot 0 plus the four slots registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DragLotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change.
        super(bindingComponent, root, 0
            , (DragView) bindings[0]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            );
        this.cardDrag.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces whatever value the field held, so exactly one pending
                // pass is recorded.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings clears the field this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything, since no variables exist
        // to accept.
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
            // Clearing is the whole pass: there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
