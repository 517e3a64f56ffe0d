/*
 * Binds a layout whose root is itself a ProgressBar, so the root and the one named view are the
 * same object and no child lookup is needed.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylario.squad.R;

public final class HorizontalStatProgressViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private HorizontalStatProgressViewBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalStatProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalStatProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_stat_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalStatProgressViewBinding bind(@NonNull View rootView) {
    // An explicit check means a null view fails with a message naming the argument, not at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is searched; this cast throws ClassCastException if the inflated root is not a
    // ProgressBar.
    ProgressBar progressBar = (ProgressBar) rootView;

    // Both fields end up pointing at the same ProgressBar instance.
    return new HorizontalStatProgressViewBinding((ProgressBar) rootView, progressBar);
  }
}
