/*
 * Declares the typed view references and the bound item for a shooting-statistics list row, plus
 * static factories that inflate its layout or attach to an existing view of it. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
 * Those pass the layout id to ViewDataBinding, which yields the concrete binding that fills these
 * final fields through the protected constructor. setItem is left to that subclass, while getItem
 * reads back the item it stored.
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

public abstract class MatchCenterStatShootingListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.cylario.squad.views.DoubleStatRationView blockedHome;
    @NonNull
    public final com.cylario.squad.views.CircularStatInfoView from;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline4;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline7;
    @NonNull
    public final android.widget.ImageView icTotalShots;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final com.cylario.squad.views.DoubleStatRationView offTargetHome;
    @NonNull
    public final com.cylario.squad.views.CircularStatInfoView out;
    @NonNull
    public final com.cylario.squad.views.DoubleStatRationView passesOnTargetHome;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView totalPassesAway;
    @NonNull
    public final android.widget.TextView totalPassesHome;
    /**
     * Holds the last item handed to setItem. It is null before any call, and getItem returns it as
     * stored.
     */
    @Bindable
    protected com.cylario.squad.matchcenter.stats.models.MatchCenterShootingStatUI mItem;

    /**
     * The subclass passes each view by position in this exact order. Swapping two views of the
     * same type would still compile yet put data into the wrong widget.
     */
    protected MatchCenterStatShootingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cylario.squad.views.DoubleStatRationView blockedHome
        , com.cylario.squad.views.CircularStatInfoView from
        , androidx.constraintlayout.widget.Guideline guideline4
        , androidx.constraintlayout.widget.Guideline guideline7
        , android.widget.ImageView icTotalShots
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView6
        , android.widget.ImageView imageView7
        , android.widget.ImageView imageView8
        , com.cylario.squad.views.DoubleStatRationView offTargetHome
        , com.cylario.squad.views.CircularStatInfoView out
        , com.cylario.squad.views.DoubleStatRationView passesOnTargetHome
        , android.widget.TextView textView16
        , android.widget.TextView textView8
        , android.widget.TextView totalPassesAway
        , android.widget.TextView totalPassesHome
        ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedHome = blockedHome;
        this.from = from;
        this.guideline4 = guideline4;
        this.guideline7 = guideline7;
        this.icTotalShots = icTotalShots;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.offTargetHome = offTargetHome;
        this.out = out;
        this.passesOnTargetHome = passesOnTargetHome;
        this.textView16 = textView16;
        this.textView8 = textView8;
        this.totalPassesAway = totalPassesAway;
        this.totalPassesHome = totalPassesHome;
    }
    /**
     * The implementation stores the item, marks it dirty and requests a rebind rather than
     * updating views at once.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterShootingStatUI Item);
    @Nullable
    public com.cylario.squad.matchcenter.stats.models.MatchCenterShootingStatUI getItem() {
        return mItem;
    }
    /**
     * Inflates the row layout with the default binding component. With attachToRoot true the row
     * is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static MatchCenterStatShootingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatShootingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding, so the returned object is the layout's concrete
        // binding, already mapped to the new views.
        return ViewDataBinding.<MatchCenterStatShootingListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_shooting_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, since null and false are passed, so the row is neither attached
     * nor given parent layout parameters.
     */
    @NonNull
    public static MatchCenterStatShootingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatShootingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchCenterStatShootingListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_shooting_list_item, null, false, component);
    }
    /**
     * Binds an already inflated view, which is expected to be the root of
     * match_center_stat_shooting_list_item.
     */
    @NonNull
    public static MatchCenterStatShootingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatShootingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id lookup producing a binding of this class for that
        // layout.
        return (MatchCenterStatShootingListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_stat_shooting_list_item);
    }
}
