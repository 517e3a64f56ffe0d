/*
 * Abstract binding for player_stats_big_list_item. It exposes a player image, two guidelines and
 * four text views, and holds the PlayerStatItemUI for the row. Static inflate and bind methods go
 * through ViewDataBinding and return the concrete subclass registered for the layout. setItem is
 * abstract so the subclass can store the item in mItem and refresh the views, and getItem returns
 * that field.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.teamstats.list.models.PlayerStatItemUI;

public abstract class PlayerStatsBigListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline imageEnd;

  @NonNull
  public final Guideline imageStart;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView surname;

  @NonNull
  public final TextView value;

  /**
   * Null until setItem. Changes are announced under BR.item.
   */
  @Bindable
  protected PlayerStatItemUI mItem;

  protected PlayerStatsBigListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, Guideline imageEnd, Guideline imageStart,
      TextView name, TextView number, TextView surname, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.name = name;
    this.number = number;
    this.surname = surname;
    this.value = value;
  }

  /**
   * Implementations must assign mItem so that getItem reflects the latest item.
   */
  public abstract void setItem(@Nullable PlayerStatItemUI item);

  @Nullable
  public PlayerStatItemUI getItem() {
    return mItem;
  }

  @NonNull
  public static PlayerStatsBigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. With attach false, root is used
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsBigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates player_stats_big_list_item and returns its binding cast to this type.
    return ViewDataBinding.<PlayerStatsBigListItemBinding>inflateInternal(inflater, R.layout.player_stats_big_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsBigListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsBigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view, with no parent and no parent layout params.
    return ViewDataBinding.<PlayerStatsBigListItemBinding>inflateInternal(inflater, R.layout.player_stats_big_list_item, null, false, component);
  }

  public static PlayerStatsBigListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsBigListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from player_stats_big_list_item.
    return (PlayerStatsBigListItemBinding)bind(component, view, R.layout.player_stats_big_list_item);
  }
}
