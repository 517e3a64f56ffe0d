/*
 * Binds the include_home_matchday_stat layout to a HomeStatUi value and exposes its views for
 * match statistics. The views are two TextViews, a CircularStatInfoView, three
 * HomeDoubleStatViews, a guideline view and a nested binding for an included title layout. The
 * static inflate and bind factories give the layout resource to ViewDataBinding to build the
 * concrete binding. That subclass implements setItem and reads mItem, and it also drives the
 * nested title binding when it rebinds.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.R;
import com.cylario.home.home.models.HomeStatUi;
import com.cylario.home.home.views.HomeDoubleStatView;
import com.cylario.squad.views.CircularStatInfoView;

public abstract class IncludeHomeMatchdayStatBinding extends ViewDataBinding {
  /**
   * TextView whose text is set from the item's awayPassAccuracy.
   */
  @NonNull
  public final TextView awayPassAccuracy;

  /**
   * Shows the item's ballPossession StatValue.
   */
  @NonNull
  public final CircularStatInfoView circularStatView2;

  /**
   * Typed as a plain View and given no data; it is found by id so it can be referenced.
   */
  @NonNull
  public final View guideline9;

  /**
   * TextView whose text is set from the item's homePassAccuracy.
   */
  @NonNull
  public final TextView homePassAccuracy2;

  /**
   * Binding of the included title layout. Its lifecycle, invalidation and rebinds are driven by
   * this binding.
   */
  @NonNull
  public final IncludeHomeStatTitleBinding include;

  /**
   * Receives the onTarget DoubleStatValue together with the item's homeMatch flag.
   */
  @NonNull
  public final HomeDoubleStatView onTarget;

  /**
   * Receives the passes DoubleStatValue together with the homeMatch flag.
   */
  @NonNull
  public final HomeDoubleStatView passes;

  /**
   * Receives the totalShots DoubleStatValue together with the homeMatch flag.
   */
  @NonNull
  public final HomeDoubleStatView totalShots;

  @Bindable
  protected HomeStatUi mItem;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * subclass passes 1, for the include.
   */
  protected IncludeHomeMatchdayStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awayPassAccuracy, CircularStatInfoView circularStatView2,
      View guideline9, TextView homePassAccuracy2, IncludeHomeStatTitleBinding include,
      HomeDoubleStatView onTarget, HomeDoubleStatView passes, HomeDoubleStatView totalShots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayPassAccuracy = awayPassAccuracy;
    this.circularStatView2 = circularStatView2;
    this.guideline9 = guideline9;
    this.homePassAccuracy2 = homePassAccuracy2;
    this.include = include;
    this.onTarget = onTarget;
    this.passes = passes;
    this.totalShots = totalShots;
  }

  public abstract void setItem(@Nullable HomeStatUi item);

  @Nullable
  public HomeStatUi getItem() {
    return mItem;
  }

  @NonNull
  public static IncludeHomeMatchdayStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeMatchdayStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding for
    // the new view tree.
    return ViewDataBinding.<IncludeHomeMatchdayStatBinding>inflateInternal(inflater, R.layout.include_home_matchday_stat, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeMatchdayStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeMatchdayStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is unattached; the caller adds
    // getRoot() itself.
    return ViewDataBinding.<IncludeHomeMatchdayStatBinding>inflateInternal(inflater, R.layout.include_home_matchday_stat, null, false, component);
  }

  @NonNull
  public static IncludeHomeMatchdayStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeMatchdayStatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an already inflated include_home_matchday_stat for the cast to hold.
    return (IncludeHomeMatchdayStatBinding)bind(component, view, R.layout.include_home_matchday_stat);
  }
}
