/*
 * Concrete binding for the go-get popup: it hands the mapped views to the parent fields and makes
 * a private image dismiss the popup on click. The constructor builds nine slots with mapBindings,
 * keeps slot 0 (the root) and slot 1 (the image) as private fields, and calls invalidateAll.
 * executeBindings then attaches the listener whenever bit 0x2 is dirty. setPop stores the popup
 * and sets bit 0x1, which updates no view. The click handler reads mPop when the click happens.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class PopSignInGoGetLayoutBindingImpl extends PopSignInGoGetLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Locates slots 2 to 8 by id; slots 0 and 1 are missing here and have their tags cleared
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296941, 2);
        sViewsWithIds.put(2131296940, 3);
        sViewsWithIds.put(2131296946, 4);
        sViewsWithIds.put(2131298857, 5);
        sViewsWithIds.put(2131299699, 6);
        sViewsWithIds.put(2131296450, 7);
        sViewsWithIds.put(2131298874, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public PopSignInGoGetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: seven in the id table plus the root and mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopSignInGoGetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order differs from slot order: for example slot 7 becomes buttonLq and
        // slot 2 becomes image7day1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private because the parent exposes no field for it; it serves only as the dismiss
        // target.
        this.mboundView1 =  (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        // Turns the all-ones starting flags into 0x2 and schedules executeBindings, which sets the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 2 is handled; any other id returns false, and a value of the wrong type throws
        // at the cast.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopGoGetView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopGoGetView Pop) {
        this.mPop = Pop;
        synchronized(this) {
            // Executes no view update on its own, since only 0x2 is checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock keeps bits set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pop
        com.dalnora.pack.utils.pop.view.PopGoGetView Pop = mPop;
        // pop != null
        boolean PopJavaLangObjectNull = false;



        // A click before setPop, or after setPop(null), does nothing.
        PopJavaLangObjectNull = (Pop) != (null);
        if (PopJavaLangObjectNull) {




            Pop.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
