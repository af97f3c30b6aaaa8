/*
 * Implements the Lucky popup binding. The static table assigns view ids to slots 1 through 9 of
 * the bindings array, slot 0 holds the root ConstraintLayout, and the private constructor casts
 * each slot into a base-class field. No expression depends on the pop variable, so setPop only
 * stores it and executeBindings only resets the dirty flags.
 */
package com.lorbeza.akjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.liquid.union.sdk.R;

public class PopLuckyLayoutBindingImpl extends PopLuckyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // This id comes from a different package's R class than the other eight; each must still
    // resolve to the id the inflated layout actually uses, or slot 1 stays null and the TitleView
    // field gets no view.
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.view_title, 2);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.view_bg, 3);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.text_max_money, 4);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.view_yuan, 5);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.view_zuigao, 6);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.view_des, 7);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.button_go_look, 8);
    sViewsWithIds.put(com.lorbeza.akjc.R.id.button_only, 9);
  }
  /**
   * Begins with all bits set; the constructor's invalidateAll overwrites it with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public PopLuckyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PopLuckyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (com.dalnora.pack.view.TitleView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules a pass that, in this class, only clears the flags.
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
    // Variable id 2 is the only one this layout accepts; other ids return false.
    if (2 == variableId) {
      setPop((com.dalnora.pack.utils.pop.view.PopLuckyView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopLuckyView Pop) {
    // No dirty bit or rebind follows, since nothing displayed reads the value.
    this.mPop = Pop;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is all a pass does, so hasPendingBindings turns false afterward.
      mDirtyFlags = 0;
    }
  }
}
