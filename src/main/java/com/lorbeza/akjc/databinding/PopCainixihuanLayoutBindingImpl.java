/*
 * Connects a popup layout's views to a PopCainixihuanView so that a tap on buttonClose dismisses
 * the popup. The constructor resolves 23 view slots from the inflated tree, clears the binding
 * tags on the views it drives, creates one ClickCallback and marks the binding fully dirty.
 * executeBindings takes and clears mDirtyFlags under the lock and attaches the click listener only
 * when the invalidate-all bit is set. The click handler reads mPop at tap time, so a new popup
 * takes effect without any view being rebound.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class PopCainixihuanLayoutBindingImpl extends PopCainixihuanLayoutBinding implements ClickCallback.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1 are found
     * through layout tags instead, which is why they are absent here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.bytedance.sdk.dp.dpsdk_lite.R.id.view, 2);
        sViewsWithIds.put(2131299673, 3);
        sViewsWithIds.put(2131299674, 4);
        sViewsWithIds.put(2131298142, 5);
        sViewsWithIds.put(2131299670, 6);
        sViewsWithIds.put(2131298163, 7);
        sViewsWithIds.put(2131296947, 8);
        sViewsWithIds.put(2131299666, 9);
        sViewsWithIds.put(2131299678, 10);
        sViewsWithIds.put(2131298883, 11);
        sViewsWithIds.put(2131298890, 12);
        sViewsWithIds.put(2131296446, 13);
        sViewsWithIds.put(2131298143, 14);
        sViewsWithIds.put(2131299671, 15);
        sViewsWithIds.put(2131298164, 16);
        sViewsWithIds.put(2131296948, 17);
        sViewsWithIds.put(2131299668, 18);
        sViewsWithIds.put(2131299679, 19);
        sViewsWithIds.put(2131298884, 20);
        sViewsWithIds.put(2131298891, 21);
        sViewsWithIds.put(2131296447, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks root and fills an array of 23 slots, indices 0 to 22, matching the highest
     * index used in sViewsWithIds.
     */
    public PopCainixihuanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PopCainixihuanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked; arguments follow the
        // superclass parameter order, not slot order, e.g. slot 13 is the second argument and slot
        // 22 the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[11]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            );
        // Tags used to find views are cleared once the views are mapped.
        this.buttonClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 1);
        // Leaves only bit 0x2 set and schedules a rebind, so the listener is attached in the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, replacing the all-ones starting value with the single
     * invalidate-all bit; requestRebind schedules the pass instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.pop is accepted; any other id returns false and changes nothing, and a value of the
     * wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lorbeza.akjc.BR.pop == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopCainixihuanView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopCainixihuanView Pop) {
        // Stored before the flag is set so the scheduled pass sees the new value.
        this.mPop = Pop;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so a pass with just this bit only clears the
            // flags; clicks read mPop directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorbeza.akjc.BR.pop);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, such as the one the constructor
        // requests.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonClose.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalnora.pack.utils.pop.view.PopCainixihuanView pop = mPop;
        // pop != null
        boolean popJavaLangObjectNull = false;



        // sourceId is not checked since only one callback exists; a tap before setPop or after
        // setPop(null) does nothing.
        popJavaLangObjectNull = (pop) != (null);
        if (popJavaLangObjectNull) {


            pop.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
