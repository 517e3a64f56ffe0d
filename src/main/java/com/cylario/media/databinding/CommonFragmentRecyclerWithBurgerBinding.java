/*
 * Binds the common_fragment_recycler_with_burger layout, exposing its ContainerView and
 * toolbarContainer as fields alongside the FrameLayout root. inflate builds the view tree without
 * attaching it, attaches it by hand if asked, and hands it to bind. bind resolves containerView
 * before toolbarContainer and throws NullPointerException with the resource name of whichever is
 * missing first.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.media.R;
import com.galvimex.components.views2.base.container.ContainerView;

/** @noinspection ALL */
public final class CommonFragmentRecyclerWithBurgerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContainerView containerView;

  @NonNull
  public final FrameLayout toolbarContainer;

  private CommonFragmentRecyclerWithBurgerBinding(@NonNull FrameLayout rootView,
      @NonNull ContainerView containerView, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentRecyclerWithBurgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentRecyclerWithBurgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, inflate would return the parent, and bind would then search the
    // parent instead of the new layout.
    View root = inflater.inflate(R.layout.common_fragment_recycler_with_burger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentRecyclerWithBurgerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports the id it failed on.
    int id;
    missingId: {
      id = R.id.containerView;
      ContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the view passed to bind to be this layout's root; any
      // other root type throws ClassCastException.
      return new CommonFragmentRecyclerWithBurgerBinding((FrameLayout) rootView, containerView,
          toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
