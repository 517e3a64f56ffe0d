/*
 * Gives typed access to the player_details_defence_short_stat layout: four TextStatView fields and
 * a divider, plus a PlayerDetailsDefenceStatUI variable. The static inflate and bind methods
 * create the binding through ViewDataBinding, and each one names the same layout resource. The
 * concrete subclass implements setItem and moves the item's four values into the stat views during
 * its deferred rebind. Reading back with getItem returns the stored model, not anything taken from
 * the views.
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

import com.cylario.squad.R;
import com.cylario.squad.players.details.stats.models.PlayerDetailsDefenceStatUI;
import com.cylario.squad.views.TextStatView;

public abstract class PlayerDetailsDefenceShortStatBinding extends ViewDataBinding {
    @NonNull
    public final TextStatView ballsRecovered;

    @NonNull
    public final View divider;

    @NonNull
    public final TextStatView fouls;

    @NonNull
    public final TextStatView foulsSustained;

    @NonNull
    public final TextStatView tackles;

    @Bindable
    protected PlayerDetailsDefenceStatUI mItem;

    /**
     * Called once by the subclass with views it has already mapped. _localFieldCount is how many
     * observable fields the binding watches.
     */
    protected PlayerDetailsDefenceShortStatBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextStatView ballsRecovered, View divider, TextStatView fouls,
            TextStatView foulsSustained, TextStatView tackles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ballsRecovered = ballsRecovered;
        this.divider = divider;
        this.fouls = fouls;
        this.foulsSustained = foulsSustained;
        this.tackles = tackles;
    }

    /**
     * The abstract setter the concrete binding implements. It records the item and requests a
     * rebind; a null item is allowed and yields null values for every stat view.
     */
    public abstract void setItem(@Nullable PlayerDetailsDefenceStatUI item);

    /**
     * Null until setItem is called, or after it is called with null.
     */
    @Nullable
    public PlayerDetailsDefenceStatUI getItem() {
        return mItem;
    }

    /**
     * Inflates with the default component. root supplies layout params, and the view is also added
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static PlayerDetailsDefenceShortStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen component that binding adapters in the layout can draw on, instead of
     * the default one.
     */
    @Deprecated
    @NonNull
    public static PlayerDetailsDefenceShortStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<PlayerDetailsDefenceShortStatBinding>inflateInternal(inflater, R.layout.player_details_defence_short_stat, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is used, so the returned root has no container layout params until the caller
     * attaches it.
     */
    @NonNull
    public static PlayerDetailsDefenceShortStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerDetailsDefenceShortStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean the tree is built detached.
        return ViewDataBinding.<PlayerDetailsDefenceShortStatBinding>inflateInternal(inflater, R.layout.player_details_defence_short_stat, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static PlayerDetailsDefenceShortStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerDetailsDefenceShortStatBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the layout id makes the base bind return this binding type.
        return (PlayerDetailsDefenceShortStatBinding)bind(bindingComponent, view, R.layout.player_details_defence_short_stat);
    }
}
