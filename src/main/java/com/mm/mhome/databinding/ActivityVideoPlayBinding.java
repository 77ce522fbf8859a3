/*
 * Typed handle for the activity_video_play layout. Its MedAliyunVodPlayerView is exposed as
 * videoView, and a VideoPlayViewModel is the one bindable variable. getViewModel returns what the
 * implementing class's setViewModel stored, or null before that. Instances come from the static
 * inflate and bind overloads: the short forms fetch DataBindingUtil's default component and
 * forward to the deprecated forms, which pass this layout id to inflateInternal or to the base
 * bind.
 */
package com.mm.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.vodplayerview.widget.MedAliyunVodPlayerView;
import com.mm.mhome.R;
import com.mm.mhome.video.VideoPlayViewModel;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final MedAliyunVodPlayerView videoView;

  /**
   * Read back by getViewModel, and null until setViewModel runs.
   */
  @Bindable
  protected VideoPlayViewModel mViewModel;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MedAliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

  @Nullable
  public VideoPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind and casts the result to this type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
