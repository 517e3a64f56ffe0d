package com.galvimex.trivia2.databinding;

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
 * Holder for the home screen: an app bar with toolbar, tabs and logo, above a pager inside a
 * coordinator root.
 */
public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final ErrorViewPairBinding toolbarLayout;

  @NonNull
  public final AppCompatImageView backdrop;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final TriviaTabLayout tabs;

  @NonNull
  public final TriviaToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Argument order differs from field declaration order, so callers must match this parameter list
   * exactly.
   */
  public HomeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView logo, @NonNull ErrorViewPairBinding toolbarLayout,
      @NonNull FrameLayout container, @NonNull AppCompatImageView backdrop,
      @NonNull ViewAnimator animator, @NonNull TriviaTabLayout tabs,
      @NonNull TriviaToolbar toolbar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.logo = logo;
    this.toolbarLayout = toolbarLayout;
    this.container = container;
    this.backdrop = backdrop;
    this.animator = animator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
