/*
 * Holds typed references to the ten views of the match_live_list_item layout and the
 * RankingsMatchUI item they display. The static inflate and bind methods hand that layout id to
 * ViewDataBinding and return the result cast to this type. setItem is abstract, so a subclass
 * stores mItem and refreshes the views. Callers hold the binding and call setItem each time the
 * live match data changes.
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
import com.cylario.squad.views.ScoreView;

public abstract class MatchLiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView competitionInfo;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final TextView matchCenterButton;

  @NonNull
  public final TextView place;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView time;

  /**
   * Holds the last item given to setItem. It is null until then, and getItem returns it as is.
   */
  @Bindable
  protected RankingsMatchUI mItem;

  /**
   * Compared with the last-result row, this one has liveLabel and time views and no date or match
   * report button. Every view is stored once and never reassigned.
   */
  protected MatchLiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, TextView awayTeamName, TextView competitionInfo,
      ImageView homeTeamLogo, TextView homeTeamName, TextView liveLabel,
      TextView matchCenterButton, TextView place, ScoreView scoreView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.competitionInfo = competitionInfo;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.liveLabel = liveLabel;
    this.matchCenterButton = matchCenterButton;
    this.place = place;
    this.scoreView = scoreView;
    this.time = time;
  }

  /**
   * Subclasses store the item and request a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable RankingsMatchUI item);

  @Nullable
  public RankingsMatchUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and types the result to this
    // binding.
    return ViewDataBinding.<MatchLiveListItemBinding>inflateInternal(inflater, R.layout.match_live_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<MatchLiveListItemBinding>inflateInternal(inflater, R.layout.match_live_list_item, null, false, component);
  }

  /**
   * The view must already be the root of an inflated match_live_list_item layout.
   */
  public static MatchLiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchLiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (MatchLiveListItemBinding)bind(component, view, R.layout.match_live_list_item);
  }
}
