/*
 * Typed handle for the activity_update_level layout, which exposes a TabLayout and a ViewPager
 * named vpCentent as public final fields. Instances come from the static inflate and bind
 * overloads. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass this layout id to inflateInternal or to the
 * base bind. No bindable variable is declared.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mm.mhome.R;

public abstract class ActivityUpdateLevelBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpCentent;

  protected ActivityUpdateLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpCentent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpCentent = vpCentent;
  }

  @NonNull
  public static ActivityUpdateLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so the four-argument overload decides attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateLevelBinding>inflateInternal(inflater, R.layout.activity_update_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always passes no parent and attachToRoot false, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityUpdateLevelBinding>inflateInternal(inflater, R.layout.activity_update_level, null, false, component);
  }

  public static ActivityUpdateLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind and casts the result to this type.
    return (ActivityUpdateLevelBinding)bind(component, view, R.layout.activity_update_level);
  }
}
