/*
 * Declares the view references and the bindable LevelBeanItem of the fragment_update_level layout,
 * plus static inflate and bind factories that all resolve to that layout. The twelve view fields
 * are final and assigned once in the constructor, from views a subclass supplies. The item goes
 * into mLevelBeanItem through the abstract setLevelBeanItem and is read back by getLevelBeanItem.
 * A freshly inflated binding holds a null item until the setter is called.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.mhome.R;
import com.mm.mhome.bean.LevelBeanItem;

public abstract class FragmentUpdateLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivBook2;

  @NonNull
  public final LinearLayout llGoRead;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentLevel16;

  @NonNull
  public final TextView tvCurrentLevel18;

  @NonNull
  public final TextView tvCurrentType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvSwitch;

  @Bindable
  protected LevelBeanItem mLevelBeanItem;

  /**
   * Each view must be passed in this exact order. Several parameters share the TextView type, so a
   * swapped argument compiles and silently binds the wrong view to a field.
   */
  protected FragmentUpdateLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivBook, ImageView ivBook2, LinearLayout llGoRead,
      ScrollView scrollView2, TextView tvCurrentLevel, TextView tvCurrentLevel16,
      TextView tvCurrentLevel18, TextView tvCurrentType, TextView tvDesc, TextView tvLevelDesc,
      TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBook = ivBook;
    this.ivBook2 = ivBook2;
    this.llGoRead = llGoRead;
    this.scrollView2 = scrollView2;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevel16 = tvCurrentLevel16;
    this.tvCurrentLevel18 = tvCurrentLevel18;
    this.tvCurrentType = tvCurrentType;
    this.tvDesc = tvDesc;
    this.tvLevelDesc = tvLevelDesc;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Implementations must store the item in mLevelBeanItem, or getLevelBeanItem keeps returning the
   * old value.
   */
  public abstract void setLevelBeanItem(@Nullable LevelBeanItem levelBeanItem);

  @Nullable
  public LevelBeanItem getLevelBeanItem() {
    return mLevelBeanItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_update_level, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type, so the cast-free generic call
    // returns a FragmentUpdateLevelBinding.
    return ViewDataBinding.<FragmentUpdateLevelBinding>inflateInternal(inflater, R.layout.fragment_update_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_update_level, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root that takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentUpdateLevelBinding>inflateInternal(inflater, R.layout.fragment_update_level, null, false, component);
  }

  public static FragmentUpdateLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static FragmentUpdateLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view to this type; it is meant for a view
    // inflated from fragment_update_level.
    return (FragmentUpdateLevelBinding)bind(component, view, R.layout.fragment_update_level);
  }
}
