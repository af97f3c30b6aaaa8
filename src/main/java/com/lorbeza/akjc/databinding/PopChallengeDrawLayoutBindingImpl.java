/*
 * Concrete binding for pop_challenge_draw_layout that resolves six view slots and stores the pop
 * and showType values without feeding them into any view. Both setters only assign their field,
 * and executeBindings just clears the dirty flags. hasPendingBindings is true after construction
 * or invalidateAll and false after the next pass, since nothing else sets a flag.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopChallengeDrawLayoutBindingImpl extends PopChallengeDrawLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by id; only the root at slot 0 comes through its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131298157, 1);
        sViewsWithIds.put(2131296951, 2);
        sViewsWithIds.put(2131296942, 3);
        sViewsWithIds.put(2131296451, 4);
        sViewsWithIds.put(2131296998, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Six slots: the root plus the five ids above.
     */
    public PopChallengeDrawLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopChallengeDrawLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, e.g. buttonOk comes from slot 4 and layoutMain
        // from slot 1.
        super(bindingComponent, root, 0
            , (com.dalnora.pack.view.CenterTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the root carried a binding tag, so it alone is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit in the mapping below.
                mDirtyFlags = 0x4L;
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
        if (com.lorbeza.akjc.BR.pop == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopChallengeDrawView) variable);
        }
        else if (com.lorbeza.akjc.BR.showType == variableId) {
            setShowType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopChallengeDrawView Pop) {
        // Only assigns the field: no dirty bit, no property notification and no rebind request.
        this.mPop = Pop;
    }

    @Override
    public void setShowType(@Nullable java.lang.Integer ShowType) {
        // Same as setPop: the value is stored but no flag is set.
        this.mShowType = ShowType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): showType
        flag 2 (0x4L): null
    flag mapping end*/
}
