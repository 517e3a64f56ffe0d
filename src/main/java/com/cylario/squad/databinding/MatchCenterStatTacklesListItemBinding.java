/*
 * Holds the typed view references and the bound item for a tackles-statistics list row, and offers
 * static factories that inflate match_center_stat_tackles_list_item or bind an existing view of
 * it. The overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated ones, which go through ViewDataBinding to get the layout's concrete binding. That
 * subclass fills the final fields via the protected constructor and implements setItem.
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

public abstract class MatchCenterStatTacklesListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline awayGuideLine;
    @NonNull
    public final com.cylario.squad.views.DoubleStatView defensiveClearances;
    @NonNull
    public final com.cylario.squad.views.DoubleStatView foulsCommited;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline homeGuideLine;
    @NonNull
    public final android.widget.ImageView icTackles;
    @NonNull
    public final com.cylario.squad.views.DoubleStatRationView passesOnTargetHome;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView totalTacklesAway;
    @NonNull
    public final android.widget.TextView totalTacklesHome;
    /**
     * Last item handed to setItem, null before any call; getItem returns it as stored.
     */
    @Bindable
    protected com.cylario.squad.matchcenter.stats.models.MatchCenterTacklesStatUI mItem;

    /**
     * Views arrive by position in this parameter order, so the subclass's casts must line up with
     * it. Swapping the two DoubleStatView or the two Guideline arguments would still compile.
     */
    protected MatchCenterStatTacklesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline awayGuideLine
        , com.cylario.squad.views.DoubleStatView defensiveClearances
        , com.cylario.squad.views.DoubleStatView foulsCommited
        , androidx.constraintlayout.widget.Guideline homeGuideLine
        , android.widget.ImageView icTackles
        , com.cylario.squad.views.DoubleStatRationView passesOnTargetHome
        , android.widget.TextView textView8
        , android.widget.TextView totalTacklesAway
        , android.widget.TextView totalTacklesHome
        ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.awayGuideLine = awayGuideLine;
        this.defensiveClearances = defensiveClearances;
        this.foulsCommited = foulsCommited;
        this.homeGuideLine = homeGuideLine;
        this.icTackles = icTackles;
        this.passesOnTargetHome = passesOnTargetHome;
        this.textView8 = textView8;
        this.totalTacklesAway = totalTacklesAway;
        this.totalTacklesHome = totalTacklesHome;
    }
    /**
     * The implementation records the item and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterTacklesStatUI Item);
    @Nullable
    public com.cylario.squad.matchcenter.stats.models.MatchCenterTacklesStatUI getItem() {
        return mItem;
    }
    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the row
     * view itself.
     */
    @NonNull
    public static MatchCenterStatTacklesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatTacklesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchCenterStatTacklesListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_tackles_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static MatchCenterStatTacklesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatTacklesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchCenterStatTacklesListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_tackles_list_item, null, false, component);
    }
    @NonNull
    public static MatchCenterStatTacklesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatTacklesListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the tackles row layout, and the result is cast to
        // this class.
        return (MatchCenterStatTacklesListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_stat_tackles_list_item);
    }
}
