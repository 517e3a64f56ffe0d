/*
 * Gives the delete-profile row of the profile list a typed handle: the layout's deleteProfile
 * TextView as a field and a bindable ProfileDeleteUI item. Every static inflate and bind helper
 * ends in ViewDataBinding, which inflates or wraps profile_delete_profile_list_item and returns
 * the binding for that layout as this type. setItem is left to
 * ProfileDeleteProfileListItemBindingImpl. Since the item is only stored, callers work on the text
 * view through the field.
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
 * Data binding for the delete profile row; the cell builds its link text.
 */
public abstract class ProfileDeleteProfileListItemBinding extends ViewDataBinding {
  /**
   * The binding itself never writes to this view, so whatever it shows comes from code holding
   * this binding.
   */
  @NonNull
  public final android.widget.TextView deleteProfile;

  @Bindable
  protected com.cylario.profile.account.profile.models.ProfileDeleteUI mItem;

  protected ProfileDeleteProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deleteProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    // Non-null per the annotation, so the layout must contain a TextView with the deleteProfile
    // id.
    this.deleteProfile = deleteProfile;
  }

  public abstract void setItem(@Nullable com.cylario.profile.account.profile.models.ProfileDeleteUI item);

  @Nullable
  public com.cylario.profile.account.profile.models.ProfileDeleteUI getItem() {
    return mItem;
  }

  @NonNull
  public static ProfileDeleteProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default DataBindingComponent, so any binding adapters it supplies also
    // apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDeleteProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ProfileDeleteProfileListItemBinding>inflateInternal(inflater, R.layout.profile_delete_profile_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDeleteProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDeleteProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row's layout params are not resolved against any container.
    return ViewDataBinding.<ProfileDeleteProfileListItemBinding>inflateInternal(inflater, R.layout.profile_delete_profile_list_item, null, false, component);
  }

  public static ProfileDeleteProfileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDeleteProfileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of profile_delete_profile_list_item; the cast assumes the binding
    // found for it belongs to that layout.
    return (ProfileDeleteProfileListItemBinding)bind(component, view, R.layout.profile_delete_profile_list_item);
  }
}
