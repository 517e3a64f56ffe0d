/*
 * Declares the data-binding contract for gallery_list_item: a bindable GalleryUI item, read by
 * getItem and written by the abstract setItem. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * inflate R.layout.gallery_list_item or bind an existing view through the data-binding mapper. For
 * this layout, the mapper in DataBinderMapperImpl returns a GalleryListItemBindingImpl only when
 * the root is tagged "layout/gallery_list_item_0".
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
import com.cylario.media.gallery.models.GalleryUI;

/** @noinspection ALL */
public abstract class GalleryListItemBinding extends ViewDataBinding {
  /**
   * Null until an implementation of setItem assigns it, so getItem may return null.
   */
  @Bindable
  protected GalleryUI mItem;

  protected GalleryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GalleryUI item);

  @Nullable
  public GalleryUI getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryListItemBinding>inflateInternal(inflater, R.layout.gallery_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryListItemBinding>inflateInternal(inflater, R.layout.gallery_list_item, null, false, component);
  }

  @NonNull
  public static GalleryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is missing or wrong makes the mapper throw instead of returning a binding.
    return (GalleryListItemBinding) bind(component, view, R.layout.gallery_list_item);
  }
}
