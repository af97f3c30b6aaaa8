/*
 * Concrete binding for the popup layout: it maps the inflated views onto the parent's fields and
 * wires one click listener that dismisses the popup. The constructor collects 13 views into an
 * index array with mapBindings and hands them to the parent constructor. It then calls
 * invalidateAll, so the first executeBindings attaches the listener to viewReboTitle. Two dirty
 * bits exist: setPop sets 0x1 and invalidateAll sets 0x2, but executeBindings acts only on 0x2. A
 * click reaches _internalCallbackOnClick through ClickCallback, which reads mPop at that moment.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.dp.dpsdk_lite.R;

import callback.ClickCallback;

public class PopReboNewerLayoutBindingImpl extends PopReboNewerLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array; slots 0 and 1 are not in this table, and
        // those two views have their tags cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299671, 2);
        sViewsWithIds.put(2131299670, 3);
        sViewsWithIds.put(2131298162, 4);
        sViewsWithIds.put(2131298663, 5);
        sViewsWithIds.put(2131296947, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(2131299678, 8);
        sViewsWithIds.put(2131298879, 9);
        sViewsWithIds.put(2131298889, 10);
        sViewsWithIds.put(2131296446, 11);
        sViewsWithIds.put(2131296444, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public PopReboNewerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slots 2 to 12 from the table plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopReboNewerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot order: slot 12 becomes
        // buttonClose and slot 1 becomes viewReboTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and viewReboTitle lose their tags once mapped; setRootTag then stores this
        // binding on the root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        this.viewReboTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickCallback(this, 1);
        // Replaces the initial all-ones flags with 0x2 and schedules executeBindings, so the
        // listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; nothing is lost
                // because no binding reads that bit.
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
        // Only id 2 is accepted; other ids return false and store nothing, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopReboViewNewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop) {
        this.mPop = Pop;
        synchronized(this) {
            // Only 0x1 is set, so executeBindings changes no view; the click handler still sees
            // the new popup because it reads mPop on every click.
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
            // Flags are read and cleared under the same lock, so a setPop that happens during this
            // pass stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewReboTitle.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pop
        com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop = mPop;
        // pop != null
        boolean PopJavaLangObjectNull = false;



        // Until setPop has run, or after it is given null, a click is silently ignored.
        PopJavaLangObjectNull = (Pop) != (null);
        if (PopJavaLangObjectNull) {




            Pop.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
