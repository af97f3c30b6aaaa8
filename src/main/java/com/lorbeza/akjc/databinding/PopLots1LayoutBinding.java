/*
 * Declares the views of a popup layout as public final fields: a text button, a guide image, a
 * main linear layout and a Lottie animation view. It also holds one bindable variable, the
 * PopLots1View popup object. Subclasses must implement setPop; getPop returns whatever was last
 * stored. Static bind and inflate methods supply the default component when none is given. They
 * pass this layout's resource id to the ViewDataBinding helpers and cast the result to this type.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopLots1View;

/**
 * Abstract class - auto generated via DataBindingLibrary
 */
public abstract class PopLots1LayoutBinding extends ViewDataBinding {

    // field bindings
    @Bindable
    protected PopLots1View mPop;
    // views
    @NonNull
    public final android.widget.TextView buttonYao;
    @NonNull
    public final android.widget.ImageView ivGuide;
    @NonNull
    public final android.widget.LinearLayout layoutMain;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieShow;


    // constructor
    public PopLots1LayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.TextView buttonYao,
                                 android.widget.ImageView ivGuide,
                                 android.widget.LinearLayout layoutMain,
                                 com.airbnb.lottie.LottieAnimationView lottieShow
    ) {
        // The parent keeps the component and root; the four views are assigned only after it
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.buttonYao = buttonYao;
        this.ivGuide = ivGuide;
        this.layoutMain = layoutMain;
        this.lottieShow = lottieShow;
    }



    //getters and abstracts
    @Nullable
    public PopLots1View getPop() {
        // Returns null until setPop stores a value, because mPop has no initial value.
        return mPop;
    }

    /**
     * The implementing class decides whether storing a pop also marks a dirty bit and requests a
     * rebind.
     */
    public abstract void setPop(@Nullable PopLots1View pop);


    //static methods
    // bind methods
    public static PopLots1LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // inflate methods
    @NonNull
    public static PopLots1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLots1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopLots1LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The same layout id appears in all three deprecated methods, keeping bind and inflate
        // consistent.
        return (PopLots1LayoutBinding)bind(bindingComponent, view, 2131493583);
    }

    @Deprecated
    @NonNull
    public static PopLots1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopLots1LayoutBinding)inflateInternal(inflater, 2131493583, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopLots1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopLots1LayoutBinding)inflateInternal(inflater, 2131493583, null, false, component);
    }
}
