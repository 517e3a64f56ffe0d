/*
 * Declares what the video_carousel_list_item binding offers: one bindable VideoUI item and no
 * public views, since its single bound view is private to the subclass. Every static factory
 * resolves to inflateInternal or bind from the library, using the video_carousel_list_item layout
 * id. The concrete subclass those calls return provides setItem.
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

public abstract class VideoCarouselListItemBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last stored; getItem returns it unchanged, null included.
   */
  @Bindable
  protected com.cylario.media.video.common.VideoUI mItem;

  protected VideoCarouselListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.cylario.media.video.common.VideoUI item);

  @Nullable
  public com.cylario.media.video.common.VideoUI getItem() {
    return mItem;
  }

  @NonNull
  public static VideoCarouselListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller doesn't have to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCarouselListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the layout and must therefore be non-null.
    return ViewDataBinding.<VideoCarouselListItemBinding>inflateInternal(inflater, R.layout.video_carousel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCarouselListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCarouselListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflated detached, so the caller places the returned root view.
    return ViewDataBinding.<VideoCarouselListItemBinding>inflateInternal(inflater, R.layout.video_carousel_list_item, null, false, component);
  }

  public static VideoCarouselListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCarouselListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general library result; the layout id decides which binding class is created for
    // the view.
    return (VideoCarouselListItemBinding)bind(component, view, R.layout.video_carousel_list_item);
  }
}
