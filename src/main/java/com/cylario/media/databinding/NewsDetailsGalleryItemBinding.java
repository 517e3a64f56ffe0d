/*
 * Declares the data binding for the news gallery item layout: one non-null ImageView and a
 * bindable String item that the caller supplies. All inflate and bind overloads pass the
 * news_details_gallery_item layout id to ViewDataBinding's internal helpers. They use the default
 * binding component unless one is given. The concrete subclass decides in setItem how the item
 * reaches the image; getItem only returns the stored value.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.media.R;

public abstract class NewsDetailsGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Written by the subclass's setItem and returned by getItem. It is null before any item is
   * stored.
   */
  @Bindable
  protected String mItem;

  protected NewsDetailsGalleryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static NewsDetailsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters. With true the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailsGalleryItemBinding>inflateInternal(inflater, R.layout.news_details_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailsGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root stays unattached.
    return ViewDataBinding.<NewsDetailsGalleryItemBinding>inflateInternal(inflater, R.layout.news_details_gallery_item, null, false, component);
  }

  public static NewsDetailsGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailsGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for this layout id, and the result is cast
    // to this type.
    return (NewsDetailsGalleryItemBinding)bind(component, view, R.layout.news_details_gallery_item);
  }
}
