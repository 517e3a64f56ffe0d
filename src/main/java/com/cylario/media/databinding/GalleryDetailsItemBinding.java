/*
 * Binds gallery_details_item, a FrameLayout root holding a single PhotoView with id image. inflate
 * creates the tree detached, optionally attaches it to parent, and passes it to bind, which throws
 * NullPointerException naming image if that view is absent.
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
import com.github.chrisbanes.photoview.PhotoView;

/** @noinspection ALL */
public final class GalleryDetailsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  private GalleryDetailsItemBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that root is the new FrameLayout; passing attachToParent
    // straight through would make inflate return parent.
    View root = inflater.inflate(R.layout.gallery_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports the id it failed on.
    int id;
    missingId: {
      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // With only one lookup, id always holds R.id.image when the throw below is reached; the cast
      // requires a FrameLayout root.
      return new GalleryDetailsItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
