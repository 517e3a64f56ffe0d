/*
 * Gives typed access to the players screen layout: a LinearLayout root holding a
 * SemiCircleTabLayout and a ViewPager. inflate builds the view tree and passes it to bind. bind
 * finds both children by id and throws if either is absent, so a returned binding always holds
 * non-null views.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylario.squad.R;
import com.galvimex.coreui.views.SemiCircleTabLayout;

public final class PlayersFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SemiCircleTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private PlayersFragmentBinding(@NonNull LinearLayout rootView,
                                   @NonNull SemiCircleTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayersFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and then added by hand, so root stays
        // the inflated view rather than the parent. If attachToParent is true with a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.players_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayersFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes its id to id before searching, and the first failed lookup breaks out
        // with that id still set. For example, if both views are missing, the message names
        // tabLayout.
        missingId: {
            id = R.id.tabLayout;
            SemiCircleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new PlayersFragmentBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
