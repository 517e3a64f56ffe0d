/*
 * Exposes the voted player row's name texts, own-vote view, percentage text and HorizontalStatView
 * as public final fields, and holds the row's ManOfMatchPlayerUi for a subclass to bind. A binding
 * is made by inflating man_of_match_player_voted_list_item, with or without a parent, or by
 * wrapping a view inflated from that layout. Forms without a component pass DataBindingUtil's
 * default component on. Since the implementation binds only the photo, filling these exposed views
 * falls to the caller.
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
 * Abstract binding for man_of_match_player_voted_list_item: a player row with the share of votes.
 */
public abstract class ManOfMatchPlayerVotedListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstName;
    @NonNull
    public final android.widget.TextView lastName;
    /**
     * Typed as a plain View, so callers can use only View members on it, such as visibility.
     */
    @NonNull
    public final android.view.View myVote;
    @NonNull
    public final android.widget.TextView persentage;
    @NonNull
    public final com.cylario.squad.views.HorizontalStatView progress;

    /**
     * Set only through the subclass's setItem; getItem reads it back.
     */
    @Bindable
    protected com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi mItem;

    /**
     * The parameter order must match the order in which the subclass casts its binding slots:
     * slots 2 to 6 for firstName through progress.
     */
    protected ManOfMatchPlayerVotedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstName
        , android.widget.TextView lastName
        , android.view.View myVote
        , android.widget.TextView persentage
        , com.cylario.squad.views.HorizontalStatView progress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstName = firstName;
        this.lastName = lastName;
        this.myVote = myVote;
        this.persentage = persentage;
        this.progress = progress;
    }

    /**
     * Implementations store the item and request a rebind instead of writing views at once.
     */
    public abstract void setItem(@Nullable com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi item);

    @Nullable
    public com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi getItem() {
        return mItem;
    }

    @NonNull
    public static ManOfMatchPlayerVotedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManOfMatchPlayerVotedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManOfMatchPlayerVotedListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.man_of_match_player_voted_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ManOfMatchPlayerVotedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManOfMatchPlayerVotedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the row comes back detached, with no layout parameters taken from one.
        return ViewDataBinding.<ManOfMatchPlayerVotedListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.man_of_match_player_voted_list_item, null, false, component);
    }
    @NonNull
    public static ManOfMatchPlayerVotedListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManOfMatchPlayerVotedListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from man_of_match_player_voted_list_item.
        return (ManOfMatchPlayerVotedListItemBinding)bind(component, view, com.cylario.squad.R.layout.man_of_match_player_voted_list_item);
    }
}
