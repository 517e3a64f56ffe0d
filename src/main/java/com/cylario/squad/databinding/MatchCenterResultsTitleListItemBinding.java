/*
 * Declares the binding for a round-title row, which holds a single String item, and the static
 * ways to obtain one. inflate creates a new view tree from match_center_results_title_list_item,
 * and bind wraps a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies setItem and the view updates.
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
 * Abstract binding for match_center_results_title_list_item: a round title.
 */
public abstract class MatchCenterResultsTitleListItemBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mItem;

    protected MatchCenterResultsTitleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the title and schedule a rebind rather than writing the view at once.
     */
    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static MatchCenterResultsTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterResultsTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for the new root view.
        return ViewDataBinding.<MatchCenterResultsTitleListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_results_title_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchCenterResultsTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterResultsTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent inflates the view detached, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<MatchCenterResultsTitleListItemBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_results_title_list_item, null, false, component);
    }
    @NonNull
    public static MatchCenterResultsTitleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterResultsTitleListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one, and casts
        // the result to this type.
        return (MatchCenterResultsTitleListItemBinding)bind(component, view, com.cylario.squad.R.layout.match_center_results_title_list_item);
    }
}
