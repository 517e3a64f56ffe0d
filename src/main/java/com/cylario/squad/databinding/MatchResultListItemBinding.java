/*
 * Declares the bound views of a match-result list row and the bindable RankingsMatchUI item shown
 * in it. Every inflate and bind overload ends in the library's inflateInternal or bind with the
 * match_result_list_item layout. The overloads without a component supply DataBindingUtil's
 * default component. setItem is left abstract and is implemented by
 * MatchResultListItemBindingImpl.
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

public abstract class MatchResultListItemBinding extends ViewDataBinding {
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
  public final TextView place;

  @NonNull
  public final ScoreView scoreView;

  /**
   * Holds the item being displayed; the setItem implementation writes it and getItem returns it,
   * possibly null.
   */
  @Bindable
  protected RankingsMatchUI mItem;

  protected MatchResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, TextView awayTeamName, TextView competitionInfo, TextView date,
      ImageView homeTeamLogo, TextView place, ScoreView scoreView) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.competitionInfo = competitionInfo;
    this.date = date;
    this.homeTeamLogo = homeTeamLogo;
    this.place = place;
    this.scoreView = scoreView;
  }

  public abstract void setItem(@Nullable RankingsMatchUI item);

  @Nullable
  public RankingsMatchUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<MatchResultListItemBinding>inflateInternal(inflater, R.layout.match_result_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no layout params
    // from a container.
    return ViewDataBinding.<MatchResultListItemBinding>inflateInternal(inflater, R.layout.match_result_list_item, null, false, component);
  }

  public static MatchResultListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchResultListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to carry the match_result_list_item layout; the library's bind
    // resolves the concrete binding for that layout.
    return (MatchResultListItemBinding)bind(component, view, R.layout.match_result_list_item);
  }
}
