/*
 * View binding for home_double_stat_view, a layout inflated straight into a caller-supplied
 * parent. inflate adds the layout's children to that parent, and bind then looks up four required
 * children inside it. bind returns a binding that holds the HorizontalStatView and three
 * TextViews, or throws a NullPointerException naming the first required id it cannot find. No data
 * is bound here, so callers fill the views themselves.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylario.home.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of home_double_stat_view.
 */
public final class HomeDoubleStatViewBinding implements ViewBinding {
  /**
   * The view the children were found in; when the binding comes from inflate, this is the parent
   * that was passed in, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final com.cylario.squad.views.HorizontalStatView progress;

  @NonNull
  public final android.widget.TextView firstValue;

  @NonNull
  public final android.widget.TextView secondValue;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Private, so instances come only from bind, after all four views are known to be non-null.
   */
  private HomeDoubleStatViewBinding(@NonNull View rootView,
      @NonNull com.cylario.squad.views.HorizontalStatView progress,
      @NonNull android.widget.TextView firstValue,
      @NonNull android.widget.TextView secondValue,
      @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDoubleStatViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is inflated into it; a null parent fails at once
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated content to parent, and the binding is built from parent itself, so getRoot
    // returns parent.
    inflater.inflate(R.layout.home_double_stat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeDoubleStatViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the missing view;
    // lookups run in the order progress, firstValue, secondValue, title and stop at the first
    // failure.
    missingId: {
      id = R.id.progress;
      com.cylario.squad.views.HorizontalStatView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.firstValue;
      android.widget.TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.secondValue;
      android.widget.TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeDoubleStatViewBinding(rootView, progress, firstValue, secondValue, title);
    }
    // getResourceName gives the full package:id/name form; for example, if only title is absent,
    // the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
