/*
 * Binds common_fragment_recycler_with_header, whose root is a LinearLayout holding a ContainerView
 * and a FrameLayout header_container. The inflate overloads create the tree unattached and route
 * it through bind. bind checks containerView, then header_container, and reports the first missing
 * one by resource name in a NullPointerException.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.media.R;
import com.galvimex.components.views2.base.container.ContainerView;

/** @noinspection ALL */
public final class CommonFragmentRecyclerWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainerView containerView;

  @NonNull
  public final FrameLayout headerContainer;

  private CommonFragmentRecyclerWithHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerView containerView, @NonNull FrameLayout headerContainer) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentRecyclerWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentRecyclerWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root and not parent;
    // attaching happens on the next line only when asked.
    View root = inflater.inflate(R.layout.common_fragment_recycler_with_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentRecyclerWithHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports the id it failed on.
    int id;
    missingId: {
      id = R.id.containerView;
      ContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The header_container id also appears in CommonFragmentRecyclerFrameHeaderBinding, but bind
      // here casts the root to LinearLayout, so passing that layout's FrameLayout root throws
      // ClassCastException.
      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      return new CommonFragmentRecyclerWithHeaderBinding((LinearLayout) rootView, containerView,
          headerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
