/*
 * Declares a binding for the menu parent list item layout that carries one MenuParentItemUI
 * variable and exposes no view fields. A subclass implements setItem, and getItem returns the
 * stored value. inflate creates the view from R.layout.list_item_menu_parent and can add it to a
 * parent, while bind wraps a view already inflated from that layout. Overloads without a component
 * use DataBindingUtil's default.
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
import com.cylario.home.menu.MenuItemUI;

public abstract class ListItemMenuParentBinding extends ViewDataBinding {
  @Bindable
  protected MenuItemUI.MenuParentItemUI mItem;

  /**
   * The local field count is passed through unchanged so the base class can size its observer
   * slots.
   */
  protected ListItemMenuParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must update mItem so that getItem returns the new value.
   */
  public abstract void setItem(@Nullable MenuItemUI.MenuParentItemUI item);

  @Nullable
  public MenuItemUI.MenuParentItemUI getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ListItemMenuParentBinding>inflateInternal(inflater, R.layout.list_item_menu_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMenuParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ListItemMenuParentBinding>inflateInternal(inflater, R.layout.list_item_menu_parent, null, false, component);
  }

  public static ListItemMenuParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMenuParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_menu_parent.
    return (ListItemMenuParentBinding)bind(component, view, R.layout.list_item_menu_parent);
  }
}
