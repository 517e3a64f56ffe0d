/*
 * Abstract data-binding type for home_top_list_item, holding an item typed as the general HomeUI.
 * It also exposes the arrowDown image directly as a public field, because that view carries an id
 * but receives no data. The component-free inflate overloads forward DataBindingUtil's default
 * component to those that inflate the layout. bind wraps a view that is already inflated.
 * Subclasses implement setItem.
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
 * Binding for home_top_list_item. The top article with its picture; the arrow scrolls to the feed.
 */
public abstract class HomeTopListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by id. Callers use it directly, for example to
   * attach listeners, since the binding pass never writes to it.
   */
  @NonNull
  public final android.widget.ImageView arrowDown;

  /**
   * Typed as HomeUI, so any HomeUI can be stored. The concrete binding only shows content when the
   * item is a TopHomeUi.
   */
  @Bindable
  protected com.cylario.home.home.models.HomeUI mItem;

  /**
   * Subclasses pass in the arrowDown view they located, so the field is fixed for the binding's
   * lifetime.
   */
  protected HomeTopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrowDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
  }

  public abstract void setItem(@Nullable com.cylario.home.home.models.HomeUI item);

  @Nullable
  public com.cylario.home.home.models.HomeUI getItem() {
    return mItem;
  }

  @NonNull
  public static HomeTopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so globally configured adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class that inflateInternal creates.
    return ViewDataBinding.<HomeTopListItemBinding>inflateInternal(inflater, R.layout.home_top_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return ViewDataBinding.<HomeTopListItemBinding>inflateInternal(inflater, R.layout.home_top_list_item, null, false, component);
  }

  public static HomeTopListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (HomeTopListItemBinding)bind(component, view, R.layout.home_top_list_item);
  }
}
