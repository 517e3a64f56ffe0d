/*
 * Declares the binding for the ad banner list cell. Its one exposed view is a FrameLayout
 * container, and it stores a HomeUI item for the subclass to set. Every inflate and bind overload
 * routes to ViewDataBinding with the home_ad_banner_list_item layout id. The overloads without a
 * component fill in the default one. Callers inflate or bind first, then call setItem, and read
 * the item back with getItem.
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
 * Binding for home_ad_banner_list_item. The cell adds its Ad Manager view to adContainer.
 */
public abstract class HomeAdBannerListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped, and non-null for the life
   * of the binding.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * Observable HomeUI property that stays null until setItem is called.
   */
  @Bindable
  protected com.cylario.home.home.models.HomeUI mItem;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected HomeAdBannerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind along with storing it.
   */
  public abstract void setItem(@Nullable com.cylario.home.home.models.HomeUI item);

  @Nullable
  public com.cylario.home.home.models.HomeUI getItem() {
    return mItem;
  }

  /**
   * attachToRoot false leaves adding the root to the caller, while root can still supply layout
   * params.
   */
  @NonNull
  public static HomeAdBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdBannerListItemBinding>inflateInternal(inflater, R.layout.home_ad_banner_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static HomeAdBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeAdBannerListItemBinding>inflateInternal(inflater, R.layout.home_ad_banner_list_item, null, false, component);
  }

  /**
   * The view must be the root of home_ad_banner_list_item for the cast in the overload below to
   * hold.
   */
  public static HomeAdBannerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdBannerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAdBannerListItemBinding)bind(component, view, R.layout.home_ad_banner_list_item);
  }
}
