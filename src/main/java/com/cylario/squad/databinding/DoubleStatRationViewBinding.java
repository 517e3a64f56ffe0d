/*
 * Looks up two HorizontalStatView bars, their value TextViews, a centre Guideline and a title in
 * double_stat_ration_view. It has the same shape as the double progress binding, except for a
 * Guideline in place of the ImageView. inflate puts the content into parent and binds with parent
 * as root, and bind returns only when all six ids resolve.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.squad.R;
import com.cylario.squad.views.HorizontalStatView;

public final class DoubleStatRationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalStatView firstProgress;

  @NonNull
  public final TextView firstValue;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing, but bind still requires
   * it.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final HorizontalStatView secondProgress;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView title;

  private DoubleStatRationViewBinding(@NonNull View rootView,
      @NonNull HorizontalStatView firstProgress, @NonNull TextView firstValue,
      @NonNull Guideline guidelineCenter, @NonNull HorizontalStatView secondProgress,
      @NonNull TextView secondValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstProgress = firstProgress;
    this.firstValue = firstValue;
    this.guidelineCenter = guidelineCenter;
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
  public static DoubleStatRationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so repeated calls on the same parent add the content again.
    inflater.inflate(R.layout.double_stat_ration_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DoubleStatRationViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported in the exception below.
    int id;
    // Lookup order is firstProgress, firstValue, guidelineCenter, secondProgress, secondValue,
    // title; the first null ends the block and is reported.
    missingId: {
      id = R.id.firstProgress;
      HorizontalStatView firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      // A view with this id but of another type fails with ClassCastException at this assignment,
      // not with the missing-view error.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      // Reached only when all six lookups succeed, so the constructor never receives null.
      return new DoubleStatRationViewBinding(rootView, firstProgress, firstValue, guidelineCenter,
          secondProgress, secondValue, title);
    }
    // id still holds the failed id, since each step assigns it right before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
