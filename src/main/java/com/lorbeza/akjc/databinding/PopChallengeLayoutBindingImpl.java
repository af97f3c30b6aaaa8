/*
 * Binds pop_challenge_layout to a PopChallengeView and a showType value. Setters mark dirty bits
 * and schedule a rebind; executeBindings snapshots and clears the flags under the lock, attaches
 * two click listeners on a full invalidation, and when showType changed or everything is invalid
 * picks the title and description drawables and the visibility of imageDes2 from whether showType
 * equals 1. Both click paths route through _internalCallbackOnClick by source id and read mPop at
 * tap time, so they do nothing while it is null.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import callback.ClickCallback;

public class PopChallengeLayoutBindingImpl extends PopChallengeLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only layoutMain (slot 6) and ivGuide (slot 7) are located by id; slots 0 to 5 are found
     * through layout tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131298157, 6);
        sViewsWithIds.put(2131296998, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed image in slot 5 whose tap dismisses the popup.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 1, attached to buttonOk, runs checkChallenge.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public PopChallengeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopChallengeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, e.g. buttonOk is slot 4 and imageTitle slot 1.
        super(bindingComponent, root, 0
            , (com.dalnora.pack.view.CenterTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Tags used to find these views are cleared once they are mapped.
        this.buttonOk.setTag(null);
        this.imageDes1.setTag(null);
        this.imageDes2.setTag(null);
        this.imageTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 2);
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass attach listeners and also satisfies the 0x6 mask, so
                // the images are computed even before showType is set.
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
            setPop((com.dalnora.pack.utils.pop.view.PopChallengeView) variable);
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
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopChallengeView Pop) {
        this.mPop = Pop;
        synchronized(this) {
            // Bit 0x1 is outside both the 0x4 and 0x6 masks, so a pop change alone rebinds no
            // view; clicks read mPop directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorbeza.akjc.BR.pop);
        super.requestRebind();
    }

    @Override
    public void setShowType(@Nullable java.lang.Integer ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass recomputes both drawables and
            // imageDes2 visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lorbeza.akjc.BR.showType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value derived in this pass comes from the same showType.
        java.lang.Integer showType = mShowType;
        android.graphics.drawable.Drawable imageDes1AndroidDrawableDrawableImageDes1 = null;
        int imageDes2Visibility = 0;
        boolean showTypeIsOne = false;
        android.graphics.drawable.Drawable imageTitleAndroidDrawableDrawableImageTitle = null;

        // Mask 0x6 is true when showType changed (0x2) or everything is invalid (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // Null leaves showTypeIsOne false, so null and any value other than 1 take the
                // same branch; e.g. showType 2 makes imageDes2 INVISIBLE and picks the second
                // drawable of each pair.
                if (showType != null) {
                    // read showType == 1
                    showTypeIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(showType)) == (1);
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(showTypeIsOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // The drawable is loaded with the view's own context so it resolves against that
            // view's theme.
            imageTitleAndroidDrawableDrawableImageTitle = AppCompatResources.getDrawable(imageTitle.getContext(), (showTypeIsOne ? 2131231376 : 2131231377));
            // showType == 1 ? View.VISIBLE : View.INVISIBLE
            int integerSafeUnboxShowTypeIntValue4int = (showTypeIsOne ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            imageDes1AndroidDrawableDrawableImageDes1 = AppCompatResources.getDrawable(imageDes1.getContext(), (showTypeIsOne ? 2131231372 : 2131231374));

            // INVISIBLE keeps the space of imageDes2 in the layout, so neighbouring views do not
            // move when it hides.
            imageDes2Visibility = integerSafeUnboxShowTypeIntValue4int;
        }
        // Listeners are attached only on a full invalidation, such as the one the constructor
        // requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonOk.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
        }
        // Views are written only after all values are computed; with only bit 0x1 set, this block
        // and the two above are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageDes1, imageDes1AndroidDrawableDrawableImageDes1);
            this.imageDes2.setVisibility(imageDes2Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageTitle, imageTitleAndroidDrawableDrawableImageTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id picks the action: 1 from buttonOk, 2 from the slot-5 image; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalnora.pack.utils.pop.view.PopChallengeView pop = mPop;
                // pop != null
                boolean popJavaLangObjectNull = false;



                // A null pop makes the tap a no-op.
                popJavaLangObjectNull = (pop) != (null);
                if (popJavaLangObjectNull) {


                    pop.checkChallenge();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalnora.pack.utils.pop.view.PopChallengeView pop = mPop;
                // pop != null
                boolean popJavaLangObjectNull = false;



                // Same null check as case 1, before dismissing.
                popJavaLangObjectNull = (pop) != (null);
                if (popJavaLangObjectNull) {


                    pop.dismiss();
                }
                break;
            }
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
