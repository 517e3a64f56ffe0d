/*
 * Typed handle for the row that points to editing on the website, inflated from
 * profile_website_list_item. It exposes the editInfoWeb TextView as a field and holds a bindable
 * ProfileWebSiteUI that ProfileWebsiteListItemBindingImpl only stores. The static helpers inflate
 * or wrap the layout through ViewDataBinding, with the default component unless one is passed.
 * Because the binding never writes to the view, holders set it up through the field.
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
 * Data binding for the "edit on the website" row; the cell builds its link text.
 */
public abstract class ProfileWebsiteListItemBinding extends ViewDataBinding {
  /**
   * Non-null per the annotation, so the layout must include a TextView with the editInfoWeb id.
   */
  @NonNull
  public final android.widget.TextView editInfoWeb;

  @Bindable
  protected com.cylario.profile.account.profile.models.ProfileWebSiteUI mItem;

  protected ProfileWebsiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView editInfoWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInfoWeb = editInfoWeb;
  }

  /**
   * ProfileWebsiteListItemBindingImpl stores the value, marks it dirty and schedules a rebind that
   * changes no view.
   */
  public abstract void setItem(@Nullable com.cylario.profile.account.profile.models.ProfileWebSiteUI item);

  @Nullable
  public com.cylario.profile.account.profile.models.ProfileWebSiteUI getItem() {
    return mItem;
  }

  @NonNull
  public static ProfileWebsiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so its adapters, if any, apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWebsiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row.
    return ViewDataBinding.<ProfileWebsiteListItemBinding>inflateInternal(inflater, R.layout.profile_website_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileWebsiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWebsiteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ProfileWebsiteListItemBinding>inflateInternal(inflater, R.layout.profile_website_list_item, null, false, component);
  }

  public static ProfileWebsiteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileWebsiteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of profile_website_list_item.
    return (ProfileWebsiteListItemBinding)bind(component, view, R.layout.profile_website_list_item);
  }
}
