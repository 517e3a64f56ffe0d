/*
 * Typed data-binding handle for home_double_news_list_item. It exposes two MediaListItemView
 * children, first and second, and one bindable DoubleNewsUI item. The static factories inflate the
 * layout or wrap an existing view. HomeDoubleNewsListItemBindingImpl supplies setItem and feeds
 * the item's two news entries to those two views.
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
 * Binding for home_double_news_list_item. Two news side by side.
 */
public abstract class HomeDoubleNewsListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from a mapped binding slot; non-null for any binding built
   * from this layout.
   */
  @NonNull
  public final com.cylario.media.views.MediaListItemView first;

  @NonNull
  public final com.cylario.media.views.MediaListItemView second;

  /**
   * Holds the last value given to setItem; null before the first call.
   */
  @Bindable
  protected com.cylario.home.home.models.DoubleNewsUI mItem;

  /**
   * The subclass passes the child views in after it maps the layout, so these final fields are set
   * before any bind runs.
   */
  protected HomeDoubleNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cylario.media.views.MediaListItemView first, com.cylario.media.views.MediaListItemView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
  }

  public abstract void setItem(@Nullable com.cylario.home.home.models.DoubleNewsUI item);

  @Nullable
  public com.cylario.home.home.models.DoubleNewsUI getItem() {
    return mItem;
  }

  @NonNull
  public static HomeDoubleNewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDoubleNewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeDoubleNewsListItemBinding>inflateInternal(inflater, R.layout.home_double_news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDoubleNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDoubleNewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached from any view group.
    return ViewDataBinding.<HomeDoubleNewsListItemBinding>inflateInternal(inflater, R.layout.home_double_news_list_item, null, false, component);
  }

  public static HomeDoubleNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDoubleNewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout, using the layout id to choose the
    // binding, and casts the result to this type.
    return (HomeDoubleNewsListItemBinding)bind(component, view, R.layout.home_double_news_list_item);
  }
}
