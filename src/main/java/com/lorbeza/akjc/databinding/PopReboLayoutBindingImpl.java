/*
 * Implements the Rebo popup binding and wires two clicks back to the pop variable. A static table
 * maps ten view ids to slots 3 through 12, and two more views occupy slots 1 and 2. The
 * constructor casts each slot into the base fields, then creates one ClickCallback per clickable
 * view. A binding pass attaches those listeners only while the 0x2 flag set by invalidateAll is
 * present. Each click reads mPop at that moment and dismisses it if it is non-null.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.dp.dpsdk_lite.R;

import callback.ClickCallback;

public class PopReboLayoutBindingImpl extends PopReboLayoutBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 are absent from this table; those are buttonClose and viewReboTitle, whose
    // tags are cleared after mapping and which later get click listeners. Together with root slot
    // 0 they bring the total to the 13 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lorbeza.akjc.R.id.view_bg2, 3);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.view_bg1, 4);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.layout_show, 5);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.red_cl, 6);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.image_show1, 7);
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.view_hongbao, 9);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.text_red_pac, 10);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.text_title, 11);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.button_go_look, 12);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Built once in the constructor with source id 1 and set on viewReboTitle.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  /**
   * Built with source id 2 and set on buttonClose.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public PopReboLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PopReboLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.flyjingfish.formattextview.FormatTextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        );
    // These views are cleared of tags only after the bindings array has been filled.
    this.buttonClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewReboTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickCallback(this, 1);
    // Both callbacks must exist before invalidateAll, because the pass it schedules attaches them.
    mCallback6 = new ClickCallback(this, 2);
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
    if (2 == variableId) {
      setPop((com.dalnora.pack.utils.pop.view.PopReboView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopReboView Pop) {
    this.mPop = Pop;
    synchronized(this) {
      // ORs in 0x1 without touching 0x2, so an invalidation still pending keeps its listener
      // wiring.
      mDirtyFlags |= 0x1L;
    }
    // Reports a change to variable id 2, the same id setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset together under the lock, so a setPop arriving during the pass
      // marks a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidation. Construction sets 0x2, so the first pass
    // wires both views; a pass triggered only by setPop carries 0x1, 0x1 & 0x2 is 0, and nothing
    // is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonClose.setOnClickListener(mCallback6);
      this.viewReboTitle.setOnClickListener(mCallback5);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.dalnora.pack.utils.pop.view.PopReboView Pop = mPop;
    // Pop != null
    boolean PopJavaLangObjectNull = false;
    // Pop != null
    boolean PopJavaLangObjectNull1 = false;

    // The source ids 1 and 2 handled here match the ids given to the two ClickCallback instances
    // in the constructor.
    switch(sourceId) {
      case 2: {
        PopJavaLangObjectNull1 = (Pop) != (null);
        if (PopJavaLangObjectNull1) {
          // Both the close button and the title image dismiss the pop; a click before any pop is
          // set does nothing.
          Pop.dismiss();
        }
        break;
      }
      case 1: {
        PopJavaLangObjectNull = (Pop) != (null);
        if (PopJavaLangObjectNull) {
          Pop.dismiss();
        }
        break;
      }
    }
  }
}
