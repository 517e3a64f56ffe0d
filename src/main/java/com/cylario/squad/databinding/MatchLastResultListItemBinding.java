/*
 * Holds typed references to the ten views of the match_last_result_list_item layout and the
 * RankingsMatchUI item shown in them. The static inflate and bind methods pass that layout id to
 * ViewDataBinding and cast the result to this type. setItem is abstract, so a subclass decides how
 * the item is stored and how the views are refreshed. Callers keep the returned binding and call
 * setItem whenever the row's match changes.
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

/**
 * Each view field is final and is set once in the constructor from the already inflated layout.
 */
public abstract class MatchLastResultListItemBinding extends ViewDataBinding {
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
  public final TextView matchCenterButton;

  @NonNull
  public final TextView matchReportButton;

  @NonNull
  public final TextView place;

  @NonNull
  public final ScoreView scoreView;

  /**
   * Holds the last item passed to setItem. It is null until setItem is first called, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected RankingsMatchUI mItem;

  /**
   * The views arrive already resolved from the layout, and each is stored without checks.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected MatchLastResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, TextView awayTeamName, TextView competitionInfo, TextView date,
      ImageView homeTeamLogo, TextView homeTeamName, TextView matchCenterButton,
      TextView matchReportButton, TextView place, ScoreView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.competitionInfo = competitionInfo;
    this.date = date;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.matchCenterButton = matchCenterButton;
    this.matchReportButton = matchReportButton;
    this.place = place;
    this.scoreView = scoreView;
  }

  /**
   * Subclasses store the item and schedule a rebind. A null item is allowed.
   */
  public abstract void setItem(@Nullable RankingsMatchUI item);

  @Nullable
  public RankingsMatchUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchLastResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and then follows the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLastResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. The result is typed to this binding.
    return ViewDataBinding.<MatchLastResultListItemBinding>inflateInternal(inflater, R.layout.match_last_result_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchLastResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLastResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<MatchLastResultListItemBinding>inflateInternal(inflater, R.layout.match_last_result_list_item, null, false, component);
  }

  /**
   * The view must be the root of an already inflated match_last_result_list_item layout.
   */
  public static MatchLastResultListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchLastResultListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (MatchLastResultListItemBinding)bind(component, view, R.layout.match_last_result_list_item);
  }
}
