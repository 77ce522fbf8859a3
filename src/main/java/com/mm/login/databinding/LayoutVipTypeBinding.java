/*
 * Exposes the six views of the vip type layout: the container ll and the text views tvNext,
 * tvPrice, tvTag, tvTitle and tvType. No variable is declared, so callers set text and listeners
 * on these final fields themselves. The constructor only stores the views it is given, in that
 * parameter order.
 */
package com.mm.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVipTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  protected LayoutVipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll,
      TextView tvNext,
      TextView tvPrice,
      TextView tvTag,
      TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }
}
