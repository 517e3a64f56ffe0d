/*
 * Binds a horizontal stat layout whose views are inflated straight into a caller-supplied parent.
 * That parent then serves as the binding's root. bind finds the HorizontalStatView and the title
 * and value TextViews under that root, and throws naming the first id it cannot find.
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

public final class MatchcenterHorizontalStatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalStatView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private MatchcenterHorizontalStatViewBinding(@NonNull View rootView,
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
  public static MatchcenterHorizontalStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it; passing null gets this
    // explicit exception rather than a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent for
    // them.
    inflater.inflate(R.layout.matchcenter_horizontal_stat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchcenterHorizontalStatViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view's id.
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

      return new MatchcenterHorizontalStatViewBinding(rootView, progress, title, value);
    }
    // The numeric id becomes its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
