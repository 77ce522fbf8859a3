/*
 * Declares the binding for the home_activity_level_translate layout, holding its navigation
 * background, back button and title views as final fields and offering static factories. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the matching overload that takes one. That overload then inflates or binds this layout id.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;

public abstract class HomeActivityLevelTranslateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clViewNavigationBackground;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvViewNavigationBarTitle;

    /**
     * Subclasses pass in the views already located in the inflated layout, and the fields are set
     * once here.
     */
    protected HomeActivityLevelTranslateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout clViewNavigationBackground, ImageView ivBack,
            TextView tvViewNavigationBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clViewNavigationBackground = clViewNavigationBackground;
        this.ivBack = ivBack;
        this.tvViewNavigationBarTitle = tvViewNavigationBarTitle;
    }

    @NonNull
    public static HomeActivityLevelTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityLevelTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityLevelTranslateBinding>inflateInternal(inflater, R.layout.home_activity_level_translate, parent, attachToParent, component);
    }
    @NonNull
    public static HomeActivityLevelTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityLevelTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the root is inflated detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<HomeActivityLevelTranslateBinding>inflateInternal(inflater, R.layout.home_activity_level_translate, null, false, component);
    }
    public static HomeActivityLevelTranslateBinding bind(@NonNull View view) {
        // Binds an existing view tree without inflating it, so view should be the root of this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityLevelTranslateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id so the binding made for view matches it, then casts the result
        // to this type.
        return (HomeActivityLevelTranslateBinding)bind(component, view, R.layout.home_activity_level_translate);
    }
}
