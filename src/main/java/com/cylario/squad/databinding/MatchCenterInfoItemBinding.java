/*
 * Declares the view handles and the item slot for the match info layout, plus static factories
 * that inflate or bind match_center_info_item. The fields hold name/value text view pairs for
 * referee, linesman, fourth, goal, stadium and attendance, along with the container and five
 * guidelines. A subclass's setItem writes the bound MatchInfoUI into mItem, and getItem reads it
 * back. Each factory without a component passes DataBindingUtil's default component and ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.matchcenter.info.cell.MatchInfoUI;

public abstract class MatchCenterInfoItemBinding extends ViewDataBinding {

  /**
   * Every view field is public final and set once, in the constructor, from the view a subclass
   * passes up.
   */
  @NonNull
  public final TextView attendanceName;
  @NonNull
  public final TextView attendanceValue;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final Guideline firstGuidelineH;
  @NonNull
  public final Guideline firstGuidelineV;
  @NonNull
  public final TextView fourthName;
  @NonNull
  public final TextView fourthValue;
  @NonNull
  public final TextView goalName;
  @NonNull
  public final TextView goalValue;
  @NonNull
  public final TextView linesmanName;
  @NonNull
  public final TextView linesmanValue;
  @NonNull
  public final Guideline midGuidelineV;
  @NonNull
  public final TextView refereeName;
  @NonNull
  public final TextView refereeValue;
  @NonNull
  public final Guideline secondGuidelineH;
  @NonNull
  public final Guideline secondGuidelineV;
  @NonNull
  public final TextView stadiumName;
  @NonNull
  public final TextView stadiumValue;

  @Bindable
  protected MatchInfoUI mItem;

  /**
   * The parameters follow alphabetical field order, not layout order. Views are matched by
   * position, so a subclass must pass them in exactly this sequence.
   */
  protected MatchCenterInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendanceName, TextView attendanceValue, ConstraintLayout container,
      Guideline firstGuidelineH, Guideline firstGuidelineV, TextView fourthName,
      TextView fourthValue, TextView goalName, TextView goalValue, TextView linesmanName,
      TextView linesmanValue, Guideline midGuidelineV, TextView refereeName, TextView refereeValue,
      Guideline secondGuidelineH, Guideline secondGuidelineV, TextView stadiumName,
      TextView stadiumValue) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceName = attendanceName;
    this.attendanceValue = attendanceValue;
    this.container = container;
    this.firstGuidelineH = firstGuidelineH;
    this.firstGuidelineV = firstGuidelineV;
    this.fourthName = fourthName;
    this.fourthValue = fourthValue;
    this.goalName = goalName;
    this.goalValue = goalValue;
    this.linesmanName = linesmanName;
    this.linesmanValue = linesmanValue;
    this.midGuidelineV = midGuidelineV;
    this.refereeName = refereeName;
    this.refereeValue = refereeValue;
    this.secondGuidelineH = secondGuidelineH;
    this.secondGuidelineV = secondGuidelineV;
    this.stadiumName = stadiumName;
    this.stadiumValue = stadiumValue;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind; a null item is allowed.
   */
  public abstract void setItem(@Nullable MatchInfoUI item);

  @Nullable
  public MatchInfoUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchCenterInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterInfoItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates match_center_info_item under root, attaching it only if attachToRoot is true, and
    // returns the binding created for it.
    return (MatchCenterInfoItemBinding)ViewDataBinding.<MatchCenterInfoItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchCenterInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and is never attached, so the caller must add the
    // returned root view itself.
    return (MatchCenterInfoItemBinding)ViewDataBinding.<MatchCenterInfoItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_info_item, null, false, component);
  }

  public static MatchCenterInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchCenterInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from match_center_info_item.
    return (MatchCenterInfoItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_info_item);
  }
}
