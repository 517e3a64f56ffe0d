/*
 * Declares the views of one lineups player row, mirrored for the home and away sides. Each side
 * has a circular image, name and number text views and a LineupsIconsContainer, with the mid
 * guideline between them. A subclass's setItem writes the bound MatchCenterLineupsPlayersUI into
 * mItem, and getItem reads it back. Static inflate and bind overloads resolve
 * match_center_lineups_players_list_item, using DataBindingUtil's default component when none is
 * given.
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

import com.cylario.squad.matchcenter.lineups.MatchCenterLineupsPlayersUI;
import com.cylario.squad.matchcenter.lineups.views.LineupsIconsContainer;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MatchCenterLineupsPlayersListItemBinding extends ViewDataBinding {

  /**
   * The names are not symmetric: the away image is awayImage but the home one is imageHome, so
   * look them up by these exact names.
   */
  @NonNull
  public final CircleImageView awayImage;
  @NonNull
  public final LineupsIconsContainer awayPlayerIcons;
  @NonNull
  public final TextView awayPlayerName;
  @NonNull
  public final TextView awayPlayerNumber;
  @NonNull
  public final LineupsIconsContainer homePlayerIcons;
  @NonNull
  public final TextView homePlayerName;
  @NonNull
  public final TextView homePlayerNumber;
  @NonNull
  public final CircleImageView imageHome;
  @NonNull
  public final Guideline mid;

  /**
   * Bindable, so a subclass can report a new item through notifyPropertyChanged.
   */
  @Bindable
  protected MatchCenterLineupsPlayersUI mItem;

  /**
   * Views are taken in alphabetical field order and matched by position; a subclass passing them
   * in another order would assign the wrong view or fail its cast.
   */
  protected MatchCenterLineupsPlayersListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView awayImage, LineupsIconsContainer awayPlayerIcons,
      TextView awayPlayerName, TextView awayPlayerNumber, LineupsIconsContainer homePlayerIcons,
      TextView homePlayerName, TextView homePlayerNumber, CircleImageView imageHome,
      Guideline mid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayImage = awayImage;
    this.awayPlayerIcons = awayPlayerIcons;
    this.awayPlayerName = awayPlayerName;
    this.awayPlayerNumber = awayPlayerNumber;
    this.homePlayerIcons = homePlayerIcons;
    this.homePlayerName = homePlayerName;
    this.homePlayerNumber = homePlayerNumber;
    this.imageHome = imageHome;
    this.mid = mid;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable MatchCenterLineupsPlayersUI item);

  @Nullable
  public MatchCenterLineupsPlayersUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchCenterLineupsPlayersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterLineupsPlayersListItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return (MatchCenterLineupsPlayersListItemBinding)ViewDataBinding.<MatchCenterLineupsPlayersListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_lineups_players_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchCenterLineupsPlayersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterLineupsPlayersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must place the root view
    // itself.
    return (MatchCenterLineupsPlayersListItemBinding)ViewDataBinding.<MatchCenterLineupsPlayersListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_lineups_players_list_item, null, false, component);
  }

  public static MatchCenterLineupsPlayersListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchCenterLineupsPlayersListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it was built from
    // match_center_lineups_players_list_item.
    return (MatchCenterLineupsPlayersListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_lineups_players_list_item);
  }
}
