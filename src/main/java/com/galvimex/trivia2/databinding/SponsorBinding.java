/*
 * Inflates a sponsor layout straight into a given parent and exposes its image view. The parent
 * serves as the binding's root, since the inflated content is attached to it rather than returned
 * as its own view.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;

public final class SponsorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  public SponsorBinding(@NonNull View rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, because every later step uses parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null.
    inflater.inflate(R.layout.trivia_sponsor_view, parent);
    int id = R.id.image;
    // The image is looked up under parent, where the new content now lives.
    ImageView image = ViewBindings.findChildViewById(parent, id);
    if (image == null) {
      String missingId = parent.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is parent itself, not a view created by this call.
    return new SponsorBinding(parent, image);
  }
}
