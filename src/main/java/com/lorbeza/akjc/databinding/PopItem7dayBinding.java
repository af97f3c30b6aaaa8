/*
 * Exposes six views of one item layout as public final fields: a card, an image, a background
 * layout and three text views. Static methods either inflate that layout or bind an already
 * inflated view to it. The short overloads supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass the layout's resource id to the ViewDataBinding helpers
 * and cast the result to this type. No bindable variable is declared, so the views get their
 * content from whoever holds the binding.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract class - auto generated via DataBindingLibrary
 */
public abstract class PopItem7dayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageRed;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBg;
    @NonNull
    public final android.widget.TextView textMoeny;
    @NonNull
    public final android.widget.TextView textMoeny2;
    @NonNull
    public final android.widget.TextView textTitle;


    // constructor
    public PopItem7dayBinding(Object bindingComponent, View root, int localFieldCount,
                              androidx.cardview.widget.CardView cardView,
                              android.widget.ImageView imageRed,
                              androidx.constraintlayout.widget.ConstraintLayout layoutBg,
                              android.widget.TextView textMoeny,
                              android.widget.TextView textMoeny2,
                              android.widget.TextView textTitle
    ) {
        // The parent stores the component and root first; the views are assigned only after it
        // returns. The concrete subclass passes 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageRed = imageRed;
        this.layoutBg = layoutBg;
        this.textMoeny = textMoeny;
        this.textMoeny2 = textMoeny2;
        this.textTitle = textTitle;
    }



    //static methods
    // bind methods
    public static PopItem7dayBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one; the returned fields point
        // at views inside it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // inflate methods
    @NonNull
    public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new root view has no parent layout parameters until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopItem7dayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // All three deprecated entry points use the same layout id, so bind and inflate produce
        // bindings of the same type.
        return (PopItem7dayBinding)bind(bindingComponent, view, 2131493582);
    }

    @Deprecated
    @NonNull
    public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopItem7dayBinding)inflateInternal(inflater, 2131493582, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopItem7dayBinding)inflateInternal(inflater, 2131493582, null, false, component);
    }
}
