/*
 * Declares the binding type for player_details_header_list_item: the jersey button, the down
 * arrow, two name TextViews and the player image, plus the bound PlayerHeaderDetailsUI in mItem.
 * Every inflate and bind overload passes R.layout.player_details_header_list_item to the
 * data-binding runtime, which maps it to the concrete binding that fills texts and visibilities.
 * Callers inflate or bind, then call setItem. The binding writes nothing to buyJerseyButton,
 * downArrow or playerImage, so the code holding the binding sets up what those views do.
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
 * Abstract binding for player_details_header_list_item: photo, names, shirt number and season figures of a player.
 */
public abstract class PlayerDetailsHeaderListItemBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get only View methods such as click listeners and
     * visibility.
     */
    @NonNull
    public final android.view.View buyJerseyButton;
    @NonNull
    public final android.view.View downArrow;
    @NonNull
    public final android.widget.TextView firstName;
    /**
     * The concrete executeBindings never writes this view; loading the photo is left to the
     * caller.
     */
    @NonNull
    public final android.widget.ImageView playerImage;
    @NonNull
    public final android.widget.TextView secondName;

    @Bindable
    protected com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI mItem;

    /**
     * Stores each view once; with no setters, the references never change afterwards.
     */
    protected PlayerDetailsHeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View buyJerseyButton
        , android.view.View downArrow
        , android.widget.TextView firstName
        , android.widget.ImageView playerImage
        , android.widget.TextView secondName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyJerseyButton = buyJerseyButton;
        this.downArrow = downArrow;
        this.firstName = firstName;
        this.playerImage = playerImage;
        this.secondName = secondName;
    }

    /**
     * Implemented by the concrete binding, which marks the item dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI item);

    /**
     * Null until setItem is called, and null again after setItem(null).
     */
    @Nullable
    public com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI getItem() {
        return mItem;
    }

    @NonNull
    public static PlayerDetailsHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayerDetailsHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still gives the inflated root layout params from
        // that parent.
        return ViewDataBinding.<PlayerDetailsHeaderListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.player_details_header_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static PlayerDetailsHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayerDetailsHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root to a container.
        return ViewDataBinding.<PlayerDetailsHeaderListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.player_details_header_list_item, null, false, component);
    }
    @NonNull
    public static PlayerDetailsHeaderListItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayerDetailsHeaderListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to a PlayerDetailsHeaderListItemBinding
        // subclass.
        return (PlayerDetailsHeaderListItemBinding)bind(component, view, com.cylario.squad.R.layout.player_details_header_list_item);
    }
}
