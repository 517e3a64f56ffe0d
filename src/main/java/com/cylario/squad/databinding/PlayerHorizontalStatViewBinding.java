/*
 * Holds direct references to the three children of player_horizontal_stat_view: a
 * HorizontalStatView named progress, a title text and a value text. inflate adds the layout's
 * views to the given parent, and the parent itself then becomes the root that bind searches. bind
 * looks up each id in turn and throws NullPointerException naming the first id it cannot find.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.squad.R;
import com.cylario.squad.views.HorizontalStatView;

public final class PlayerHorizontalStatViewBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalStatView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private PlayerHorizontalStatViewBinding(@NonNull View rootView,
      @NonNull HorizontalStatView progress, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerHorizontalStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are attached to it and it serves as the root. A null
    // parent fails here, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.player_horizontal_stat_view, parent);
    // Binds against the parent, not against the inflated view, because the parent is the root that
    // is searched.
    return bind(parent);
  }

  @NonNull
  public static PlayerHorizontalStatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view it was looking for and breaks out of the block.
    // Reaching the return means all three views were found.
    missingId: {
      id = R.id.progress;
      HorizontalStatView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new PlayerHorizontalStatViewBinding(rootView, progress, title, value);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
