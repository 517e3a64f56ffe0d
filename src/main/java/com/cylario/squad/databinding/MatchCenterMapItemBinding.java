/*
 * Gives typed access to the single MapView in the match info map cell and holds the MatchMapUI
 * item for it. The static inflate and bind methods tie instances to match_center_map_item. A
 * subclass implements setItem, which callers use to hand over the item.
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
 * Abstract binding for match_center_map_item: the stadium map.
 */
public abstract class MatchCenterMapItemBinding extends ViewDataBinding {
    /**
     * MapView needs its lifecycle calls forwarded by the host, which this binding does not do
     * itself.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;

    @Bindable
    protected com.cylario.squad.matchcenter.info.cell.MatchMapUI mItem;

    /**
     * Receives the MapView that the subclass found in the layout.
     */
    protected MatchCenterMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.maps.MapView mapView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

    /**
     * In the shown implementation, this stores the item and requests a rebind, but no view value
     * depends on it.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.info.cell.MatchMapUI item);

    @Nullable
    public com.cylario.squad.matchcenter.info.cell.MatchMapUI getItem() {
        return mItem;
    }

    @NonNull
    public static MatchCenterMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the map cell is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchCenterMapItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_map_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchCenterMapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the view comes back detached.
        return ViewDataBinding.<MatchCenterMapItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_map_item, null, false, component);
    }
    @NonNull
    public static MatchCenterMapItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. It must come from match_center_map_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterMapItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view through the base bind and casts it to this
        // type.
        return (MatchCenterMapItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_map_item);
    }
}
