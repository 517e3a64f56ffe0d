/*
 * Declares the typed view holder for the match_center_higlights_sub_item_right layout. It exposes
 * eight public view fields and the bindable MatchCenterHighlightsSubUI item. Static factories
 * either inflate the layout, with or without a parent, or attach to a view that is already
 * inflated. A subclass receives the views already resolved and supplies setItem.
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

public abstract class MatchCenterHiglightsSubItemRightBinding extends ViewDataBinding {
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
   * getItem returns this field; the subclass's setItem writes it before requesting a rebind.
   */
  @Bindable
  protected MatchCenterHighlightsSubUI mItem;

  /**
   * Each view arrives already cast from the subclass's bindings array. _localFieldCount is passed
   * to the base class as the number of observable fields to watch.
   */
  protected MatchCenterHiglightsSubItemRightBinding(Object _bindingComponent, View _root,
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
   * The implementation stores the item, sets the item dirty bit and requests a rebind. A null item
   * is allowed.
   */
  public abstract void setItem(@Nullable MatchCenterHighlightsSubUI item);

  @Nullable
  public MatchCenterHighlightsSubUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchCenterHiglightsSubItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsSubItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<MatchCenterHiglightsSubItemRightBinding>inflateInternal(inflater, R.layout.match_center_higlights_sub_item_right, root, attachToRoot, component);
  }

  @NonNull
  public static MatchCenterHiglightsSubItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant of the same delegation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsSubItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view's layout params are not resolved against any
    // container.
    return ViewDataBinding.<MatchCenterHiglightsSubItemRightBinding>inflateInternal(inflater, R.layout.match_center_higlights_sub_item_right, null, false, component);
  }

  @NonNull
  public static MatchCenterHiglightsSubItemRightBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsSubItemRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because bind resolves the binding
    // by that layout id.
    return (MatchCenterHiglightsSubItemRightBinding)bind(component, view, R.layout.match_center_higlights_sub_item_right);
  }
}
