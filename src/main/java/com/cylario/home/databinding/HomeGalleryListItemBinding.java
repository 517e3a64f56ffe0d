/*
 * Typed data-binding handle for home_gallery_list_item. It holds one bindable HomeGalleryUi item
 * and provides static factories that inflate the layout or wrap an existing view.
 * HomeGalleryListItemBindingImpl implements the abstract setItem and passes the item's gallery to
 * the root media view; getItem returns the value last set.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.R;

/**
 * Binding for home_gallery_list_item.
 */
public abstract class HomeGalleryListItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setItem writes this field; it is null until then.
   */
  @Bindable
  protected com.cylario.home.home.models.HomeGalleryUi mItem;

  protected HomeGalleryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.cylario.home.home.models.HomeGalleryUi item);

  @Nullable
  public com.cylario.home.home.models.HomeGalleryUi getItem() {
    return mItem;
  }

  @NonNull
  public static HomeGalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which stays null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the fixed home_gallery_list_item resource; attachToRoot decides
    // whether the new root is added to root.
    return ViewDataBinding.<HomeGalleryListItemBinding>inflateInternal(inflater, R.layout.home_gallery_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<HomeGalleryListItemBinding>inflateInternal(inflater, R.layout.home_gallery_list_item, null, false, component);
  }

  public static HomeGalleryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGalleryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout and casts the looked-up binding to this type.
    return (HomeGalleryListItemBinding)bind(component, view, R.layout.home_gallery_list_item);
  }
}
