/*
 * Declares the typed data-binding handle for the home_cta_list_item layout. It holds one bindable
 * HomeCtaUi item and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. HomeCtaListItemBindingImpl implements the abstract setItem and turns the item
 * into an image load, while getItem returns whatever was last passed to setItem.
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
 * Binding for home_cta_list_item.
 */
public abstract class HomeCtaListItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem; it stays null until the first call, and null is
   * also an accepted value there.
   */
  @Bindable
  protected com.cylario.home.home.models.HomeCtaUi mItem;

  protected HomeCtaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.cylario.home.home.models.HomeCtaUi item);

  @Nullable
  public com.cylario.home.home.models.HomeCtaUi getItem() {
    return mItem;
  }

  @NonNull
  public static HomeCtaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCtaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed home_cta_list_item resource; with attachToRoot false, root only supplies
    // layout parameters and the new root is not added to it.
    return ViewDataBinding.<HomeCtaListItemBinding>inflateInternal(inflater, R.layout.home_cta_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCtaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCtaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view group itself.
    return ViewDataBinding.<HomeCtaListItemBinding>inflateInternal(inflater, R.layout.home_cta_list_item, null, false, component);
  }

  public static HomeCtaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCtaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, looked up by this layout's id, and casts the
    // result to this binding type.
    return (HomeCtaListItemBinding)bind(component, view, R.layout.home_cta_list_item);
  }
}
