/*
 * Declares the binding for a row of card counts. It exposes four public TextView fields for the
 * yellow and red cards of the home and away teams, plus a MatchCenterCardsStatUI item. The static
 * inflate and bind methods create the match_center_stat_cards_list_item view tree or wrap an
 * existing one, returning this type through inflateInternal or bind. A subclass writes the item's
 * counts into the four views.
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
 * Abstract binding for match_center_stat_cards_list_item: yellow and red cards of both teams.
 */
public abstract class MatchCenterStatCardsListItemBinding extends ViewDataBinding {
    /**
     * These view references are handed in by the subclass constructor from its mapped binding
     * array; they are set once and never replaced.
     */
    @NonNull
    public final android.widget.TextView redCardsAway;
    @NonNull
    public final android.widget.TextView redCardsHome;
    @NonNull
    public final android.widget.TextView yellowCardsAway;
    @NonNull
    public final android.widget.TextView yellowCardsHome;

    @Bindable
    protected com.cylario.squad.matchcenter.stats.models.MatchCenterCardsStatUI mItem;

    /**
     * The views arrive in the same order as the fields, sorted by name. The subclass picks each
     * one out of its bindings array by index, so both orders must stay matched.
     */
    protected MatchCenterStatCardsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView redCardsAway
        , android.widget.TextView redCardsHome
        , android.widget.TextView yellowCardsAway
        , android.widget.TextView yellowCardsHome
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redCardsAway = redCardsAway;
        this.redCardsHome = redCardsHome;
        this.yellowCardsAway = yellowCardsAway;
        this.yellowCardsHome = yellowCardsHome;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterCardsStatUI item);

    @Nullable
    public com.cylario.squad.matchcenter.stats.models.MatchCenterCardsStatUI getItem() {
        return mItem;
    }

    @NonNull
    public static MatchCenterStatCardsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatCardsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<MatchCenterStatCardsListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_cards_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchCenterStatCardsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatCardsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches getRoot() where it is needed.
        return ViewDataBinding.<MatchCenterStatCardsListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_stat_cards_list_item, null, false, component);
    }
    @NonNull
    public static MatchCenterStatCardsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterStatCardsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout, with no new inflation.
        return (MatchCenterStatCardsListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_stat_cards_list_item);
    }
}
