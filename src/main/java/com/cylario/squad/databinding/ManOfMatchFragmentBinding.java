/*
 * Binds the man of the match screen: a CoordinatorLayout root with an app bar, collapsing toolbar,
 * toolbar, header, background, match view, sponsor area with logo, and a RecyclerView. bind finds
 * nine children by id in sequence and throws on the first one that is missing. The
 * constraintLayout field is not looked up; it is the root view itself, cast to CoordinatorLayout.
 * Callers get a fully populated binding from inflate or bind, or an exception that names the
 * absent view.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.squad.R;
import com.cylario.squad.matchcenter.flow.MatchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ManOfMatchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MatchView matchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sponsor;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind has checked every child.
   */
  private ManOfMatchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout constraintLayout, @NonNull LinearLayout header,
      @NonNull MatchView matchView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sponsor, @NonNull ImageView sponsorLogo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.header = header;
    this.matchView = matchView;
    this.recyclerView = recyclerView;
    this.sponsor = sponsor;
    this.sponsorLogo = sponsorLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManOfMatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManOfMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that a parent only contributes layout params; attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.man_of_match_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManOfMatchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report the missing view.
    int id;
    // The stored id always names the view being searched for, so after a break it identifies
    // exactly which lookup failed.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup, so id is not updated here; a root that
      // is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout constraintLayout = (CoordinatorLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.matchView;
      MatchView matchView = ViewBindings.findChildViewById(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sponsor;
      LinearLayout sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.sponsorLogo;
      ImageView sponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ManOfMatchFragmentBinding((CoordinatorLayout) rootView, appBar, background,
          collapsingToolbar, constraintLayout, header, matchView, recyclerView, sponsor, sponsorLogo,
          toolbar);
    }
    // Reached only through a break, and id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
