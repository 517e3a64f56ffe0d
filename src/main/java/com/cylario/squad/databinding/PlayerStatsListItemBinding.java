/*
 * Abstract binding for player_stats_list_item. It exposes a circular image view, two guidelines
 * and four text views, and holds a PlayerStatItemUI. Its fields match the big stat row except that
 * the image is a circle-cropping view. Static inflate and bind methods resolve the layout through
 * ViewDataBinding and return the concrete subclass registered for it. setItem is abstract so the
 * subclass stores the item and schedules view updates.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.teamstats.list.models.PlayerStatItemUI;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerStatsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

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
   * Null until setItem runs. Listeners see its changes as BR.item.
   */
  @Bindable
  protected PlayerStatItemUI mItem;

  protected PlayerStatsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image, Guideline imageEnd, Guideline imageStart, TextView name, TextView number,
      TextView surname, TextView value) {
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
   * An implementation must set mItem so that getItem returns the current item.
   */
  public abstract void setItem(@Nullable PlayerStatItemUI item);

  @Nullable
  public PlayerStatItemUI getItem() {
    return mItem;
  }

  @NonNull
  public static PlayerStatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates player_stats_list_item and returns its binding cast to this type.
    return ViewDataBinding.<PlayerStatsListItemBinding>inflateInternal(inflater, R.layout.player_stats_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached row with no parent layout params.
    return ViewDataBinding.<PlayerStatsListItemBinding>inflateInternal(inflater, R.layout.player_stats_list_item, null, false, component);
  }

  public static PlayerStatsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from player_stats_list_item. Any other layout fails the
    // cast.
    return (PlayerStatsListItemBinding)bind(component, view, R.layout.player_stats_list_item);
  }
}
