/*
 * Looks up two HorizontalStatView progress bars, their value TextViews, an ImageView and a title
 * in double_stat_progress_view. inflate adds the content into parent and binds with parent as
 * root. bind resolves the six ids in order and throws NullPointerException naming the first
 * missing one, so no field of a returned binding is null.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.squad.R;
import com.cylario.squad.views.HorizontalStatView;

public final class DoubleStatProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Fields pair up by prefix: firstProgress with firstValue, and secondProgress with secondValue.
   */
  @NonNull
  public final HorizontalStatView firstProgress;

  @NonNull
  public final TextView firstValue;

  /**
   * The ImageView is the one view here with no first or second counterpart.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final HorizontalStatView secondProgress;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView title;

  private DoubleStatProgressViewBinding(@NonNull View rootView,
      @NonNull HorizontalStatView firstProgress, @NonNull TextView firstValue,
      @NonNull ImageView image, @NonNull HorizontalStatView secondProgress,
      @NonNull TextView secondValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstProgress = firstProgress;
    this.firstValue = firstValue;
    this.image = image;
    this.secondProgress = secondProgress;
    this.secondValue = secondValue;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleStatProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent, since there is no detached mode.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.double_stat_progress_view, parent);
    // Binding against parent means getRoot returns the container, not a view from the layout.
    return bind(parent);
  }

  @NonNull
  public static DoubleStatProgressViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception below.
    int id;
    // Checked in the order firstProgress, firstValue, image, secondProgress, secondValue, title;
    // with image and title both missing, the exception names image.
    missingId: {
      id = R.id.firstProgress;
      // Same type as secondProgress, so a layout that swaps their ids still binds, with the two
      // bars exchanged.
      HorizontalStatView firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondProgress;
      HorizontalStatView secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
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

      // Arguments follow the constructor's parameter order, which pairs each view with its field.
      return new DoubleStatProgressViewBinding(rootView, firstProgress, firstValue, image,
          secondProgress, secondValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
