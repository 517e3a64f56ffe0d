/*
 * Gives typed access to the player_details_common_stat_list_item layout: the static inflate and
 * bind methods build the binding through ViewDataBinding, which returns the concrete subclass that
 * holds the divider and the four text views. Callers pass a PlayerDetailsCommonStatUI to setItem.
 * The subclass copies the item's two title and value pairs into the text views on the next rebind,
 * not at the moment of the call. Every factory names the same layout resource, so the result
 * always describes this one layout.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.players.details.stats.models.PlayerDetailsCommonStatUI;

public abstract class PlayerDetailsCommonStatListItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView firstValue;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView secondValue;

    @Bindable
    protected PlayerDetailsCommonStatUI mItem;

    /**
     * The subclass calls this once, with views it has already found in the inflated tree, so the
     * final fields are fixed for the life of the binding. _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected PlayerDetailsCommonStatListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, TextView firstTitle, TextView firstValue,
            TextView secondTitle, TextView secondValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.firstTitle = firstTitle;
        this.firstValue = firstValue;
        this.secondTitle = secondTitle;
        this.secondValue = secondValue;
    }

    /**
     * Implementations store the item and schedule a rebind instead of writing the views at once.
     * Null is accepted, and each text view then receives a null value.
     */
    public abstract void setItem(@Nullable PlayerDetailsCommonStatUI item);

    /**
     * Returns whatever setItem last stored, or null if setItem has not been called.
     */
    @Nullable
    public PlayerDetailsCommonStatUI getItem() {
        return mItem;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the new
     * root is added to root. Otherwise root only supplies the layout parameters.
     */
    @NonNull
    public static PlayerDetailsCommonStatListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation, but with an explicit component that the layout's binding adapters can use.
     */
    @Deprecated
    @NonNull
    public static PlayerDetailsCommonStatListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<PlayerDetailsCommonStatListItemBinding>inflateInternal(inflater, R.layout.player_details_common_stat_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root has no layout params from a container and
     * stays detached until the caller adds it.
     */
    @NonNull
    public static PlayerDetailsCommonStatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerDetailsCommonStatListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing null and false here means the view tree has no parent at all.
        return ViewDataBinding.<PlayerDetailsCommonStatListItemBinding>inflateInternal(inflater, R.layout.player_details_common_stat_list_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was inflated from this layout without binding, using the default
     * component.
     */
    public static PlayerDetailsCommonStatListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerDetailsCommonStatListItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast depends on the layout id making the base bind return this binding type.
        return (PlayerDetailsCommonStatListItemBinding)bind(bindingComponent, view, R.layout.player_details_common_stat_list_item);
    }
}
