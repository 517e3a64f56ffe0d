/*
 * Declares the binding for the video_list_item layout, whose one variable is a VideoUI item kept
 * in mItem. inflate builds the layout's views and the binding together, while bind attaches a
 * binding to a view already inflated from that layout. The overloads without a component argument
 * call their deprecated counterparts with DataBindingUtil's default component. The subclass
 * implements setItem and moves the item into the views.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.media.R;

public abstract class VideoListItemBinding extends ViewDataBinding {
  /**
   * setItem in the subclass writes this and schedules a rebind, and getItem returns it as it is,
   * possibly null.
   */
  @Bindable
  protected com.cylario.media.video.common.VideoUI mItem;

  protected VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.cylario.media.video.common.VideoUI item);

  @Nullable
  public com.cylario.media.video.common.VideoUI getItem() {
    return mItem;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when it is true, the inflated views are added to
    // root.
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, null, false, component);
  }

  public static VideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoListItemBinding)bind(component, view, R.layout.video_list_item);
  }
}
