/*
 * Declares the typed view holder for the match_center_higlights_sub_item_left layout. It holds
 * eight public view fields, the bindable MatchCenterHighlightsSubUI item, and static factories
 * that either inflate the layout or attach to an existing view. A subclass receives the views
 * already resolved and implements setItem. Callers get instances through inflate or bind rather
 * than through the constructor.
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
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsSubUI;

public abstract class MatchCenterHiglightsSubItemLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final Guideline mid;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerName2;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final TextView playerNumber2;

  @NonNull
  public final TextView time;

  /**
   * getItem reads this field; setItem in the subclass writes it and schedules the rebind.
   */
  @Bindable
  protected MatchCenterHighlightsSubUI mItem;

  /**
   * The subclass passes in each view already cast from its bindings array. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected MatchCenterHiglightsSubItemLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView icon2, Guideline mid, TextView playerName,
      TextView playerName2, TextView playerNumber, TextView playerNumber2, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.icon2 = icon2;
    this.mid = mid;
    this.playerName = playerName;
    this.playerName2 = playerName2;
    this.playerNumber = playerNumber;
    this.playerNumber2 = playerNumber2;
    this.time = time;
  }

  /**
   * The implementation stores the item, marks the binding dirty and requests a rebind. A null item
   * is accepted.
   */
  public abstract void setItem(@Nullable MatchCenterHighlightsSubUI item);

  @Nullable
  public MatchCenterHighlightsSubUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchCenterHiglightsSubItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsSubItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<MatchCenterHiglightsSubItemLeftBinding>inflateInternal(inflater, R.layout.match_center_higlights_sub_item_left, root, attachToRoot, component);
  }

  @NonNull
  public static MatchCenterHiglightsSubItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern as above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsSubItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater does not resolve the root view's layout
    // params against any container.
    return ViewDataBinding.<MatchCenterHiglightsSubItemLeftBinding>inflateInternal(inflater, R.layout.match_center_higlights_sub_item_left, null, false, component);
  }

  @NonNull
  public static MatchCenterHiglightsSubItemLeftBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsSubItemLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout, since bind looks up the
    // binding by that layout id.
    return (MatchCenterHiglightsSubItemLeftBinding)bind(component, view, R.layout.match_center_higlights_sub_item_left);
  }
}
