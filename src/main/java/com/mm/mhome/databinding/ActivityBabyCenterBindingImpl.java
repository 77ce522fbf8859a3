/*
 * Concrete binding for activity_baby_center, whose layout has no binding expressions. It maps only
 * the root LinearLayout, registers no observed fields, and its executeBindings just clears the
 * dirty flags. setBean and setIsLogin, called directly or through setVariable, only store the
 * value and request no rebind, so no view changes in response. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock.
 */
package com.mm.mhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mm.common.bean.UserInfoBean;
import com.mm.mhome.BR;

public class ActivityBabyCenterBindingImpl extends ActivityBabyCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBabyCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a one-slot array. Slot 0 holds the root LinearLayout,
        // since sViewsWithIds lists no id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityBabyCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapping used, and setRootTag then links root
        // back to this binding.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields untouched and returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (BR.isLogin == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
    }
    public void setBean(@Nullable UserInfoBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
