/*
 * Declares the typed handle for the search screen layout R.layout.activity_search. It has sixteen
 * public final view fields, static inflate and bind entry points, and no data variables or
 * setters. The inflate overloads load the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to an existing view. Both return the concrete binding the library registers for this
 * layout, and its constructor fills the fields. Callers use the fields directly for listeners and
 * content, since nothing in this type updates a view on its own.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;
import com.mm.mhome.widget.WarpLinearLayout;
import com.smart.view.widget.nestlistview.NestFullListView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHistory;

    @NonNull
    public final ConstraintLayout clHotWords;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivMicrophone;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final NestFullListView nflistViewjd;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final WarpLinearLayout warpLayoutHistory;

    @NonNull
    public final WarpLinearLayout warpLayoutWords;

    /**
     * Takes views already located in the hierarchy. _localFieldCount sizes the superclass's
     * observed-value table, and the subclass passes 0.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHistory, ConstraintLayout clHotWords, ConstraintLayout clTitle,
        EditText etSearch, FrameLayout fl, ImageView ivBack, ImageView ivClear,
        ImageView ivMicrophone, ImageView ivSearch, LinearLayout llSearch,
        NestFullListView nflistViewjd, TextView textView15, TextView textView16, TextView tvSearch,
        WarpLinearLayout warpLayoutHistory, WarpLinearLayout warpLayoutWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHistory = clHistory;
        this.clHotWords = clHotWords;
        this.clTitle = clTitle;
        this.etSearch = etSearch;
        this.fl = fl;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivMicrophone = ivMicrophone;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.nflistViewjd = nflistViewjd;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvSearch = tvSearch;
        this.warpLayoutHistory = warpLayoutHistory;
        this.warpLayoutWords = warpLayoutWords;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, and root's layout params
        // apply to it.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout params from the XML are ignored and the view is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from activity_search. The library matches the binding
        // class to the view's layout tag, and the cast relies on that match.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
