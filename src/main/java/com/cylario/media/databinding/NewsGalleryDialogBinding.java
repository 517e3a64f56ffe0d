/*
 * Holds typed references to the seven named child views of the news_gallery_dialog layout, whose
 * root is a FrameLayout. It uses view binding, so there are no variables, dirty flags or rebinds.
 * inflate always inflates without attaching, adds the root to the parent only if asked, and passes
 * the root to bind. bind looks each child up by id in a fixed order and builds the instance only
 * if every lookup succeeds; otherwise the first missing id becomes the exception message.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.media.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.galvimex.coreui.views.HackyViewPager;
import android.widget.FrameLayout;

public final class NewsGalleryDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final FrameLayout toolbarContainer;

  private NewsGalleryDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull TextView description, @NonNull FrameLayout indicatorContainer, @NonNull HackyViewPager pager, @NonNull ImageView share, @NonNull TextView textIndicator, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.indicatorContainer = indicatorContainer;
    this.pager = pager;
    this.share = share;
    this.textIndicator = textIndicator;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and layout params from the root element are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root instead of the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.news_gallery_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null even though it
      // is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsGalleryDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break this variable names
    // exactly the view that was missing.
    int id;
    // A break from this labelled block skips the constructor call and goes straight to the error
    // path below.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textIndicator;
      TextView textIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; a root of another type throws ClassCastException here.
      return new NewsGalleryDialogBinding((FrameLayout) rootView, close, description, indicatorContainer, pager, share, textIndicator, toolbarContainer);
    }
    // For example, if close and description are found but indicatorContainer is absent, id still
    // holds R.id.indicatorContainer, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
