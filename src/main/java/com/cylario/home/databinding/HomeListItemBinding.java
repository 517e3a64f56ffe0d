/*
 * Typed data-binding handle for home_list_item. It carries one bindable HomeUI item and static
 * factories that inflate the layout or wrap an existing view. HomeListItemBindingImpl implements
 * setItem, but its bind step reads no value from the item, so the item is only stored and returned
 * by getItem.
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
 * Binding for home_list_item. A feed item with nothing of its own to show.
 */
public abstract class HomeListItemBinding extends ViewDataBinding {
  /**
   * The last value passed to setItem; null until then.
   */
  @Bindable
  protected com.cylario.home.home.models.HomeUI mItem;

  protected HomeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.cylario.home.home.models.HomeUI item);

  @Nullable
  public com.cylario.home.home.models.HomeUI getItem() {
    return mItem;
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates home_list_item; root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<HomeListItemBinding>inflateInternal(inflater, R.layout.home_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root.
    return ViewDataBinding.<HomeListItemBinding>inflateInternal(inflater, R.layout.home_list_item, null, false, component);
  }

  public static HomeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root that was already inflated from home_list_item and casts the result to this
    // type.
    return (HomeListItemBinding)bind(component, view, R.layout.home_list_item);
  }
}
