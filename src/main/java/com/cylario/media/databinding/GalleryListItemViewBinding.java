/*
 * Binds the gallery_list_item_view layout to typed fields; its views are inflated straight into a
 * given parent, and one field is the included media footer's own binding. inflate adds the views
 * to parent and binds parent itself, so getRoot returns that parent. bind looks each child up by
 * id and builds the binding only when every one is found.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class GalleryListItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View darkMasc;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView label;

  @NonNull
  public final MediaFooterIncludeBinding mediaInfoContainer;

  @NonNull
  public final TextView number;

  private GalleryListItemViewBinding(@NonNull View rootView, @NonNull View darkMasc, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3, @NonNull TextView label, @NonNull MediaFooterIncludeBinding mediaInfoContainer, @NonNull TextView number) {
    this.rootView = rootView;
    this.darkMasc = darkMasc;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.label = label;
    this.mediaInfoContainer = mediaInfoContainer;
    this.number = number;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryListItemViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked despite the annotation, since a null parent from Java would leave nothing to inflate
    // into or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.gallery_list_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GalleryListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id holding the one being checked, so the first missing
    // child ends the block and is the only one reported, even when several are absent.
    missingId: {
      id = R.id.darkMasc;
      View darkMasc = ViewBindings.findChildViewById(rootView, id);
      if (darkMasc == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mediaInfoContainer;
      View mediaInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoContainer == null) {
        break missingId;
      }
      // The included layout's root gets its own binding, through which its views are reached.
      MediaFooterIncludeBinding binding_mediaInfoContainer = MediaFooterIncludeBinding.bind(mediaInfoContainer);

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field is null.
      return new GalleryListItemViewBinding(rootView, darkMasc, image1, image2, image3, label, binding_mediaInfoContainer, number);
    }
    // E.g. a layout lacking only number reports its resource name, such as package:id/number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
