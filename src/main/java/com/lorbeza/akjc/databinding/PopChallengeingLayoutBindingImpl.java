/*
 * Binds a popup layout to two variables: a pop view object and an integer show type. It also turns
 * clicks on three views into dismiss calls on that pop. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and does
 * only the work they select: it picks one of two title drawables from the show type, and on a full
 * rebind it attaches the three click listeners. A click on any of the three views dismisses the
 * current pop if one is set.
 */
package com.lorbeza.akjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liquid.union.sdk.R;

import callback.ClickCallback;

/**
 * Acts as its own ClickCallback.Listener, so every click from the three callbacks below comes back
 * through _internalCallbackOnClick with the source id it was built with.
 */
public class PopChallengeingLayoutBindingImpl extends PopChallengeingLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 12 of the bindings array. Slots 0 to 3 are not in this
        // table; the constructor reads them from bindings and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298157, 4);
        sViewsWithIds.put(2131298875, 5);
        sViewsWithIds.put(2131298638, 6);
        sViewsWithIds.put(2131298876, 7);
        sViewsWithIds.put(2131296451, 8);
        sViewsWithIds.put(2131298143, 9);
        sViewsWithIds.put(2131298860, 10);
        sViewsWithIds.put(R.id.button_cancel, 11);
        sViewsWithIds.put(2131296452, 12);
    }

    /**
     * Pending work bits: 0x1 means pop changed, 0x2 means show type changed, and 0x4 means a full
     * rebind was asked for by invalidateAll. They are read and written only inside synchronized
     * (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;

    public PopChallengeingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot in sViewsWithIds,
        // which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PopChallengeingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the title image view; executeBindings sets its drawable, and it carries
        // the listener with source id 2.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ProgressBar) bindings[6], (com.flyjingfish.formattextview.FormatTextView) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[2]);
        // This all-ones value lasts only while the constructor runs; invalidateAll at the end
        // replaces it with 0x4 alone.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickCallback(this, 3);
        mCallback12 = new ClickCallback(this, 1);
        mCallback13 = new ClickCallback(this, 2);
        // This must run after the callbacks are built, because the bind it requests carries bit
        // 0x4, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. That is harmless:
            // 0x4 also falls in the 0x6 mask, so the drawable is recomputed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 3 select pop and show type. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopChallengeingView) variable);
        } else if (3 == variableId) {
            setShowType((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopChallengeingView Pop) {
        this.mPop = Pop;
        synchronized (this) {
            // No step in executeBindings tests bit 0x1; the pop is read at click time, so a new
            // pop applies to the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setShowType(@Nullable java.lang.Integer ShowType) {
        this.mShowType = ShowType;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 mask, so the next bind reloads the title drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter that runs during this
            // bind sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer showType = mShowType;
        android.graphics.drawable.Drawable androidxAppcompatWidgetDrawableProgressAppcompatResourcesGetDrawableTitleGetContextShowTypeEquals1Drawabledrawablepic5050drawablepic5005 = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null show type into 0. So only a value of 1 picks the first
            // drawable; null, 0, 2 or any other value picks the second.
            boolean showTypeEquals1 = safeUnbox(showType) == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                // records which drawable branch was chosen
                if (showTypeEquals1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Loads the chosen drawable with the title view's context through AppCompatResources.
            androidxAppcompatWidgetDrawableProgressAppcompatResourcesGetDrawableTitleGetContextShowTypeEquals1Drawabledrawablepic5050drawablepic5005 = androidx.appcompat.content.res.AppCompatResources.getDrawable(title.getContext(), showTypeEquals1 ? 2131231378 : 2131231379);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind (0x4); changing pop or show type later
            // never reattaches them.
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback14);
            this.title.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs under the same 0x6 condition as the lookup above, so it always applies a
            // freshly loaded drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.title, androidxAppcompatWidgetDrawableProgressAppcompatResourcesGetDrawableTitleGetContextShowTypeEquals1Drawabledrawablepic5050drawablepic5005);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case copies mPop into a local once, so the null check and dismiss see the same
        // object even if setPop runs in between. The three cases act alike and differ only in
        // which view was clicked; with no pop set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // Pop
                com.dalnora.pack.utils.pop.view.PopChallengeingView Pop = mPop;
                // Pop != null
                boolean PopJavaLangObjectNull = false;



                PopJavaLangObjectNull = (Pop) != (null);
                if (PopJavaLangObjectNull) {




                    Pop.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Pop
                com.dalnora.pack.utils.pop.view.PopChallengeingView Pop = mPop;
                // Pop != null
                boolean PopJavaLangObjectNull = false;



                PopJavaLangObjectNull = (Pop) != (null);
                if (PopJavaLangObjectNull) {




                    Pop.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Pop != null
                boolean PopJavaLangObjectNull = false;
                // Pop
                com.dalnora.pack.utils.pop.view.PopChallengeingView Pop = mPop;


                PopJavaLangObjectNull = (Pop) != (null);
                if (PopJavaLangObjectNull) {




                    Pop.dismiss();
                }
                break;
            }
        }
    }

}
