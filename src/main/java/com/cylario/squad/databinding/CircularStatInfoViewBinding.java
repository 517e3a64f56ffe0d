/*
 * Looks up the progressBar, title and value views of circular_stat_info_view inside a caller's
 * container. inflate adds the layout's content directly into parent and then binds against parent.
 * getRoot therefore returns that parent rather than a separate root view.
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
import com.cylario.squad.views.CircularStatView;

public final class CircularStatInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularStatView progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private CircularStatInfoViewBinding(@NonNull View rootView,
      @NonNull CircularStatView progressBar, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularStatInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.circular_stat_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CircularStatInfoViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception below.
    int id;
    // Checked in the order progressBar, title, value; if title and value are both absent, the
    // exception names title.
    missingId: {
      id = R.id.progressBar;
      // The lookup is generic, so a view with this id but another type fails with
      // ClassCastException at this assignment.
      CircularStatView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Stores rootView as given, with no cast, so any View works as root.
      return new CircularStatInfoViewBinding(rootView, progressBar, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
