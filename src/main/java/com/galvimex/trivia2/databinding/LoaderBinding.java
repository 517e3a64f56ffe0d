/*
 * Inflates a loader layout directly into a given parent and exposes its progress bar. The
 * binding's root is the parent itself, because the inflated views become the parent's children
 * rather than a separate root.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public LoaderBinding(@NonNull View rootView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the inflate below attaches to it, and both the lookup and the binding
    // root use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.trivia_common_include_loader_view, parent);
    int id = R.id.loaderViewProgress;
    ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(parent, id);
    if (progressBar == null) {
      // If no progress bar with that id is found, this throws with the id's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    return new LoaderBinding(parent, progressBar);
  }
}
