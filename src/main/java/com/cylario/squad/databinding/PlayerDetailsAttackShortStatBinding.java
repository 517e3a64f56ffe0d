/*
 * Declares the bound views of a player's short attack-stats block and the bindable
 * PlayerDetailsAttackStatUI item shown in it. There are three MatchCenterHorizontalStatView rows
 * and one TextStatView. Each inflate and bind overload ends in the library's inflateInternal or
 * bind with the player_details_attack_short_stat layout. The overloads without a component use
 * DataBindingUtil's default. setItem is abstract, so a concrete subclass must store the item and
 * schedule the rebind that copies its values into these views.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI;
import com.cylario.squad.views.MatchCenterHorizontalStatView;
import com.cylario.squad.views.TextStatView;

public abstract class PlayerDetailsAttackShortStatBinding extends ViewDataBinding {
  @NonNull
  public final MatchCenterHorizontalStatView matchCenterHorizontalStatView;

  @NonNull
  public final MatchCenterHorizontalStatView matchCenterHorizontalStatView2;

  @NonNull
  public final MatchCenterHorizontalStatView matchCenterHorizontalStatView3;

  @NonNull
  public final TextStatView textStatView;

  @Bindable
  protected PlayerDetailsAttackStatUI mItem;

  protected PlayerDetailsAttackShortStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MatchCenterHorizontalStatView matchCenterHorizontalStatView,
      MatchCenterHorizontalStatView matchCenterHorizontalStatView2,
      MatchCenterHorizontalStatView matchCenterHorizontalStatView3, TextStatView textStatView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.matchCenterHorizontalStatView = matchCenterHorizontalStatView;
    this.matchCenterHorizontalStatView2 = matchCenterHorizontalStatView2;
    this.matchCenterHorizontalStatView3 = matchCenterHorizontalStatView3;
    this.textStatView = textStatView;
  }

  public abstract void setItem(@Nullable PlayerDetailsAttackStatUI item);

  @Nullable
  public PlayerDetailsAttackStatUI getItem() {
    return mItem;
  }

  @NonNull
  public static PlayerDetailsAttackShortStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDetailsAttackShortStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the block is added to root; root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<PlayerDetailsAttackShortStatBinding>inflateInternal(inflater, R.layout.player_details_attack_short_stat, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerDetailsAttackShortStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDetailsAttackShortStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PlayerDetailsAttackShortStatBinding>inflateInternal(inflater, R.layout.player_details_attack_short_stat, null, false, component);
  }

  public static PlayerDetailsAttackShortStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerDetailsAttackShortStatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from player_details_attack_short_stat, so
    // that the library returns a binding of this type.
    return (PlayerDetailsAttackShortStatBinding)bind(component, view, R.layout.player_details_attack_short_stat);
  }
}
