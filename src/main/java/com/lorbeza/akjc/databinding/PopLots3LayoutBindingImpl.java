/*
 * Supplies the concrete binding for the Lots3 popup. A static table gives each view id a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the base
 * class's fields. No binding expression reads the pop variable, so setPop only stores the
 * reference and executeBindings only clears the dirty flags.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbeza.akjc.R;

public class PopLots3LayoutBindingImpl extends PopLots3LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lottie_bg, 1);
    sViewsWithIds.put(R.id.layout_lots, 2);
    sViewsWithIds.put(R.id.view_title, 3);
    sViewsWithIds.put(R.id.bg_lots_2, 4);
    sViewsWithIds.put(R.id.text_lots_desc, 5);
    sViewsWithIds.put(R.id.layout_lots_unlock, 6);
    sViewsWithIds.put(R.id.text_lots_unlock, 7);
    sViewsWithIds.put(R.id.button_lots, 8);
    sViewsWithIds.put(R.id.label_des, 9);
    sViewsWithIds.put(R.id.button_lots_cancel, 10);
    sViewsWithIds.put(R.id.lottie_show, 11);
  }
  /**
   * Starts with all bits set and is overwritten with 0x2 during construction; any nonzero value
   * makes hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public PopLots3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PopLots3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are dropped; after construction the flags are
        // only ever 0x2 or 0.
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
      // Only variable id 2 is accepted; any other id returns false, telling the caller the
      // variable does not belong to this layout.
      setPop((com.dalnora.pack.utils.pop.view.PopLots3View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopLots3View Pop) {
    // Sets no dirty bit and requests no rebind, because no view here depends on this value.
    this.mPop = Pop;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Makes no view updates, so hasPendingBindings stays false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
