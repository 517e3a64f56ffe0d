/*
 * Holds a settings row's SettingsItemUI for a subclass and creates the binding either by inflating
 * the settings_list_item layout or by wrapping a view already inflated from it. No view fields are
 * exposed, so callers work only through the item. The overloads without a component pass
 * DataBindingUtil's default component on to the ones with one.
 */
package com.cylario.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.settings.R;

/**
 * Data binding for a settings row; the implementation shows the item's title resource.
 */
public abstract class SettingsListItemBinding extends ViewDataBinding {
  @Bindable
  protected com.cylario.settings.settings.cell.SettingsItemUI mItem;

  /**
   * The local field count is passed to the parent unchanged.
   */
  protected SettingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item; getItem returns whatever was last set, null included.
   */
  public abstract void setItem(@Nullable com.cylario.settings.settings.cell.SettingsItemUI item);

  @Nullable
  public com.cylario.settings.settings.cell.SettingsItemUI getItem() {
    return mItem;
  }

  @NonNull
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsListItemBinding>inflateInternal(inflater, R.layout.settings_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attachToRoot return a detached row.
    return ViewDataBinding.<SettingsListItemBinding>inflateInternal(inflater, R.layout.settings_list_item, null, false, component);
  }

  public static SettingsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from settings_list_item.
    return (SettingsListItemBinding)bind(component, view, R.layout.settings_list_item);
  }
}
