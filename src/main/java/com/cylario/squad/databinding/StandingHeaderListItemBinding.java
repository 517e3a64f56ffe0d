/*
 * Abstract data-binding base for the standings header row in standing_header_list_item. It holds a
 * StandingHeaderUI item and ten views: a LinearLayout background, the competition name, the round,
 * a positions label and six column labels. The concrete binding for the layout fills these fields
 * through the protected constructor and implements setItem. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id; the overloads without a
 * component pass the default one.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.rankings.standings.models.StandingHeaderUI;

public abstract class StandingHeaderListItemBinding extends ViewDataBinding {
  /**
   * The concrete binding passes its slot 0, the row root, here.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView competitionName;

  @NonNull
  public final TextView positions;

  @NonNull
  public final TextView round;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @Bindable
  protected StandingHeaderUI mItem;

  /**
   * _localFieldCount is the number of watched observable fields; the header's concrete binding
   * passes 0. Nine parameters are TextViews, so the caller's argument order must match exactly, or
   * views are silently swapped.
   */
  protected StandingHeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, TextView competitionName, TextView positions, TextView round,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
      TextView text6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.competitionName = competitionName;
    this.positions = positions;
    this.round = round;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  public StandingHeaderUI getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable StandingHeaderUI Item);

  @NonNull
  public static StandingHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandingHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StandingHeaderListItemBinding>inflateInternal(inflater, R.layout.standing_header_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static StandingHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandingHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a parent are not applied to the row root.
    return ViewDataBinding.<StandingHeaderListItemBinding>inflateInternal(inflater, R.layout.standing_header_list_item, null, false, component);
  }

  @NonNull
  public static StandingHeaderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandingHeaderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from standing_header_list_item.
    return (StandingHeaderListItemBinding)bind(component, view, R.layout.standing_header_list_item);
  }
}
