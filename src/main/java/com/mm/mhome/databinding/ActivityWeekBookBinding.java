/*
 * Typed binding for the activity_week_book layout, giving direct fields for the back button and
 * the NestFullListView and holding a WeekBookViewModel variable. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with R.layout.activity_week_book.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent(). The object
 * returned is the concrete subclass, which implements setViewModel and turns the variable into
 * view updates.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;
import com.mm.mhome.bookhome.WeekBookViewModel;
import com.smart.view.widget.nestlistview.NestFullListView;

public abstract class ActivityWeekBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final NestFullListView nflistViewjd;

  @Bindable
  protected WeekBookViewModel mViewModel;

  protected ActivityWeekBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, NestFullListView nflistViewjd) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1 for the
    // view model's click LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.nflistViewjd = nflistViewjd;
  }

  public abstract void setViewModel(@Nullable WeekBookViewModel viewModel);

  @Nullable
  public WeekBookViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityWeekBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root,
    // otherwise root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityWeekBookBinding>inflateInternal(inflater, R.layout.activity_week_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityWeekBookBinding>inflateInternal(inflater, R.layout.activity_week_book, null, false, component);
  }

  public static ActivityWeekBookBinding bind(@NonNull View view) {
    // Binds to a view tree that has already been inflated, rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent bind returns the general ViewDataBinding type.
    return (ActivityWeekBookBinding)bind(component, view, R.layout.activity_week_book);
  }
}
