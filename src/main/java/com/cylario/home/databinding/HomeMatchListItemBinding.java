/*
 * Typed data-binding handle for home_match_list_item. It exposes the match header view, three text
 * buttons, an arrow image and three nested bindings for the stat panel and the
 * ManOfMatchHomeInclude and ManOfMatchFinalInclude panels, plus one bindable HomeMatchDataUi item.
 * The static factories inflate the layout or wrap an existing view. HomeMatchListItemBindingImpl
 * maps the views, sets the button visibility and pushes parts of the item into the nested
 * bindings. Callers reach the nested panels through these fields rather than by looking up views.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.R;

/**
 * Binding for home_match_list_item. Match header: score, buttons and the bottom panel of its mode.
 */
public abstract class HomeMatchListItemBinding extends ViewDataBinding {
  /**
   * Assigned from mapped slot 1, which is found by view id; no item data is bound to it here.
   */
  @NonNull
  public final com.cylario.home.home.views.HomeMatchView matchView;

  /**
   * Found by id and exposed for callers; no item value is bound to it.
   */
  @NonNull
  public final android.widget.TextView matchCenter;

  /**
   * Its visibility follows the item's isMatchReportVisible in the subclass.
   */
  @NonNull
  public final android.widget.TextView matchReport;

  /**
   * Shown or hidden according to the item's isLiveButtonVisible.
   */
  @NonNull
  public final android.widget.TextView liveAudio;

  /**
   * Nested binding for include_home_matchday_stat; it receives the item's HomeStatUi.
   */
  @NonNull
  public final com.cylario.home.databinding.IncludeHomeMatchdayStatBinding homeMatchStats;

  /**
   * Nested binding that receives the item's ManOfMatchHomeUi.
   */
  @NonNull
  public final com.cylario.home.databinding.ManOfMatchHomeIncludeBinding homeMatchVote;

  /**
   * Receives the same ManOfMatchHomeUi value as homeMatchVote.
   */
  @NonNull
  public final com.cylario.home.databinding.ManOfMatchFinalIncludeBinding homeMatchVoteResults;

  /**
   * Located by id; the binding sets nothing on it.
   */
  @NonNull
  public final android.widget.ImageView arrowDown;

  /**
   * The last item given to setItem; null until then.
   */
  @Bindable
  protected com.cylario.home.home.models.HomeMatchDataUi mItem;

  /**
   * All views and nested bindings come from the subclass's mapped slots, so every field is set
   * before the first bind.
   */
  protected HomeMatchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cylario.home.home.views.HomeMatchView matchView, android.widget.TextView matchCenter, android.widget.TextView matchReport, android.widget.TextView liveAudio, com.cylario.home.databinding.IncludeHomeMatchdayStatBinding homeMatchStats, com.cylario.home.databinding.ManOfMatchHomeIncludeBinding homeMatchVote, com.cylario.home.databinding.ManOfMatchFinalIncludeBinding homeMatchVoteResults, android.widget.ImageView arrowDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchView = matchView;
    this.matchCenter = matchCenter;
    this.matchReport = matchReport;
    this.liveAudio = liveAudio;
    this.homeMatchStats = homeMatchStats;
    this.homeMatchVote = homeMatchVote;
    this.homeMatchVoteResults = homeMatchVoteResults;
    this.arrowDown = arrowDown;
  }

  public abstract void setItem(@Nullable com.cylario.home.home.models.HomeMatchDataUi item);

  @Nullable
  public com.cylario.home.home.models.HomeMatchDataUi getItem() {
    return mItem;
  }

  @NonNull
  public static HomeMatchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMatchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates home_match_list_item, and its included layouts with it, into a new binding.
    return ViewDataBinding.<HomeMatchListItemBinding>inflateInternal(inflater, R.layout.home_match_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMatchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<HomeMatchListItemBinding>inflateInternal(inflater, R.layout.home_match_list_item, null, false, component);
  }

  public static HomeMatchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMatchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated home_match_list_item root and casts the result to this type.
    return (HomeMatchListItemBinding)bind(component, view, R.layout.home_match_list_item);
  }
}
