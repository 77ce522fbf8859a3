/*
 * Declares the view references and the one bindable variable, a PracticeBean, for the
 * fragment_book_exercise layout. It also offers static inflate and bind factories, and each of
 * them resolves to that layout. The view fields are final and set once, from views the subclass
 * pulls out of the inflated tree. setBean is abstract so the subclass can raise its dirty flag and
 * schedule a rebind. A caller inflates the binding and then calls setBean, and the title, choice
 * texts and choice images fill in on the next binding pass.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.common.bean.PracticeBean;
import com.mm.common.widget.NunitoTextView;
import com.mm.mhome.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentBookExerciseBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass supplies it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivImageLeft;

  @NonNull
  public final ImageView ivImageRight;

  @NonNull
  public final ImageView ivLeftSureTip;

  @NonNull
  public final ImageView ivRightSureTip;

  @NonNull
  public final NunitoTextView ntvLeft;

  @NonNull
  public final NunitoTextView ntvRight;

  @NonNull
  public final NunitoTextView ntvTitle;

  @NonNull
  public final SVGAImageView svgivBfLeft;

  @NonNull
  public final SVGAImageView svgivBfRight;

  @NonNull
  public final SVGAImageView svgivBfTitle;

  @Bindable
  protected PracticeBean mBean;

  /**
   * Views arrive in a fixed parameter order that the subclass matches by array slot. Reordering
   * same-typed parameters here without changing that call would silently put, for example, the
   * right image where the left one belongs.
   */
  protected FragmentBookExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAll, ConstraintLayout clLeft, ConstraintLayout clRight,
      ConstraintLayout constraintLayout2, ImageView ivImageLeft, ImageView ivImageRight,
      ImageView ivLeftSureTip, ImageView ivRightSureTip, NunitoTextView ntvLeft,
      NunitoTextView ntvRight, NunitoTextView ntvTitle, SVGAImageView svgivBfLeft,
      SVGAImageView svgivBfRight, SVGAImageView svgivBfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.constraintLayout2 = constraintLayout2;
    this.ivImageLeft = ivImageLeft;
    this.ivImageRight = ivImageRight;
    this.ivLeftSureTip = ivLeftSureTip;
    this.ivRightSureTip = ivRightSureTip;
    this.ntvLeft = ntvLeft;
    this.ntvRight = ntvRight;
    this.ntvTitle = ntvTitle;
    this.svgivBfLeft = svgivBfLeft;
    this.svgivBfRight = svgivBfRight;
    this.svgivBfTitle = svgivBfTitle;
  }

  /**
   * Implementations must store the bean in mBean; otherwise getBean and the binding pass would not
   * see it.
   */
  public abstract void setBean(@Nullable PracticeBean bean);

  @Nullable
  public PracticeBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentBookExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_exercise, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentBookExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes the library inflate fragment_book_exercise and build its
    // matching binding; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentBookExerciseBinding>inflateInternal(inflater, R.layout.fragment_book_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_exercise, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentBookExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached and takes no layout
    // params from a parent.
    return ViewDataBinding.<FragmentBookExerciseBinding>inflateInternal(inflater, R.layout.fragment_book_exercise, null, false, component);
  }

  /**
   * For a view already inflated from fragment_book_exercise; it uses the default binding
   * component.
   */
  public static FragmentBookExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static FragmentBookExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookExerciseBinding)bind(component, view, R.layout.fragment_book_exercise);
  }
}
