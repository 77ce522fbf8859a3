/*
 * Binds a layout so that one header TextView shows either the user's nickname or the login_account
 * string. setIsLogin and setBean each store their value, set a bit (0x1 and 0x2) and request a
 * rebind, and invalidateAll sets 0x4. Any of the three bits makes executeBindings recompute the
 * header text, so both values are read together on every pass.
 */
package com.mm.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.login.BR;
import com.mm.login.R;

public class ActivityParentHomeBindingImpl extends ActivityParentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 11 come from ids. Slot 0 is the root and slot 1 is the header TextView, which is
    // found by its binding tag and has no public field.
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.clAccount, 3);
    sViewsWithIds.put(R.id.clVip, 4);
    sViewsWithIds.put(R.id.tvVip, 5);
    sViewsWithIds.put(R.id.clInfo, 6);
    sViewsWithIds.put(R.id.clOrder, 7);
    sViewsWithIds.put(R.id.clReport, 8);
    sViewsWithIds.put(R.id.clSound, 9);
    sViewsWithIds.put(R.id.clReadSet, 10);
    sViewsWithIds.put(R.id.clSet, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The header text view that executeBindings writes to; it is reachable only through this class.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityParentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots in all, matching indexes 0 to 11 used by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityParentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Checks the two known ids in turn and returns false for any other id.
    if (BR.isLogin == variableId) {
      setIsLogin((java.lang.Boolean) variable);
      return true;
    }
    if (BR.bean == variableId) {
      setBean((com.mm.common.bean.UserInfoBean) variable);
      return true;
    }
    return false;
  }

  public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
    this.mIsLogin = IsLogin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLogin);
    super.requestRebind();
  }

  public void setBean(@Nullable com.mm.common.bean.UserInfoBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every field change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isLogin = mIsLogin;
    com.mm.common.bean.UserInfoBean bean = mBean;
    // 0x7 covers all three bits, so changing only the bean still recomputes the text with the
    // current login flag.
    if ((dirtyFlags & 0x7L) != 0) {
      String beanNickname = bean != null ? bean.getNickname() : null;
      // safeUnbox turns a null Boolean into false. So isLogin null or false shows the
      // login_account string, while true shows the nickname, which is null when bean is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewDataBinding.safeUnbox(isLogin) ? beanNickname
          : mboundView1.getResources().getString(com.mm.login.R.string.login_account));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
