/*
 * Binds the views of the media list item into typed fields: the image, the live and premium
 * labels, the player button and the included footer. inflate attaches the layout to the given
 * parent and binds using that parent as the root, so lookups search the parent's descendants. bind
 * can also wrap a view that already exists. The footer container gets its own
 * MediaFooterIncludeBinding, through which a caller sets the MediaInfoUi item.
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
public final class MediaListItemViewBinding implements ViewBinding {

  /**
   * The parent passed to inflate or the view given to bind, returned as is by getRoot.
   */
  private final View rootView;

  public final ImageView image;

  public final TextView live;

  /**
   * Footer binding built by bind from the mediaInfoContainer view; set its item to fill the title
   * and date.
   */
  public final MediaFooterIncludeBinding mediaInfoContainer;

  public final ImageView playerButton;

  public final TextView premium;

  private MediaListItemViewBinding(View rootView, ImageView image, TextView live,
      MediaFooterIncludeBinding mediaInfoContainer, ImageView playerButton, TextView premium) {
    this.rootView = rootView;
    this.image = image;
    this.live = live;
    this.mediaInfoContainer = mediaInfoContainer;
    this.playerButton = playerButton;
    this.premium = premium;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MediaListItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it and the parent is
    // then used as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.media_list_item_view, parent);
    return bind(parent);
  }

  public static MediaListItemViewBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live;
      // If image was found but live was not, the break leaves id equal to R.id.live, and that is
      // the id reported.
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.mediaInfoContainer;
      View mediaInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoContainer == null) {
        break missingId;
      }
      // The footer binding is created before playerButton and premium are checked. If either is
      // missing, the exception is still thrown and this binding is dropped.
      MediaFooterIncludeBinding binding_mediaInfoContainer = MediaFooterIncludeBinding.bind(mediaInfoContainer);

      id = R.id.playerButton;
      ImageView playerButton = ViewBindings.findChildViewById(rootView, id);
      if (playerButton == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      return new MediaListItemViewBinding(rootView, image, live, binding_mediaInfoContainer,
          playerButton, premium);
    }
    // Reached only through a break. getResourceName turns the last id tried into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
