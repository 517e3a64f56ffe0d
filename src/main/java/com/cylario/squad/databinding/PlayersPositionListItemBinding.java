/*
 * Abstract data-binding base for a list row whose single variable is a String item, tied to layout
 * players_position_list_item. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, returning the concrete binding that
 * data binding creates for the layout. setItem is left abstract; the concrete class stores the
 * value and schedules the rebind.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;

public abstract class PlayersPositionListItemBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected PlayersPositionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable String Item);

  @NonNull
  public static PlayersPositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which may be null if none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayersPositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PlayersPositionListItemBinding>inflateInternal(inflater, R.layout.players_position_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static PlayersPositionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayersPositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the row is created detached, and layout params
    // from a parent are not applied to its root.
    return ViewDataBinding.<PlayersPositionListItemBinding>inflateInternal(inflater, R.layout.players_position_list_item, null, false, component);
  }

  @NonNull
  public static PlayersPositionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayersPositionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from players_position_list_item for this lookup to yield a binding of
    // this type.
    return (PlayersPositionListItemBinding)bind(component, view, R.layout.players_position_list_item);
  }
}
