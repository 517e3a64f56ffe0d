/*
 * Declares the typed binding for the large news list item, exposing a bindable HomeNewsUi item but
 * no view fields, so callers drive the layout only through setItem. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with home_news_big_list_item, and the shorter overloads supply
 * DataBindingUtil's default component. bind maps an existing view back to its binding with the
 * same layout id.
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

public abstract class HomeNewsBigListItemBinding extends ViewDataBinding {
  /**
   * The last value passed to setItem, possibly null; the subclass reads it when bindings run.
   */
  @Bindable
  protected HomeNewsUi mItem;

  protected HomeNewsBigListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HomeNewsUi item);

  @Nullable
  public HomeNewsUi getItem() {
    return mItem;
  }

  @NonNull
  public static HomeNewsBigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsBigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeNewsBigListItemBinding>inflateInternal(inflater, R.layout.home_news_big_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static HomeNewsBigListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsBigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewsBigListItemBinding>inflateInternal(inflater, R.layout.home_news_big_list_item, null, false, component);
  }

  @NonNull
  public static HomeNewsBigListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsBigListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (HomeNewsBigListItemBinding)bind(component, view, R.layout.home_news_big_list_item);
  }
}
