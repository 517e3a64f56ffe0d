/*
 * Binds the passes stat list item layout to a PlayerDetailsPassesUI item and exposes its child
 * views as public fields: a circular stat view, two horizontal stat views for long and short
 * passes, a passes text view, a guideline and a label. The static inflate and bind factories
 * resolve the layout through ViewDataBinding and return the concrete subclass registered for it.
 * setItem is abstract, so the subclass decides how the item is stored and when the views are
 * refreshed. getItem returns whatever sits in mItem, which is null until an item is set.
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
import com.cylario.squad.players.details.stats.models.PlayerDetailsPassesUI;
import com.cylario.squad.views.CircularStatInfoView;
import com.cylario.squad.views.MatchCenterHorizontalStatView;

public abstract class PlayerDetailsPassesStatListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularStatInfoView circularStatInfoView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final MatchCenterHorizontalStatView longPasses;

  @NonNull
  public final TextView passes;

  @NonNull
  public final MatchCenterHorizontalStatView shortPasses;

  @NonNull
  public final TextView textView20;

  /**
   * Marked Bindable so that changes to it are announced under BR.item; it stays null until setItem
   * is called.
   */
  @Bindable
  protected PlayerDetailsPassesUI mItem;

  protected PlayerDetailsPassesStatListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularStatInfoView circularStatInfoView, Guideline guideline6,
      MatchCenterHorizontalStatView longPasses, TextView passes,
      MatchCenterHorizontalStatView shortPasses, TextView textView20) {
    // The local field count tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularStatInfoView = circularStatInfoView;
    this.guideline6 = guideline6;
    this.longPasses = longPasses;
    this.passes = passes;
    this.shortPasses = shortPasses;
    this.textView20 = textView20;
  }

  /**
   * An implementation must write the item into mItem, or getItem will keep returning the previous
   * one.
   */
  public abstract void setItem(@Nullable PlayerDetailsPassesUI item);

  @Nullable
  public PlayerDetailsPassesUI getItem() {
    return mItem;
  }

  @NonNull
  public static PlayerDetailsPassesStatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil. With attachToRoot
    // false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDetailsPassesStatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates player_details_passes_stat_list_item and returns the binding tied
    // to that layout, cast to this type.
    return ViewDataBinding.<PlayerDetailsPassesStatListItemBinding>inflateInternal(inflater, R.layout.player_details_passes_stat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerDetailsPassesStatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDetailsPassesStatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view tree with no parent layout params.
    return ViewDataBinding.<PlayerDetailsPassesStatListItemBinding>inflateInternal(inflater, R.layout.player_details_passes_stat_list_item, null, false, component);
  }

  public static PlayerDetailsPassesStatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerDetailsPassesStatListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from player_details_passes_stat_list_item.
    return (PlayerDetailsPassesStatListItemBinding)bind(component, view, R.layout.player_details_passes_stat_list_item);
  }
}
