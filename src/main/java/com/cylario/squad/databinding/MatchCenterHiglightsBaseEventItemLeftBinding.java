/*
 * Gives typed access to the views of the left-side event row in the highlights list and holds the
 * MatchCenterHighlightsBasicUI item shown in it. The static inflate and bind methods turn the
 * layout, or a view already inflated from it, into an instance of this type. Callers then pass the
 * row's data through setItem, which a subclass implements. getItem returns the item that was last
 * stored.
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
 * Abstract binding for match_center_higlights_base_event_item_left: icon, shirt number, player and time of one event.
 */
public abstract class MatchCenterHiglightsBaseEventItemLeftBinding extends ViewDataBinding {
    /**
     * The view references are final and fixed when the binding is built, so holders such as
     * adapters can keep them for the binding's whole lifetime.
     */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline mid;
    @NonNull
    public final android.widget.TextView playerName;
    @NonNull
    public final android.widget.TextView playerNumber;
    @NonNull
    public final android.widget.TextView time;

    @Bindable
    protected com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI mItem;

    /**
     * Receives views that the subclass has already found in the layout. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected MatchCenterHiglightsBaseEventItemLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.Guideline mid
        , android.widget.TextView playerName
        , android.widget.TextView playerNumber
        , android.widget.TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.mid = mid;
        this.playerName = playerName;
        this.playerNumber = playerNumber;
        this.time = time;
    }

    /**
     * In the shown implementation, this stores the item, marks it dirty and asks for a rebind. A
     * null item is accepted, and the views then keep their current content.
     */
    public abstract void setItem(@Nullable com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI item);

    @Nullable
    public com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI getItem() {
        return mItem;
    }

    @NonNull
    public static MatchCenterHiglightsBaseEventItemLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The root supplies layout params and becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterHiglightsBaseEventItemLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the left event layout into the optional root and returns the
        // binding that belongs to it.
        return ViewDataBinding.<MatchCenterHiglightsBaseEventItemLeftBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_higlights_base_event_item_left, root, attachToRoot, component);
    }
    @NonNull
    public static MatchCenterHiglightsBaseEventItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row gets its layout params only when it is later added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterHiglightsBaseEventItemLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchCenterHiglightsBaseEventItemLeftBinding>inflateInternal(inflater, com.cylario.squad.R.layout.match_center_higlights_base_event_item_left, null, false, component);
    }
    @NonNull
    public static MatchCenterHiglightsBaseEventItemLeftBinding bind(@NonNull View view) {
        // Does not inflate anything. The view must come from
        // match_center_higlights_base_event_item_left.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchCenterHiglightsBaseEventItemLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (MatchCenterHiglightsBaseEventItemLeftBinding)bind(component, view, com.cylario.squad.R.layout.match_center_higlights_base_event_item_left);
    }
}
