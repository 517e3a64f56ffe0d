/*
 * Declares the binding for the passes-and-crosses row. It holds a MatchCenterPassesStatUI item and
 * twelve public view fields: two guidelines, two icons, textView8 and textView9, four count
 * TextViews for total passes and crosses per team, and two DoubleStatRationView ratio views. A
 * subclass supplies setItem and fills the views from the item. The static inflate and bind methods
 * create or wrap the match_center_stat_passes_list_item view tree through inflateInternal or bind,
 * with the default or a given component.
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

/**
 * Abstract binding for match_center_stat_passes_list_item: passes and crosses of both teams.
 */
public abstract class MatchCenterStatPassesListItemBinding extends ViewDataBinding {
    /**
     * Guidelines are ConstraintLayout anchors; they carry no data and are exposed only because
     * they have ids.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline awayGuideLine;
    @NonNull
    public final android.widget.TextView crossoversAway;
    @NonNull
    public final android.widget.TextView crossoversHome;
    /**
     * This and passesOnTarget are the two ratio views; the other stat fields are plain TextViews.
     */
    @NonNull
    public final com.cylario.squad.views.DoubleStatRationView crossoversOnTargetHome;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline homeGuideLine;
    /**
     * The two ImageView icons sit beside the total counts and are exposed as id'd views.
     */
    @NonNull
    public final android.widget.ImageView icTotalCrossovers;
    @NonNull
    public final android.widget.ImageView icTotalPasses;
    @NonNull
    public final com.cylario.squad.views.DoubleStatRationView passesOnTarget;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView totalPassesAway;
    @NonNull
    public final android.widget.TextView totalPassesHome;

    @Bindable
    protected com.cylario.squad.matchcenter.stats.models.MatchCenterPassesStatUI mItem;

    /**
     * All twelve views arrive in field-name order and are stored once; a subclass must pass its
     * mapped views in exactly this order.
     */
    protected MatchCenterStatPassesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline awayGuideLine
        , android.widget.TextView crossoversAway
        , android.widget.TextView crossoversHome
        , com.cylario.squad.views.DoubleStatRationView crossoversOnTargetHome
        , androidx.constraintlayout.widget.Guideline homeGuideLine
        , android.widget.ImageView icTotalCrossovers
        , android.widget.ImageView icTotalPasses
        , com.cylario.squad.views.DoubleStatRationView passesOnTarget
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.widget.TextView totalPassesAway
        , android.widget.TextView totalPassesHome
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayGuideLine = awayGuideLine;
        this.crossoversAway = crossoversAway;
        this.crossoversHome = crossoversHome;
        this.crossoversOnTargetHome = crossoversOnTargetHome;
        this.homeGuideLine = homeGuideLine;
        this.icTotalCrossovers = icTotalCrossovers;
        this.icTotalPasses = icTotalPasses;
        this.passesOnTarget = passesOnTarget;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.totalPassesAway = totalPassesAway;
        this.totalPassesHome = totalPassesHome;
    }

    /**
     * Implementations store the item and schedule the view updates.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterPassesStatUI item);

    @Nullable
    public com.cylario.squad.matchcenter.stats.models.MatchCenterPassesStatUI getItem() {
        return mItem;
    }

    @NonNull
    public static MatchCenterStatPassesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatPassesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<MatchCenterStatPassesListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_passes_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchCenterStatPassesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatPassesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller places getRoot() itself.
        return ViewDataBinding.<MatchCenterStatPassesListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_passes_list_item, null, false, component);
    }
    @NonNull
    public static MatchCenterStatPassesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatPassesListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (MatchCenterStatPassesListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_stat_passes_list_item);
    }
}
