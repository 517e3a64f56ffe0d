/*
 * Binds the match-box container layout, whose root is a ContainerView holding a ConstraintLayout
 * with a ViewPager and a CirclePageIndicator. inflate builds the layout and optionally adds it to
 * a parent. bind checks the three child ids in order and throws on the first one absent, while the
 * container field is simply the root itself.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylario.home.R;
import com.galvimex.components.views2.base.container.ContainerView;
import com.viewpagerindicator.CirclePageIndicator;

public final class HomeMatchboxViewBinding implements ViewBinding {
  @NonNull
  private final ContainerView rootView;

  @NonNull
  public final CirclePageIndicator circlePagerIndicator;

  @NonNull
  public final ContainerView container;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ViewPager viewPager;

  private HomeMatchboxViewBinding(@NonNull ContainerView rootView,
      @NonNull CirclePageIndicator circlePagerIndicator, @NonNull ContainerView container,
      @NonNull ConstraintLayout containerLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circlePagerIndicator = circlePagerIndicator;
    this.container = container;
    this.containerLayout = containerLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMatchboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMatchboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always saying false lets parent supply layout parameters without
    // attaching, and the explicit addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_matchbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMatchboxViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circlePagerIndicator;
      CirclePageIndicator circlePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlePagerIndicator == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which only searches descendants, so it is
      // taken by casting. A root that is not a ContainerView throws ClassCastException here.
      ContainerView container = (ContainerView) rootView;

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // container and rootView are the same object, so getRoot() and container are
      // interchangeable.
      return new HomeMatchboxViewBinding((ContainerView) rootView, circlePagerIndicator, container,
          containerLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
