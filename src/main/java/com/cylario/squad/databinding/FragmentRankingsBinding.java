/*
 * Wraps the rankings fragment layout, whose root is a LinearLayout, in typed references to its
 * competition spinner, semicircle tab layout, toolbar container and view pager. Callers start from
 * inflate, which builds the view tree and hands it to bind, or they call bind on a tree they
 * already have. bind resolves every child id before building the object through the private
 * constructor. A layout that lacks any of the four ids makes bind throw, so a partial binding is
 * never returned.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylario.squad.R;
import com.galvimex.coreui.views.SemiCircleTabLayout;

public final class FragmentRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner competitionsSelector;

  @NonNull
  public final SemiCircleTabLayout tabLayout;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with each view already confirmed non-null.
   */
  private FragmentRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner competitionsSelector, @NonNull SemiCircleTabLayout tabLayout,
      @NonNull FrameLayout toolbarContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.competitionsSelector = competitionsSelector;
    this.tabLayout = tabLayout;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the view is created detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params while attaching
    // stays under this method's control; if attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report the missing view.
    int id;
    // Any break leaves this block with id holding the first view that was not found and skips the
    // return; for example, a layout without viewPager reaches the throw below with that id.
    missingId: {
      id = R.id.competitionsSelector;
      AppCompatSpinner competitionsSelector = ViewBindings.findChildViewById(rootView, id);
      if (competitionsSelector == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SemiCircleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRankingsBinding((LinearLayout) rootView, competitionsSelector, tabLayout,
          toolbarContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
