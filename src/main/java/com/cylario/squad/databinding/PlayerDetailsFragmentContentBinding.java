/*
 * Gives typed access to the player_details_fragment_content layout. Its views form a coordinator
 * with a collapsing app bar and toolbar, a SemiCircleTabLayout over a ViewPager, and a nested
 * binding for an included header layout. The static factories inflate or bind that layout through
 * ViewDataBinding and return the concrete subclass, which implements setPlayerDetailsHeader. The
 * header model kept in mPlayerDetailsHeader is the one variable this layout declares. Every view
 * reference is final and is set once in the constructor.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylario.squad.R;
import com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galvimex.coreui.views.SemiCircleTabLayout;

public abstract class PlayerDetailsFragmentContentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * A nested binding object rather than a view, so code reaches the included header layout's
     * views and variables through it.
     */
    @NonNull
    public final PlayerDetailsHeaderListItemBinding playersInclude;

    @NonNull
    public final SemiCircleTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected PlayerHeaderDetailsUI mPlayerDetailsHeader;

    /**
     * The subclass passes the views and the included binding it has already resolved, and each is
     * stored once in a final field. _localFieldCount counts the observable fields being watched.
     */
    protected PlayerDetailsFragmentContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbarLayout,
            CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
            PlayerDetailsHeaderListItemBinding playersInclude, SemiCircleTabLayout tabLayout,
            Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.playersInclude = playersInclude;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * The abstract setter for the header model, implemented by the concrete binding. Null is
     * accepted.
     */
    public abstract void setPlayerDetailsHeader(@Nullable PlayerHeaderDetailsUI playerDetailsHeader);

    /**
     * Returns the stored header model, or null if none has been set.
     */
    @Nullable
    public PlayerHeaderDetailsUI getPlayerDetailsHeader() {
        return mPlayerDetailsHeader;
    }

    /**
     * Inflates with the default component. root gives layout params, and it also becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static PlayerDetailsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that uses a supplied component for binding adapters instead of the default.
     */
    @Deprecated
    @NonNull
    public static PlayerDetailsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<PlayerDetailsFragmentContentBinding>inflateInternal(inflater, R.layout.player_details_fragment_content, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, so the root has no container layout params until it is attached.
     */
    @NonNull
    public static PlayerDetailsFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerDetailsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false builds the tree without any parent.
        return ViewDataBinding.<PlayerDetailsFragmentContentBinding>inflateInternal(inflater, R.layout.player_details_fragment_content, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static PlayerDetailsFragmentContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerDetailsFragmentContentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes this layout id makes the base bind return this binding type.
        return (PlayerDetailsFragmentContentBinding)bind(bindingComponent, view, R.layout.player_details_fragment_content);
    }
}
