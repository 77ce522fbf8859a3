/*
 * Exposes the ivMain and ivQr image views, the llQrDesc container and the progress bar of the
 * share layout. No variable is declared, so callers load images and show or hide progress through
 * these fields. The constructor stores them in the order ivMain, ivQr, llQrDesc, progress.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llQrDesc;

  @NonNull
  public final ProgressBar progress;

  protected ShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMain,
      ImageView ivQr,
      LinearLayout llQrDesc,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.ivQr = ivQr;
    this.llQrDesc = llQrDesc;
    this.progress = progress;
  }
}
