/*
 * Declares the views of a popup layout as public final fields: two images, two text buttons, a
 * description text, a constraint layout and a Lottie background. It also holds one bindable
 * variable, the PopLots2View popup object. Subclasses must implement setPop, and getPop returns
 * what was last stored. The static bind and inflate methods come in short forms that supply
 * DataBindingUtil's default component and delegate to deprecated forms. The deprecated forms pass
 * this layout's resource id to the ViewDataBinding helpers and cast the result to this type.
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

import com.dalnora.pack.utils.pop.view.PopLots2View;

/**
 * Abstract class - auto generated via DataBindingLibrary
 */
public abstract class PopLots2LayoutBinding extends ViewDataBinding {

    // field bindings
    @Bindable
    protected PopLots2View mPop;
    // views
    @NonNull
    public final android.widget.ImageView bgLots2;
    @NonNull
    public final android.widget.TextView buttonLots;
    @NonNull
    public final android.widget.TextView buttonLotsCancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLots;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieBg;
    @NonNull
    public final android.widget.TextView textLotsDesc;
    @NonNull
    public final android.widget.ImageView viewTitle;


    // constructor
    public PopLots2LayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.ImageView bgLots2,
                                 android.widget.TextView buttonLots,
                                 android.widget.TextView buttonLotsCancel,
                                 androidx.constraintlayout.widget.ConstraintLayout layoutLots,
                                 com.airbnb.lottie.LottieAnimationView lottieBg,
                                 android.widget.TextView textLotsDesc,
                                 android.widget.ImageView viewTitle
    ) {
        // The parent stores the component and root first; the seven views are assigned after it
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.bgLots2 = bgLots2;
        this.buttonLots = buttonLots;
        this.buttonLotsCancel = buttonLotsCancel;
        this.layoutLots = layoutLots;
        this.lottieBg = lottieBg;
        this.textLotsDesc = textLotsDesc;
        this.viewTitle = viewTitle;
    }



    //getters and abstracts
    @Nullable
    public PopLots2View getPop() {
        // Returns null until setPop stores a value, since mPop starts unset.
        return mPop;
    }

    /**
     * The implementing class chooses whether storing a pop also schedules a rebind or notifies
     * observers.
     */
    public abstract void setPop(@Nullable PopLots2View pop);


    //static methods
    // bind methods
    public static PopLots2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // inflate methods
    @NonNull
    public static PopLots2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLots2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view has no parent layout parameters until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopLots2LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Every deprecated entry point uses the same layout id, so bind and inflate yield the same
        // binding type.
        return (PopLots2LayoutBinding)bind(bindingComponent, view, 2131493584);
    }

    @Deprecated
    @NonNull
    public static PopLots2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopLots2LayoutBinding)inflateInternal(inflater, 2131493584, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopLots2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopLots2LayoutBinding)inflateInternal(inflater, 2131493584, null, false, component);
    }
}
