/*
 * Declares the view fields and the item slot for the player_details_attack_stat layout. It also
 * offers static factories that inflate that layout or attach to an already inflated root. The
 * factories hand off to the data binding library, which returns the concrete subclass for the
 * layout. That subclass, shown below, fills these fields from its slot array and implements
 * setItem. Views are final and exposed directly, while the bound PlayerDetailsAttackStatUI sits in
 * mItem and is read through getItem.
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
import com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI;
import com.cylario.squad.views.CircularStatInfoView;
import com.cylario.squad.views.PlayerHorizontalStatView;

public abstract class PlayerDetailsAttackStatBinding extends ViewDataBinding {
  /**
   * Despite its name, the implementation writes the item's headGoals text here. The punches and
   * saves fields likewise receive left-foot and right-foot goals.
   */
  @NonNull
  public final TextView catches;

  @NonNull
  public final TextView catchesLabel;

  @NonNull
  public final CircularStatInfoView circularStatView;

  @NonNull
  public final View divider;

  /**
   * The implementation fills this view with the item's shotAccuracy, not with duel data.
   */
  @NonNull
  public final PlayerHorizontalStatView duelsWon;

  @NonNull
  public final CircularStatInfoView goalsFromBox;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView punches;

  @NonNull
  public final TextView punchesLabel;

  @NonNull
  public final TextView saves;

  @NonNull
  public final TextView savesLabel;

  @NonNull
  public final PlayerHorizontalStatView shotsBlocked;

  @NonNull
  public final PlayerHorizontalStatView shotsOffTarget;

  @NonNull
  public final PlayerHorizontalStatView shotsOnTarget;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @Bindable
  protected PlayerDetailsAttackStatUI mItem;

  /**
   * Receives views already cast and ordered by the subclass. The field count is passed straight to
   * ViewDataBinding, and the subclass passes zero, so no observable fields are watched.
   */
  protected PlayerDetailsAttackStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView catches, TextView catchesLabel,
      CircularStatInfoView circularStatView, View divider, PlayerHorizontalStatView duelsWon,
      CircularStatInfoView goalsFromBox, Guideline guideline2, Guideline guideline3,
      ImageView imageView3, ImageView imageView4, TextView punches, TextView punchesLabel,
      TextView saves, TextView savesLabel, PlayerHorizontalStatView shotsBlocked,
      PlayerHorizontalStatView shotsOffTarget, PlayerHorizontalStatView shotsOnTarget,
      TextView textView11, TextView textView13, TextView textView14, TextView textView15,
      TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catches = catches;
    this.catchesLabel = catchesLabel;
    this.circularStatView = circularStatView;
    this.divider = divider;
    this.duelsWon = duelsWon;
    this.goalsFromBox = goalsFromBox;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.punches = punches;
    this.punchesLabel = punchesLabel;
    this.saves = saves;
    this.savesLabel = savesLabel;
    this.shotsBlocked = shotsBlocked;
    this.shotsOffTarget = shotsOffTarget;
    this.shotsOnTarget = shotsOnTarget;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView19 = textView19;
  }

  /**
   * The implementation below stores the item and schedules a rebind. A null item clears the bound
   * views on the next pass.
   */
  public abstract void setItem(@Nullable PlayerDetailsAttackStatUI Item);

  @Nullable
  public PlayerDetailsAttackStatUI getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PlayerDetailsAttackStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDetailsAttackStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerDetailsAttackStatBinding>inflateInternal(inflater, R.layout.player_details_attack_stat, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerDetailsAttackStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  @Deprecated
  public static PlayerDetailsAttackStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerDetailsAttackStatBinding>inflateInternal(inflater, R.layout.player_details_attack_stat, null, false, component);
  }

  /**
   * The view must be the root of a player_details_attack_stat layout, and the result is cast to
   * this type.
   */
  public static PlayerDetailsAttackStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerDetailsAttackStatBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerDetailsAttackStatBinding)bind(component, view, R.layout.player_details_attack_stat);
  }
}
