/*
 * Holds the language row's SettingsItemUI for a subclass and offers the usual ways to create that
 * binding: inflate the settings_language_list_item layout, with or without a parent, or wrap a
 * view already inflated from it. No view fields are exposed, because the implementation keeps the
 * row's views private. Overloads without a component pass DataBindingUtil's default component to
 * the ones that take one.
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
 * Data binding for the language row: the title and, beside it, the current language.
 */
public abstract class SettingsLanguageListItemBinding extends ViewDataBinding {
  @Bindable
  protected com.cylario.settings.settings.cell.SettingsItemUI mItem;

  /**
   * The local field count is passed through unchanged; the implementation gives 0, as it observes
   * no fields.
   */
  protected SettingsLanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and request a rebind, so the texts change on the next bind
   * rather than at once.
   */
  public abstract void setItem(@Nullable com.cylario.settings.settings.cell.SettingsItemUI item);

  @Nullable
  public com.cylario.settings.settings.cell.SettingsItemUI getItem() {
    return mItem;
  }

  @NonNull
  public static SettingsLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsLanguageListItemBinding>inflateInternal(inflater, R.layout.settings_language_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the row is returned detached and gets no layout parameters from one.
    return ViewDataBinding.<SettingsLanguageListItemBinding>inflateInternal(inflater, R.layout.settings_language_list_item, null, false, component);
  }

  public static SettingsLanguageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLanguageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from settings_language_list_item.
    return (SettingsLanguageListItemBinding)bind(component, view, R.layout.settings_language_list_item);
  }
}
