/*
 * Typed binding for home_pre_match_list_item; it exposes each view that has an id as a public
 * field and holds a HomePreMatchDataUi item. The constructor fills the fields once from the views
 * the subclass maps, and they are never reassigned, so callers can use them directly; item changes
 * go through the abstract setItem. player is itself the binding of an included layout, and its
 * views are reached through it. Static inflate and bind methods build the binding from the layout
 * with either the default component or a given one.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.R;
import com.cylario.home.home.views.HomeMatchView;
import com.cylario.home.home.views.RecentMatchView;

public abstract class HomePreMatchListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowDown;
    @NonNull
    public final RecentMatchView awayRecentMatches;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final RecentMatchView homeRecentMatches;
    /**
     * This is an included layout's binding, not a view; the subclass forwards invalidation, the
     * lifecycle owner and pending-binding checks to it.
     */
    @NonNull
    public final IncludeHomePrematchStatBinding player;
    @NonNull
    public final HomeMatchView prematch;
    @NonNull
    public final TextView preview;
    /**
     * Nothing in the binding pass writes to the guideline fields; they are exposed only because
     * they have ids.
     */
    @NonNull
    public final Guideline previewGuideline;
    @NonNull
    public final TextView program;
    @NonNull
    public final Guideline programGuideline;
    @NonNull
    public final Guideline verticalGuideline;
    @NonNull
    public final View view3;
    
    @Bindable
    protected com.cylario.home.home.models.HomePreMatchDataUi mItem;
    /**
     * The argument order must match the subclass's super call, which picks each view from the
     * mapped array by a fixed index.
     */
    protected HomePreMatchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowDown, RecentMatchView awayRecentMatches, FrameLayout frameLayout3,
            RecentMatchView homeRecentMatches, IncludeHomePrematchStatBinding player,
            HomeMatchView prematch, TextView preview, Guideline previewGuideline,
            TextView program, Guideline programGuideline, Guideline verticalGuideline, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowDown = arrowDown;
        this.awayRecentMatches = awayRecentMatches;
        this.frameLayout3 = frameLayout3;
        this.homeRecentMatches = homeRecentMatches;
        this.player = player;
        this.prematch = prematch;
        this.preview = preview;
        this.previewGuideline = previewGuideline;
        this.program = program;
        this.programGuideline = programGuideline;
        this.verticalGuideline = verticalGuideline;
        this.view3 = view3;
    }
    /**
     * The implementation stores the item, marks it dirty and requests a rebind, so the views
     * change on the next binding pass, not during this call.
     */
    public abstract void setItem(@Nullable com.cylario.home.home.models.HomePreMatchDataUi Item);

    @Nullable
    public com.cylario.home.home.models.HomePreMatchDataUi getItem() {
        return mItem;
    }

    @NonNull
    public static HomePreMatchListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePreMatchListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the whole layout, including its included layouts, and returns the binding cast
        // to this type.
        return ViewDataBinding.<HomePreMatchListItemBinding>inflateInternal(inflater, R.layout.home_pre_match_list_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static HomePreMatchListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePreMatchListItemBinding inflate(LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<HomePreMatchListItemBinding>inflateInternal(inflater, R.layout.home_pre_match_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static HomePreMatchListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePreMatchListItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast only holds for a view that was inflated from home_pre_match_list_item.
        return (HomePreMatchListItemBinding)bind(bindingComponent, view, R.layout.home_pre_match_list_item);
    }
}
