/*
 * Declares the typed binding for the match-box list item: one HomeMatchBoxView field and a
 * bindable HomeMatchBoxUi item whose setter is left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the home_matchbox_list_item layout, and the shorter
 * overloads fill in DataBindingUtil's default component. bind maps an existing view to its binding
 * through ViewDataBinding.bind with the same layout id.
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
import com.cylario.home.home.models.HomeMatchBoxUi;
import com.cylario.home.home.views.HomeMatchBoxView;

public abstract class HomeMatchboxListItemBinding extends ViewDataBinding {
  @NonNull
  public final HomeMatchBoxView matchBoxContainer;

  /**
   * Holds the last value passed to setItem, possibly null. getItem returns it even before the
   * pending rebind has pushed it into the view.
   */
  @Bindable
  protected HomeMatchBoxUi mItem;

  protected HomeMatchboxListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeMatchBoxView matchBoxContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchBoxContainer = matchBoxContainer;
  }

  public abstract void setItem(@Nullable HomeMatchBoxUi item);

  @Nullable
  public HomeMatchBoxUi getItem() {
    return mItem;
  }

  @NonNull
  public static HomeMatchboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMatchboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeMatchboxListItemBinding>inflateInternal(inflater, R.layout.home_matchbox_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static HomeMatchboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMatchboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<HomeMatchboxListItemBinding>inflateInternal(inflater, R.layout.home_matchbox_list_item, null, false, component);
  }

  @NonNull
  public static HomeMatchboxListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMatchboxListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by home_matchbox_list_item, the layout this class
    // describes.
    return (HomeMatchboxListItemBinding)bind(component, view, R.layout.home_matchbox_list_item);
  }
}
