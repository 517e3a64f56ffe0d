/*
 * Gives typed access to the views of one match row in the results list, which are date, minute,
 * time and a ScoreView, and holds the MatchUi that feeds them. The static inflate and bind methods
 * tie instances to match_center_results_list_item. A subclass implements setItem to store the
 * match and refresh the row.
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
 * Abstract binding for match_center_results_list_item: one match of the round with score or date and time.
 */
public abstract class MatchCenterResultsListItemBinding extends ViewDataBinding {
    /**
     * The final view references are set once in the constructor and stay valid for the binding's
     * lifetime.
     */
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView minute;
    /**
     * A custom view type, so it is written through its own methods rather than a TextView setter.
     */
    @NonNull
    public final com.cylario.squad.views.ScoreView scoreView;
    @NonNull
    public final android.widget.TextView time;

    @Bindable
    protected com.cylario.squad.matchcenter.flow.models.MatchUi mItem;

    /**
     * Takes the four views in the order date, minute, scoreView, time, as the subclass finds them
     * in the layout.
     */
    protected MatchCenterResultsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.TextView minute
        , com.cylario.squad.views.ScoreView scoreView
        , android.widget.TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.minute = minute;
        this.scoreView = scoreView;
        this.time = time;
    }

    /**
     * The subclass defines how each MatchUi value reaches the four views, including what happens
     * on null.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.flow.models.MatchUi item);

    @Nullable
    public com.cylario.squad.matchcenter.flow.models.MatchUi getItem() {
        return mItem;
    }

    @NonNull
    public static MatchCenterResultsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterResultsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the results row layout and returns the binding that belongs to it.
        return ViewDataBinding.<MatchCenterResultsListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_results_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchCenterResultsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets its layout params from the container it later
        // joins.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterResultsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false return a detached row.
        return ViewDataBinding.<MatchCenterResultsListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_results_list_item, null, false, component);
    }
    @NonNull
    public static MatchCenterResultsListItemBinding bind(@NonNull View view) {
        // Does not inflate anything. The view must come from match_center_results_list_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterResultsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view through the base bind and casts it to this
        // type.
        return (MatchCenterResultsListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_results_list_item);
    }
}
