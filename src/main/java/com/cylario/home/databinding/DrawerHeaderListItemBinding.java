/*
 * Declares the binding for the drawer header row. It exposes the two TextView rows as public final
 * fields and keeps the header item in a protected field that only the subclass writes, through
 * setItem. Every inflate and bind overload ends in ViewDataBinding with the
 * drawer_header_list_item layout id, so the concrete instance comes from the data binding
 * library's lookup and not from a constructor called here. Callers inflate or bind first and then
 * call setItem. Until then getItem returns null.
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
 * Binding for drawer_header_list_item. The name block opens the profile, the two rows tickets and shop.
 */
public abstract class DrawerHeaderListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped, and non-null for the life of
   * the binding.
   */
  @NonNull
  public final android.widget.TextView tickets;

  @NonNull
  public final android.widget.TextView shop;

  @Bindable
  protected com.cylario.home.menu.MenuItemUI.MenuHeaderItemUi mItem;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the drawer subclass passes 0.
   */
  protected DrawerHeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tickets, android.widget.TextView shop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tickets = tickets;
    this.shop = shop;
  }

  /**
   * Abstract so the subclass can record a dirty flag and schedule a rebind along with storing the
   * value.
   */
  public abstract void setItem(@Nullable com.cylario.home.menu.MenuItemUI.MenuHeaderItemUi item);

  @Nullable
  public com.cylario.home.menu.MenuItemUI.MenuHeaderItemUi getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller must add the returned
   * root to root itself.
   */
  @NonNull
  public static DrawerHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is still passed when not attaching, so the inflater can derive layout params from it.
   */
  @NonNull
  @Deprecated
  public static DrawerHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderListItemBinding>inflateInternal(inflater, R.layout.drawer_header_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DrawerHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderListItemBinding>inflateInternal(inflater, R.layout.drawer_header_list_item, null, false, component);
  }

  /**
   * The view must be the root of drawer_header_list_item, or the cast in the two-argument overload
   * fails.
   */
  public static DrawerHeaderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerHeaderListItemBinding)bind(component, view, R.layout.drawer_header_list_item);
  }
}
