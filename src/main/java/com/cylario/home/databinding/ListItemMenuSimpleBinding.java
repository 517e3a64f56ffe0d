/*
 * Declares the binding type for the list_item_menu_simple row. The `mItem` field holds its
 * MenuSimpleItemUI model, and static factories either inflate the layout or wrap a view that is
 * already inflated. Every factory ends in the library's `inflateInternal` or `bind`, keyed by this
 * layout id. The object returned is therefore the layout's concrete binding, and that class
 * implements `setItem`.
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
 * Binding for list_item_menu_simple. The row is selected while its section is shown.
 */
public abstract class ListItemMenuSimpleBinding extends ViewDataBinding {
  /**
   * The model that the binding pass reads. It stays null until `setItem` runs, so `getItem` may
   * return null on a fresh binding.
   */
  @Bindable
  protected com.cylario.home.menu.MenuItemUI.MenuSimpleItemUI mItem;

  protected ListItemMenuSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.cylario.home.menu.MenuItemUI.MenuSimpleItemUI item);

  @Nullable
  public com.cylario.home.menu.MenuItemUI.MenuSimpleItemUI getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemMenuSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component registered through `DataBindingUtil`, so callers that never
    // install one still get a valid binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `root` and `attachToRoot` follow the usual `LayoutInflater` rules. With `attachToRoot`
    // false, the root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ListItemMenuSimpleBinding>inflateInternal(inflater, R.layout.list_item_menu_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMenuSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach means the row is inflated with no layout parameters from a
    // container.
    return ViewDataBinding.<ListItemMenuSimpleBinding>inflateInternal(inflater, R.layout.list_item_menu_simple, null, false, component);
  }

  public static ListItemMenuSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMenuSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by the layout id given here, which is why the cast to
    // this type holds.
    return (ListItemMenuSimpleBinding)bind(component, view, R.layout.list_item_menu_simple);
  }
}
