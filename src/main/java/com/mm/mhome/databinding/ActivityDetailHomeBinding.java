/*
 * Defines the typed binding for activity_detail_home, whose views callers reach through public
 * final fields set once by the constructor. A subclass implements setViewModel and must store the
 * value in mViewModel. getViewModel returns that field, which is null before any set. All four
 * static factories resolve the same layout resource. The overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.R;
import com.mm.mhome.bookdetail.BookDetailViewModel;
import com.smart.view.widget.nestlistview.NestFullListView;

/**
 * Abstract binding for activity_detail_home. It exposes eighteen views with ids as final fields and
 * holds one bindable BookDetailViewModel.
 */
public abstract class ActivityDetailHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so a different view needs a new
   * binding instance.
   */
  public final Button btnBack;

  /**
   * The four ConstraintLayouts are also positional peers of one type. clBook, clTitle,
   * constraintLayout and cslBottom therefore depend on argument order too.
   */
  public final ConstraintLayout clBook;

  public final ConstraintLayout clTitle;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout cslBottom;

  /**
   * ivImageTop and ivVideo1 are both ImageViews and likewise depend on argument order.
   */
  public final ImageView ivImageTop;

  public final ImageView ivVideo1;

  public final LinearLayout llDetailTitleShare;

  public final NestFullListView nfCheckpoint;

  public final NestFullListView nfkeywork;

  public final NunitoTextView ntvVip;

  public final NunitoTextView nunitoTextView;

  public final TextView text2;

  public final TextView textView20;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * The view arguments are positional and each is assigned once. A subclass must pass them in
   * exactly this order. The two NestFullListViews, two NunitoTextViews and six TextViews share
   * types, so a swap would still compile.
   */
  protected ActivityDetailHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, ConstraintLayout clBook, ConstraintLayout clTitle,
      ConstraintLayout constraintLayout, ConstraintLayout cslBottom, ImageView ivImageTop,
      ImageView ivVideo1, LinearLayout llDetailTitleShare, NestFullListView nfCheckpoint,
      NestFullListView nfkeywork, NunitoTextView ntvVip, NunitoTextView nunitoTextView,
      TextView text2, TextView textView20, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6) {
    // _localFieldCount is passed to the base class, which sizes its observer slots with it. The
    // subclass decides how many observed fields it uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clBook = clBook;
    this.clTitle = clTitle;
    this.constraintLayout = constraintLayout;
    this.cslBottom = cslBottom;
    this.ivImageTop = ivImageTop;
    this.ivVideo1 = ivVideo1;
    this.llDetailTitleShare = llDetailTitleShare;
    this.nfCheckpoint = nfCheckpoint;
    this.nfkeywork = nfkeywork;
    this.ntvVip = ntvVip;
    this.nunitoTextView = nunitoTextView;
    this.text2 = text2;
    this.textView20 = textView20;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Implementations must write mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none was installed, and the deprecated
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailHomeBinding>inflateInternal(inflater, R.layout.activity_detail_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityDetailHomeBinding>inflateInternal(inflater, R.layout.activity_detail_home, null, false, component);
  }

  public static ActivityDetailHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_detail_home layout.
    return (ActivityDetailHomeBinding)bind(component, view, R.layout.activity_detail_home);
  }
}
