/*
 * Gives typed access to the ContainerView and the two FrameLayouts, fragment_root and
 * header_container, of the common_fragment_recycler_frame_header layout. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and throws NullPointerException naming
 * the first one absent, so a built instance always holds three non-null children.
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
public final class CommonFragmentRecyclerFrameHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContainerView containerView;

  @NonNull
  public final FrameLayout fragmentRoot;

  @NonNull
  public final FrameLayout headerContainer;

  private CommonFragmentRecyclerFrameHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ContainerView containerView, @NonNull FrameLayout fragmentRoot,
      @NonNull FrameLayout headerContainer) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.fragmentRoot = fragmentRoot;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentRecyclerFrameHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentRecyclerFrameHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, since LayoutInflater would otherwise
    // return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.common_fragment_recycler_frame_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentRecyclerFrameHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports the id it failed on.
    int id;
    missingId: {
      id = R.id.containerView;
      ContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.fragment_root;
      FrameLayout fragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoot == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding any other view throws
      // ClassCastException.
      return new CommonFragmentRecyclerFrameHeaderBinding((FrameLayout) rootView, containerView,
          fragmentRoot, headerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
