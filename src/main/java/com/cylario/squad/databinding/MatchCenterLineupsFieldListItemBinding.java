/*
 * Holds the single LineupsFieldView of the lineups field list item and the
 * MatchCenterLineupsFieldUi it shows. Static factories inflate or bind
 * match_center_lineups_field_list_item, passing DataBindingUtil's default component when none is
 * given. Every factory ends in ViewDataBinding.inflateInternal or bind. A subclass implements
 * setItem and pushes the item into the view.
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

import com.cylario.squad.matchcenter.lineups.MatchCenterLineupsFieldUi;
import com.cylario.squad.matchcenter.lineups.views.LineupsFieldView;

public abstract class MatchCenterLineupsFieldListItemBinding extends ViewDataBinding {

  /**
   * The layout's only mapped view; the subclass fills it from slot 0, the root itself.
   */
  @NonNull
  public final LineupsFieldView field;

  /**
   * Bindable, so a subclass can report a change with notifyPropertyChanged; read back through
   * getItem.
   */
  @Bindable
  protected MatchCenterLineupsFieldUi mItem;

  protected MatchCenterLineupsFieldListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineupsFieldView field) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable MatchCenterLineupsFieldUi item);

  @Nullable
  public MatchCenterLineupsFieldUi getItem() {
    return mItem;
  }

  @NonNull
  public static MatchCenterLineupsFieldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterLineupsFieldListItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return (MatchCenterLineupsFieldListItemBinding)ViewDataBinding.<MatchCenterLineupsFieldListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_lineups_field_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchCenterLineupsFieldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterLineupsFieldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (MatchCenterLineupsFieldListItemBinding)ViewDataBinding.<MatchCenterLineupsFieldListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_lineups_field_list_item, null, false, component);
  }

  public static MatchCenterLineupsFieldListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchCenterLineupsFieldListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from
    // match_center_lineups_field_list_item.
    return (MatchCenterLineupsFieldListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_lineups_field_list_item);
  }
}
