/*
 * Declares the view handles and the HomePrematchStatUi variable for the pre-match statistics
 * layout, and leaves the update logic to a subclass that implements setItem. Callers get an
 * instance from inflate, which inflates R.layout.include_home_prematch_stat, or from bind, which
 * attaches to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The public final fields
 * are assigned once in the constructor and give direct access to the layout's views and to two
 * nested title bindings.
 */
package com.cylario.home.databinding;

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

import com.cylario.home.R;
import com.cylario.home.home.models.HomePrematchStatUi;
import com.cylario.home.home.views.HorizontalTextStatView;
import com.cylario.squad.views.chart.ChartView;

public abstract class IncludeHomePrematchStatBinding extends ViewDataBinding {
  @NonNull
  public final ChartView chartView;

  @NonNull
  public final View clashesBackground;

  /**
   * This is a nested binding for an included title layout, and the subclass registers it as a
   * contained binding. playerToWatchTitle is a second instance of the same class.
   */
  @NonNull
  public final IncludeHomeStatTitleBinding gamesStatTitle;

  @NonNull
  public final TextView goals;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final HorizontalTextStatView horizontalTextStatView;

  @NonNull
  public final View matchesCenter;

  @NonNull
  public final View playerBackground;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final IncludeHomeStatTitleBinding playerToWatchTitle;

  @NonNull
  public final HorizontalTextStatView textView12;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @Bindable
  protected HomePrematchStatUi mItem;

  /**
   * _localFieldCount tells the base class how many observed slots to track. The subclass passes
   * one slot for each nested binding, and it must pass the views in this parameter order.
   */
  protected IncludeHomePrematchStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartView chartView, View clashesBackground, IncludeHomeStatTitleBinding gamesStatTitle,
      TextView goals, Guideline guideline8, HorizontalTextStatView horizontalTextStatView,
      View matchesCenter, View playerBackground, ImageView playerImage, TextView playerName,
      IncludeHomeStatTitleBinding playerToWatchTitle, HorizontalTextStatView textView12,
      TextView textView21, TextView textView22, TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.clashesBackground = clashesBackground;
    this.gamesStatTitle = gamesStatTitle;
    this.goals = goals;
    this.guideline8 = guideline8;
    this.horizontalTextStatView = horizontalTextStatView;
    this.matchesCenter = matchesCenter;
    this.playerBackground = playerBackground;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerToWatchTitle = playerToWatchTitle;
    this.textView12 = textView12;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView25 = textView25;
  }

  /**
   * Implementations must store the item in mItem, mark it dirty and request a rebind, because
   * getItem reads mItem directly.
   */
  public abstract void setItem(@Nullable HomePrematchStatUi item);

  @Nullable
  public HomePrematchStatUi getItem() {
    return mItem;
  }

  @NonNull
  public static IncludeHomePrematchStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomePrematchStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomePrematchStatBinding>inflateInternal(inflater, R.layout.include_home_prematch_stat, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomePrematchStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomePrematchStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<IncludeHomePrematchStatBinding>inflateInternal(inflater, R.layout.include_home_prematch_stat, null, false, component);
  }

  public static IncludeHomePrematchStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomePrematchStatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from include_home_prematch_stat.
    return (IncludeHomePrematchStatBinding)bind(component, view, R.layout.include_home_prematch_stat);
  }
}
