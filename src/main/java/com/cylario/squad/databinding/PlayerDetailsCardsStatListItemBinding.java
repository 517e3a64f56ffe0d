/*
 * Declares the views and the item slot for the player_details_cards_stat_list_item layout, plus
 * static factories that inflate it or attach to an existing root. The concrete subclass below
 * fills the fields and implements setItem. mItem holds the bound PlayerDetailsCardsUI, and getItem
 * returns it as last set.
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
import com.cylario.squad.players.details.stats.models.PlayerDetailsCardsUI;

public abstract class PlayerDetailsCardsStatListItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView redCardImage;

  @NonNull
  public final TextView redCards;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageView yellowCardImage;

  @NonNull
  public final TextView yellowCards;

  /**
   * Written by the subclass's setItem. It stays null until an item is set, and until then getItem
   * returns null.
   */
  @Bindable
  protected PlayerDetailsCardsUI mItem;

  /**
   * Views arrive already cast and in parameter order from the subclass, and the field count goes
   * to ViewDataBinding unchanged.
   */
  protected PlayerDetailsCardsStatListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline5, ImageView redCardImage, TextView redCards,
      TextView textView17, TextView textView18, ImageView yellowCardImage,
      TextView yellowCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline5 = guideline5;
    this.redCardImage = redCardImage;
    this.redCards = redCards;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.yellowCardImage = yellowCardImage;
    this.yellowCards = yellowCards;
  }

  /**
   * The implementation stores the item and schedules a rebind. A null item clears both card counts
   * on the next pass.
   */
  public abstract void setItem(@Nullable PlayerDetailsCardsUI Item);

  @Nullable
  public PlayerDetailsCardsUI getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root; with
   * false, root is used only for layout parameters.
   */
  @NonNull
  public static PlayerDetailsCardsStatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDetailsCardsStatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerDetailsCardsStatListItemBinding>inflateInternal(inflater, R.layout.player_details_cards_stat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerDetailsCardsStatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static PlayerDetailsCardsStatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerDetailsCardsStatListItemBinding>inflateInternal(inflater, R.layout.player_details_cards_stat_list_item, null, false, component);
  }

  /**
   * The view must be the root of a cards stat layout, and the result is cast to this type.
   */
  public static PlayerDetailsCardsStatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerDetailsCardsStatListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlayerDetailsCardsStatListItemBinding)bind(component, view, R.layout.player_details_cards_stat_list_item);
  }
}
