/*
 * Declares the binding type for the player_details_goalkeeper_stat layout: five TextStatView
 * fields for the goalkeeper figures plus the bound item in mItem. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.player_details_goalkeeper_stat,
 * and the data-binding runtime maps that layout to the concrete binding that fills these fields
 * and implements setItem. Callers inflate or bind first, then call setItem; the views show figures
 * only once an item has been bound.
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
 * Abstract binding for player_details_goalkeeper_stat: the goalkeeper figures of a player.
 */
public abstract class PlayerDetailsGoalkeeperStatBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the inflated layout; there are no setters, so these
     * references stay the same for the binding's whole life.
     */
    @NonNull
    public final com.cylario.squad.views.TextStatView catches;
    @NonNull
    public final com.cylario.squad.views.TextStatView cleanSheets;
    @NonNull
    public final com.cylario.squad.views.TextStatView goalsConceded;
    @NonNull
    public final com.cylario.squad.views.TextStatView punches;
    @NonNull
    public final com.cylario.squad.views.TextStatView saves;

    @Bindable
    protected com.cylario.squad.players.details.stats.models.PlayerDetailsGoalkeeperStatUI mItem;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * binding passes 0 because it observes none.
     */
    protected PlayerDetailsGoalkeeperStatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cylario.squad.views.TextStatView catches
        , com.cylario.squad.views.TextStatView cleanSheets
        , com.cylario.squad.views.TextStatView goalsConceded
        , com.cylario.squad.views.TextStatView punches
        , com.cylario.squad.views.TextStatView saves
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catches = catches;
        this.cleanSheets = cleanSheets;
        this.goalsConceded = goalsConceded;
        this.punches = punches;
        this.saves = saves;
    }

    /**
     * The concrete binding stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.cylario.squad.players.details.stats.models.PlayerDetailsGoalkeeperStatUI item);

    /**
     * Null before any setItem call and again after setItem(null).
     */
    @Nullable
    public com.cylario.squad.players.details.stats.models.PlayerDetailsGoalkeeperStatUI getItem() {
        return mItem;
    }

    /**
     * Falls back to DataBindingUtil's default component, which may be null; root and attachToRoot
     * behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static PlayerDetailsGoalkeeperStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed here decides which binding class inflateInternal returns.
     */
    @Deprecated
    @NonNull
    public static PlayerDetailsGoalkeeperStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerDetailsGoalkeeperStatBinding>inflateInternal(inflater, com.cylario.squad.R.layout.player_details_goalkeeper_stat, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, as the overload below shows, so the caller must add
     * the root view to a container itself.
     */
    @NonNull
    public static PlayerDetailsGoalkeeperStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayerDetailsGoalkeeperStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlayerDetailsGoalkeeperStatBinding>inflateInternal(inflater, com.cylario.squad.R.layout.player_details_goalkeeper_stat, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static PlayerDetailsGoalkeeperStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayerDetailsGoalkeeperStatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to a PlayerDetailsGoalkeeperStatBinding
        // subclass.
        return (PlayerDetailsGoalkeeperStatBinding)bind(component, view, com.cylario.squad.R.layout.player_details_goalkeeper_stat);
    }
}
