/*
 * Gives typed access to the player_details_defence_stat layout: six TextStatView fields, a
 * divider, and a PlayerDetailsDefenceStatUI variable. It is the fuller counterpart of the short
 * defence binding, with the same model type plus blocks and clearances views. Every static factory
 * inflates or binds this one layout through ViewDataBinding and returns the concrete subclass.
 * That subclass implements setItem and copies the model's six values into the views on its
 * deferred rebind.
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

public abstract class PlayerDetailsDefenceStatBinding extends ViewDataBinding {
    @NonNull
    public final TextStatView ballsRecovered;

    @NonNull
    public final TextStatView blocks;

    @NonNull
    public final TextStatView clearances;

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
     * The subclass passes views it has already mapped, and each one is assigned once to a final
     * field. _localFieldCount is the number of watched observable fields.
     */
    protected PlayerDetailsDefenceStatBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextStatView ballsRecovered, TextStatView blocks,
            TextStatView clearances, View divider, TextStatView fouls, TextStatView foulsSustained,
            TextStatView tackles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ballsRecovered = ballsRecovered;
        this.blocks = blocks;
        this.clearances = clearances;
        this.divider = divider;
        this.fouls = fouls;
        this.foulsSustained = foulsSustained;
        this.tackles = tackles;
    }

    /**
     * Implemented by the concrete binding. It stores the item and schedules a rebind, and a null
     * item gives every stat view a null value.
     */
    public abstract void setItem(@Nullable PlayerDetailsDefenceStatUI item);

    /**
     * Returns the stored model, or null before any setItem call.
     */
    @Nullable
    public PlayerDetailsDefenceStatUI getItem() {
        return mItem;
    }

    /**
     * Inflates with the default component. root is used for layout params, and it becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static PlayerDetailsDefenceStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own component for binding adapters, instead of the default.
     */
    @Deprecated
    @NonNull
    public static PlayerDetailsDefenceStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<PlayerDetailsDefenceStatBinding>inflateInternal(inflater, R.layout.player_details_defence_stat, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the returned root lacks container layout params until it is added somewhere.
     */
    @NonNull
    public static PlayerDetailsDefenceStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerDetailsDefenceStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null root and false attachToRoot produce a detached tree.
        return ViewDataBinding.<PlayerDetailsDefenceStatBinding>inflateInternal(inflater, R.layout.player_details_defence_stat, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout, with the default component.
     */
    public static PlayerDetailsDefenceStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerDetailsDefenceStatBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on this layout id making the base bind return this binding type.
        return (PlayerDetailsDefenceStatBinding)bind(bindingComponent, view, R.layout.player_details_defence_stat);
    }
}
