/*
 * Gives typed access to the lineups section header, which is a title text and a divider view, and
 * holds the MatchCenterLineupsTitleViewState that drives it. The static inflate and bind methods
 * tie an instance to match_center_lineups_title_list_item. A subclass implements setItem to store
 * the state and refresh the views.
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
 * Abstract binding for match_center_lineups_title_list_item: a section title with an optional divider.
 */
public abstract class MatchCenterLineupsTitleListItemBinding extends ViewDataBinding {
    /**
     * A plain View used as a separator, typed as View because only its visibility changes.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.cylario.squad.matchcenter.lineups.MatchCenterLineupsTitleViewState mItem;

    /**
     * Takes the two child views in the order divider, then title, as the subclass finds them.
     */
    protected MatchCenterLineupsTitleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.title = title;
    }

    /**
     * In the shown implementation, a null state leaves the title and divider unchanged.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.lineups.MatchCenterLineupsTitleViewState item);

    @Nullable
    public com.cylario.squad.matchcenter.lineups.MatchCenterLineupsTitleViewState getItem() {
        return mItem;
    }

    @NonNull
    public static MatchCenterLineupsTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterLineupsTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the title layout and returns the binding that belongs to it.
        return ViewDataBinding.<MatchCenterLineupsTitleListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_lineups_title_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchCenterLineupsTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the header gets no layout params until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterLineupsTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false return a detached view.
        return ViewDataBinding.<MatchCenterLineupsTitleListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_lineups_title_list_item, null, false, component);
    }
    @NonNull
    public static MatchCenterLineupsTitleListItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. It must come from the title layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterLineupsTitleListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view and casts it to this type.
        return (MatchCenterLineupsTitleListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_lineups_title_list_item);
    }
}
