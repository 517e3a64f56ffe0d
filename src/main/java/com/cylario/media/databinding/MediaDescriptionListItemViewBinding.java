/*
 * Binds the views of the media description list item into typed fields, so callers can skip
 * repeated id lookups. inflate adds the layout under the given parent and then binds with that
 * parent as the root, so each child id is searched among the parent's descendants. bind can also
 * be called on a view that already exists. The footer container is wrapped in its own
 * MediaFooterIncludeBinding, which a caller fills through setItem.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.media.R;

@SuppressWarnings("unused")
public final class MediaDescriptionListItemViewBinding implements ViewBinding {

  /**
   * Either the parent passed to inflate or the view given to bind, returned as is by getRoot.
   */
  private final View rootView;

  public final TextView description;

  public final ImageView image;

  /**
   * Data binding for the included footer, built from the mediaInfoContainer view during bind.
   */
  public final MediaFooterIncludeBinding mediaInfoContainer;

  public final ImageView playerButton;

  private MediaDescriptionListItemViewBinding(View rootView, TextView description,
      ImageView image, MediaFooterIncludeBinding mediaInfoContainer, ImageView playerButton) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.mediaInfoContainer = mediaInfoContainer;
    this.playerButton = playerButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MediaDescriptionListItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because the two-argument inflate attaches the layout to it, and the
    // parent then becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.media_description_list_item_view, parent);
    return bind(parent);
  }

  public static MediaDescriptionListItemViewBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mediaInfoContainer;
      View mediaInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoContainer == null) {
        break missingId;
      }
      // The footer binding is built as soon as its container is found. If playerButton is missing
      // afterwards, bind still throws and this footer binding is dropped.
      MediaFooterIncludeBinding binding_mediaInfoContainer = MediaFooterIncludeBinding.bind(mediaInfoContainer);

      id = R.id.playerButton;
      ImageView playerButton = ViewBindings.findChildViewById(rootView, id);
      if (playerButton == null) {
        break missingId;
      }

      return new MediaDescriptionListItemViewBinding(rootView, description, image,
          binding_mediaInfoContainer, playerButton);
    }
    // Reached only through a break. id still holds the last id looked up, for example R.id.image
    // when description was found but image was not, and getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
