/*
 * Declares the typed handle for the reading screen layout R.layout.activity_read_home. It holds
 * one public final field for each view that has an ID, plus a bindable BookReadViewModel slot. The
 * static inflate and bind methods load or attach that layout through ViewDataBinding and return
 * the concrete binding the library registers for it, and that binding's constructor fills these
 * fields. Callers inflate or bind first, then hand in a model through setViewModel. getViewModel
 * only returns what was last stored, because the subclass does the storing and refreshes the
 * views.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.widget.NunitoTextView;
import com.mm.common.widget.flipview.FlipView;
import com.mm.mhome.R;
import com.mm.mhome.reading.BookReadViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityReadHomeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBack1;

    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final ConstraintLayout clBottomTitle;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final FlipView flipView;

    @NonNull
    public final SVGAImageView ivBf;

    @NonNull
    public final ImageView ivFy;

    @NonNull
    public final ImageView ivLd;

    @NonNull
    public final NunitoTextView ntvReadTxt;

    @NonNull
    public final NunitoTextView ntvScore;

    @NonNull
    public final SVGAImageView svgivRecording;

    @NonNull
    public final SVGAImageView svgivRecordingPlay;

    @NonNull
    public final TextView tvVoiceTip;

    @Bindable
    protected BookReadViewModel mViewModel;

    /**
     * The views arrive already found in the inflated hierarchy. _localFieldCount sizes the
     * superclass's table of observed values, one slot per LiveData the subclass registers.
     */
    protected ActivityReadHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBack1, ConstraintLayout clAll, ConstraintLayout clBottomTitle,
        ConstraintLayout clTitle, FlipView flipView, SVGAImageView ivBf, ImageView ivFy,
        ImageView ivLd, NunitoTextView ntvReadTxt, NunitoTextView ntvScore,
        SVGAImageView svgivRecording, SVGAImageView svgivRecordingPlay, TextView tvVoiceTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack1 = btnBack1;
        this.clAll = clAll;
        this.clBottomTitle = clBottomTitle;
        this.clTitle = clTitle;
        this.flipView = flipView;
        this.ivBf = ivBf;
        this.ivFy = ivFy;
        this.ivLd = ivLd;
        this.ntvReadTxt = ntvReadTxt;
        this.ntvScore = ntvScore;
        this.svgivRecording = svgivRecording;
        this.svgivRecordingPlay = svgivRecordingPlay;
        this.tvVoiceTip = tvVoiceTip;
    }

    /**
     * Implementations must store the model and schedule a rebind. Null is accepted, and then every
     * view driven by the model falls back to its empty or false state.
     */
    public abstract void setViewModel(@Nullable BookReadViewModel viewModel);

    @Nullable
    public BookReadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReadHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless the app
        // installs one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReadHomeBinding>inflateInternal(inflater, R.layout.activity_read_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReadHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied and the view is
        // returned unattached, so the caller must add it to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReadHomeBinding>inflateInternal(inflater, R.layout.activity_read_home, null, false, component);
    }

    public static ActivityReadHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_read_home. The library picks the binding
        // class from the view's layout tag, and this cast assumes it matches.
        return (ActivityReadHomeBinding)bind(component, view, R.layout.activity_read_home);
    }
}
