/*
 * Declares the typed binding for activity_book_home. It holds eight public final view references
 * assigned once in the constructor, plus one bindable BookHomeViewModel that a subclass's
 * setViewModel stores and getViewModel reads back, null until set. Every factory resolves
 * R.layout.activity_book_home. The overloads without a component argument look up
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind. Callers reach the buttons, title area, star count
 * text, tabs and pager through these fields.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.R;
import com.mm.mhome.bookhome.BookHomeViewModel;

public abstract class ActivityBookHomeBinding extends ViewDataBinding {
  public final Button btnBack;

  public final Button btnLevel;

  public final Button btnSearch;

  public final ConstraintLayout clTitle;

  public final ImageView imageView;

  public final NunitoTextView ntvStarNumber;

  public final TabLayout tabLayout;

  public final ViewPager vpCentent;

  @Bindable
  protected BookHomeViewModel mViewModel;

  /**
   * Views arrive by position. The three Buttons share one type, so passing them in another order
   * would still compile but put the wrong button in each field.
   */
  protected ActivityBookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnLevel, Button btnSearch, ConstraintLayout clTitle,
      ImageView imageView, NunitoTextView ntvStarNumber, TabLayout tabLayout, ViewPager vpCentent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLevel = btnLevel;
    this.btnSearch = btnSearch;
    this.clTitle = clTitle;
    this.imageView = imageView;
    this.ntvStarNumber = ntvStarNumber;
    this.tabLayout = tabLayout;
    this.vpCentent = vpCentent;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable BookHomeViewModel viewModel);

  @Nullable
  public BookHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookHomeBinding>inflateInternal(inflater, R.layout.activity_book_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityBookHomeBinding>inflateInternal(inflater, R.layout.activity_book_home, null, false, component);
  }

  public static ActivityBookHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_book_home layout.
    return (ActivityBookHomeBinding)bind(component, view, R.layout.activity_book_home);
  }
}
