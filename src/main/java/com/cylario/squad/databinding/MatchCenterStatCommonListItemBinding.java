/*
 * Declares the binding for the common stats row. It holds a MatchCenterStatUI item and exposes one
 * DoubleStatCircularView for ball possession and four DoubleStatView fields for duels won,
 * interceptions, offsides and corners. The static inflate and bind methods produce or wrap the
 * match_center_stat_common_list_item view tree through inflateInternal or bind. A subclass feeds
 * each stat view from the item.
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
 * Abstract binding for match_center_stat_common_list_item: possession, duels, interceptions, offsides and corners.
 */
public abstract class MatchCenterStatCommonListItemBinding extends ViewDataBinding {
    /**
     * Possession uses the circular view type, while the other four stats share DoubleStatView.
     */
    @NonNull
    public final com.cylario.squad.views.DoubleStatCircularView ballPossession;
    @NonNull
    public final com.cylario.squad.views.DoubleStatView corners;
    @NonNull
    public final com.cylario.squad.views.DoubleStatView duelsWon;
    @NonNull
    public final com.cylario.squad.views.DoubleStatView interceptions;
    @NonNull
    public final com.cylario.squad.views.DoubleStatView offsides;

    @Bindable
    protected com.cylario.squad.matchcenter.stats.models.MatchCenterStatUI mItem;

    /**
     * The views are passed in field-name order, so corners comes second even though it is the last
     * slot in the subclass's binding array.
     */
    protected MatchCenterStatCommonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cylario.squad.views.DoubleStatCircularView ballPossession
        , com.cylario.squad.views.DoubleStatView corners
        , com.cylario.squad.views.DoubleStatView duelsWon
        , com.cylario.squad.views.DoubleStatView interceptions
        , com.cylario.squad.views.DoubleStatView offsides
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ballPossession = ballPossession;
        this.corners = corners;
        this.duelsWon = duelsWon;
        this.interceptions = interceptions;
        this.offsides = offsides;
    }

    /**
     * Implementations store the item, set a dirty bit and request a rebind.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterStatUI item);

    @Nullable
    public com.cylario.squad.matchcenter.stats.models.MatchCenterStatUI getItem() {
        return mItem;
    }

    @NonNull
    public static MatchCenterStatCommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatCommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the new root's
        // binding.
        return ViewDataBinding.<MatchCenterStatCommonListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_common_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchCenterStatCommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatCommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached; the caller must add getRoot() to a parent.
        return ViewDataBinding.<MatchCenterStatCommonListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_common_list_item, null, false, component);
    }
    @NonNull
    public static MatchCenterStatCommonListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatCommonListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout without inflating again.
        return (MatchCenterStatCommonListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_stat_common_list_item);
    }
}
