/*
 * Gives typed access to the image and title views of the news_next_view layout through view
 * binding. inflate adds the layout's views directly into the supplied parent and then binds
 * against that parent, so getRoot returns the parent itself. bind finds the two children by id,
 * the image first, and fails with the missing view's resource name.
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
import android.widget.ImageView;
import android.widget.TextView;

public final class NewsNextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView title;

  private NewsNextViewBinding(@NonNull View rootView, @NonNull ImageView newsImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.newsImage = newsImage;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsNextViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at run time, and without a
    // parent there is nowhere to put the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent; its return value is not needed because bind
    // works from parent.
    inflater.inflate(R.layout.news_next_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsNextViewBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it identifies the missing view.
    int id;
    // If newsImage is absent, title is never searched and the message names newsImage.
    missingId: {
      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NewsNextViewBinding(rootView, newsImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
