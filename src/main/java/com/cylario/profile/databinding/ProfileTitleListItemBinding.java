/*
 * Typed handle for a profile category row inflated from profile_title_list_item, holding a
 * bindable ProfileCategoryUi. The static helpers inflate or wrap that layout through
 * ViewDataBinding with the default or a given component. They return the result as this type, and
 * ProfileTitleListItemBindingImpl reads the item to fill the row.
 */
package com.cylario.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.profile.R;

/**
 * Data binding for a profile category: its title, edit and save actions and its info rows.
 */
public abstract class ProfileTitleListItemBinding extends ViewDataBinding {
  /**
   * Read by ProfileTitleListItemBindingImpl both when binding and at click time, so the latest
   * value is what clicks reach.
   */
  @Bindable
  protected com.cylario.profile.account.profile.models.ProfileCategoryUi mItem;

  /**
   * No view fields: the views are reached only inside ProfileTitleListItemBindingImpl.
   */
  protected ProfileTitleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ProfileTitleListItemBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable com.cylario.profile.account.profile.models.ProfileCategoryUi item);

  @Nullable
  public com.cylario.profile.account.profile.models.ProfileCategoryUi getItem() {
    return mItem;
  }

  @NonNull
  public static ProfileTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row joins root or only takes its layout params.
    return ViewDataBinding.<ProfileTitleListItemBinding>inflateInternal(inflater, R.layout.profile_title_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ProfileTitleListItemBinding>inflateInternal(inflater, R.layout.profile_title_list_item, null, false, component);
  }

  public static ProfileTitleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTitleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of profile_title_list_item for the cast to hold.
    return (ProfileTitleListItemBinding)bind(component, view, R.layout.profile_title_list_item);
  }
}
