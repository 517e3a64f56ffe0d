/*
 * Looks up firstValue, progressBar, secondValue and title in double_stat_circular_progress_view
 * after inflating it into a caller's container. inflate attaches the content to parent and binds
 * against parent, so the container itself becomes the root. bind throws on the first id it cannot
 * find.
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

public final class DoubleStatCircularProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Two value TextViews share one CircularStatView here, unlike the single value in the circular
   * info binding.
   */
  @NonNull
  public final TextView firstValue;

  @NonNull
  public final CircularStatView progressBar;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView title;

  private DoubleStatCircularProgressViewBinding(@NonNull View rootView,
      @NonNull TextView firstValue, @NonNull CircularStatView progressBar,
      @NonNull TextView secondValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstValue = firstValue;
    this.progressBar = progressBar;
    this.secondValue = secondValue;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleStatCircularProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check: a null parent throws with the message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.double_stat_circular_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DoubleStatCircularProgressViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception below.
    int id;
    // Order is firstValue, progressBar, secondValue, title; a layout missing only title fails at
    // the last check after three successful lookups.
    missingId: {
      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view with this id that is not a CircularStatView fails with ClassCastException at this
      // assignment.
      CircularStatView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // firstValue and secondValue are both TextViews, so keeping them in constructor order is
      // what stops them being swapped.
      return new DoubleStatCircularProgressViewBinding(rootView, firstValue, progressBar,
          secondValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
