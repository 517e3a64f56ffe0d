/*
 * Binds the home screen layout. inflate inflates R.layout.trivia_home_screen, and bind looks up
 * nine required children by id, stopping at the first missing one with a NullPointerException that
 * names it. The errorView child becomes an ErrorViewPairBinding as soon as it is found, before the
 * later lookups run. The root must be a CoordinatorLayout. The constructor is public, so a holder
 * can also be built from views the caller found itself.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.galvimex.trivia2.base.coreui.widgets.TriviaTabLayout;
import com.galvimex.trivia2.base.coreui.widgets.TriviaToolbar;

/**
 * Holder for the home screen: an app bar with toolbar, tabLayout and logo, above a viewPager inside a
 * coordinator root.
 */
public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout fakeToolbarContainer;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * A nested binding built from the errorView child, not the child view itself.
   */
  @NonNull
  public final ErrorViewPairBinding errorView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * A ViewAnimator displays one of its children at a time, chosen by index.
   */
  @NonNull
  public final ViewAnimator mainContainerView;

  @NonNull
  public final TriviaTabLayout tabLayout;

  @NonNull
  public final TriviaToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order differs from the field order: logo and errorView come before
   * fakeToolbarContainer. Positional calls must follow this list, not the declarations.
   */
  public HomeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView logo, @NonNull ErrorViewPairBinding errorView,
      @NonNull FrameLayout fakeToolbarContainer, @NonNull AppCompatImageView background,
      @NonNull ViewAnimator mainContainerView, @NonNull TriviaTabLayout tabLayout,
      @NonNull TriviaToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.logo = logo;
    this.errorView = errorView;
    this.fakeToolbarContainer = fakeToolbarContainer;
    this.background = background;
    this.mainContainerView = mainContainerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; in that case parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.trivia_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example trace: if appBar and logo are present but errorView is absent, id holds
    // R.id.errorView when the block is left. No ErrorViewPairBinding is made, and the message
    // names errorView.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs before fakeToolbarContainer and the views after it are looked up. Anything
      // ErrorViewPairBinding.bind throws therefore surfaces ahead of a missing-id error for those
      // later views.
      ErrorViewPairBinding binding_errorView = ErrorViewPairBinding.bind(errorView);
      id = R.id.fakeToolbarContainer;
      FrameLayout fakeToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbarContainer == null) {
        break missingId;
      }
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.mainContainerView;
      ViewAnimator mainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerView == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TriviaTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      TriviaToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type is reported only after every child was found.
      return new HomeScreenBinding((CoordinatorLayout) rootView, appBar, logo, binding_errorView, fakeToolbarContainer, background, mainContainerView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
