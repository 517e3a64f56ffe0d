/*
 * Binds the home_triple_news_list_item layout to a TripleNewsUI value and exposes its three
 * MediaListItemView children as first, second and third. The static inflate and bind factories
 * give the layout resource to ViewDataBinding, which builds the concrete binding. Callers then
 * push data through setItem and read it back with getItem. The subclass that implements setItem
 * decides how a change reaches the views, and mItem is the state it reads when it rebinds.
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
import com.cylario.home.home.models.TripleNewsUI;
import com.cylario.media.views.MediaListItemView;

public abstract class HomeTripleNewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final MediaListItemView first;

  @NonNull
  public final MediaListItemView second;

  @NonNull
  public final MediaListItemView third;

  @Bindable
  protected TripleNewsUI mItem;

  protected HomeTripleNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaListItemView first, MediaListItemView second, MediaListItemView third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public abstract void setItem(@Nullable TripleNewsUI item);

  @Nullable
  public TripleNewsUI getItem() {
    return mItem;
  }

  @NonNull
  public static HomeTripleNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so this is the overload to use when no
    // custom component has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTripleNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding built for the new view tree.
    return ViewDataBinding.<HomeTripleNewsListItemBinding>inflateInternal(inflater, R.layout.home_triple_news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTripleNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTripleNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created without parent layout params
    // and is left unattached; the caller must add getRoot() itself.
    return ViewDataBinding.<HomeTripleNewsListItemBinding>inflateInternal(inflater, R.layout.home_triple_news_list_item, null, false, component);
  }

  @NonNull
  public static HomeTripleNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTripleNewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated, so the view is expected to be the
    // root of home_triple_news_list_item for the cast to hold.
    return (HomeTripleNewsListItemBinding)bind(component, view, R.layout.home_triple_news_list_item);
  }
}
