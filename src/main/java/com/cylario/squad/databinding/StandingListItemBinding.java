/*
 * Abstract data-binding base for one standings table row in standing_list_item. It holds a
 * StandingsUI item and public references to the row's ConstraintLayout background, the text views
 * position, name, played, win, draw, lose, diff and points, and the plain View uclIndicator. The
 * concrete binding for the layout, picked by data binding when inflate or bind runs, supplies the
 * views through the protected constructor and implements setItem. The static overloads follow the
 * other item bindings: the ones without a component pass DataBindingUtil's default.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.rankings.standings.models.StandingsUI;

public abstract class StandingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView draw;

  @NonNull
  public final TextView lose;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView played;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  /**
   * Typed as a plain View rather than a TextView, so only view-level properties such as background
   * or visibility apply to it.
   */
  @NonNull
  public final View uclIndicator;

  @NonNull
  public final TextView win;

  @Bindable
  protected StandingsUI mItem;

  /**
   * Takes ten view parameters, eight of them TextViews. The concrete binding's argument order must
   * match exactly, or text lands in the wrong column.
   */
  protected StandingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, TextView diff, TextView draw, TextView lose, TextView name,
      TextView played, TextView points, TextView position, View uclIndicator, TextView win) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.diff = diff;
    this.draw = draw;
    this.lose = lose;
    this.name = name;
    this.played = played;
    this.points = points;
    this.position = position;
    this.uclIndicator = uclIndicator;
    this.win = win;
  }

  public StandingsUI getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable StandingsUI Item);

  @NonNull
  public static StandingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, which may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StandingListItemBinding>inflateInternal(inflater, R.layout.standing_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static StandingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a parent are not applied to the row root, and the row
    // stays detached.
    return ViewDataBinding.<StandingListItemBinding>inflateInternal(inflater, R.layout.standing_list_item, null, false, component);
  }

  @NonNull
  public static StandingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from standing_list_item.
    return (StandingListItemBinding)bind(component, view, R.layout.standing_list_item);
  }
}
