/*
 * Abstract data binding for main_video_list_item_carousel that exposes the MainVideoCarouselView
 * child as view and the bound VideoByCategory as item. Every inflate and bind overload ends in one
 * that takes a component, and those without one pass DataBindingUtil's default component. The
 * subclass returned supplies setItem and the rebind logic.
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

public abstract class MainVideoListItemCarouselBinding extends ViewDataBinding {
  @NonNull
  public final com.cylario.media.video.main.view.MainVideoCarouselView view;

  @Bindable
  protected com.cylario.media.video.main.models.VideoByCategory mItem;

  protected MainVideoListItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cylario.media.video.main.view.MainVideoCarouselView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setItem(@Nullable com.cylario.media.video.main.models.VideoByCategory item);

  @Nullable
  public com.cylario.media.video.main.models.VideoByCategory getItem() {
    return mItem;
  }

  @NonNull
  public static MainVideoListItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainVideoListItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainVideoListItemCarouselBinding>inflateInternal(inflater, R.layout.main_video_list_item_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static MainVideoListItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainVideoListItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached and without parent layout params.
    return ViewDataBinding.<MainVideoListItemCarouselBinding>inflateInternal(inflater, R.layout.main_video_list_item_carousel, null, false, component);
  }

  public static MainVideoListItemCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainVideoListItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to create for view; the result is cast to
    // this type.
    return (MainVideoListItemCarouselBinding)bind(component, view, R.layout.main_video_list_item_carousel);
  }
}
