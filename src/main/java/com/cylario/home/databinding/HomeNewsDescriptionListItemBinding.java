/*
 * Declares the typed binding for the news description list item, with a bindable HomeNewsUi item
 * and no view fields; the setter is left to a subclass. All inflate overloads reach
 * ViewDataBinding.inflateInternal with home_news_description_list_item, and the overloads without
 * a component pass DataBindingUtil's default one. bind turns an existing view into its binding by
 * the same layout id.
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
import com.cylario.home.home.models.HomeNewsUi;

public abstract class HomeNewsDescriptionListItemBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last received, including null; getItem returns it directly.
   */
  @Bindable
  protected HomeNewsUi mItem;

  protected HomeNewsDescriptionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HomeNewsUi item);

  @Nullable
  public HomeNewsUi getItem() {
    return mItem;
  }

  @NonNull
  public static HomeNewsDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters and the caller adds the
    // root later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeNewsDescriptionListItemBinding>inflateInternal(inflater, R.layout.home_news_description_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static HomeNewsDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewsDescriptionListItemBinding>inflateInternal(inflater, R.layout.home_news_description_list_item, null, false, component);
  }

  @NonNull
  public static HomeNewsDescriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsDescriptionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes an explicit component. The result is cast because the lookup is keyed by this layout's
    // id.
    return (HomeNewsDescriptionListItemBinding)bind(component, view, R.layout.home_news_description_list_item);
  }
}
