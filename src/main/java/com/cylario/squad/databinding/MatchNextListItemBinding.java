/*
 * Holds typed references to the nine views of the match_next_list_item layout and the
 * RankingsMatchUI item behind them. The static inflate and bind methods pass that layout id to
 * ViewDataBinding and cast the result to this type. setItem is abstract, so a subclass handles
 * storing mItem and updating the views. Callers keep the binding and call setItem to show a
 * different upcoming match.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.rankings.calendar.models.RankingsMatchUI;

public abstract class MatchNextListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView competitionInfo;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView ticketsButton;

  @NonNull
  public final TextView time;

  /**
   * Stores the item last passed to setItem. It starts as null, and getItem returns it unchanged.
   */
  @Bindable
  protected RankingsMatchUI mItem;

  /**
   * There is no ScoreView here. This row has date, time and ticketsButton views instead, and each
   * view is stored once from the inflated layout.
   */
  protected MatchNextListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, TextView awayTeamName, TextView competitionInfo, TextView date,
      ImageView homeTeamLogo, TextView homeTeamName, TextView place, TextView ticketsButton,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.competitionInfo = competitionInfo;
    this.date = date;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.place = place;
    this.ticketsButton = ticketsButton;
    this.time = time;
  }

  /**
   * Left to a subclass. Null is accepted.
   */
  public abstract void setItem(@Nullable RankingsMatchUI item);

  @Nullable
  public RankingsMatchUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchNextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchNextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and types the result to this
    // binding.
    return ViewDataBinding.<MatchNextListItemBinding>inflateInternal(inflater, R.layout.match_next_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchNextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchNextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row comes back detached and the caller must add it.
    return ViewDataBinding.<MatchNextListItemBinding>inflateInternal(inflater, R.layout.match_next_list_item, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated match_next_list_item layout.
   */
  public static MatchNextListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchNextListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (MatchNextListItemBinding)bind(component, view, R.layout.match_next_list_item);
  }
}
