/*
 * Binds the home_video_list_item layout to a single HomeVideoUi value. This layout declares no
 * named child views, so the only state is the item and the root. The static inflate and bind
 * factories give the layout resource to ViewDataBinding to build the concrete binding. The
 * subclass implements setItem and reads mItem when it rebinds.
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
import com.cylario.home.home.models.HomeVideoUi;

public abstract class HomeVideoListItemBinding extends ViewDataBinding {
  @Bindable
  protected HomeVideoUi mItem;

  /**
   * Receives no child views, because the layout exposes none by name; the bound view is the root
   * itself.
   */
  protected HomeVideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HomeVideoUi item);

  @Nullable
  public HomeVideoUi getItem() {
    return mItem;
  }

  @NonNull
  public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding for
    // the new view tree.
    return ViewDataBinding.<HomeVideoListItemBinding>inflateInternal(inflater, R.layout.home_video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is left unattached and has no parent
    // layout params; the caller adds getRoot() itself.
    return ViewDataBinding.<HomeVideoListItemBinding>inflateInternal(inflater, R.layout.home_video_list_item, null, false, component);
  }

  @NonNull
  public static HomeVideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects an already inflated root of home_video_list_item so that the cast holds.
    return (HomeVideoListItemBinding)bind(component, view, R.layout.home_video_list_item);
  }
}
