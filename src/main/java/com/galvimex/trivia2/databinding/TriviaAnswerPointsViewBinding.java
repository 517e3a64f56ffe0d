/*
 * Inflates a points layout into a given parent and exposes its plus, pts and value text views. The
 * parent itself becomes the binding's root, since the inflated children are attached to it. The
 * lookups then run under parent in a fixed order.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;

public final class TriviaAnswerPointsViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView plus;

  @NonNull
  public final AppCompatTextView pts;

  @NonNull
  public final AppCompatTextView value;

  public TriviaAnswerPointsViewBinding(@NonNull View rootView, @NonNull AppCompatTextView plus,
      @NonNull AppCompatTextView pts, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.plus = plus;
    this.pts = pts;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaAnswerPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is needed for both inflation and lookup, so null is rejected first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent.
    inflater.inflate(R.layout.trivia_answer_points_view, parent);
    // When the block is left early, id names the view that was not found.
    int id;
    // For example, if plus is found but pts is not, id is R.id.pts and value is never searched.
    missingId: {
      id = R.id.plus;
      AppCompatTextView plus = ViewBindings.findChildViewById(parent, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.pts;
      AppCompatTextView pts = ViewBindings.findChildViewById(parent, id);
      if (pts == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(parent, id);
      if (value == null) {
        break missingId;
      }

      // The root stored here is parent, not a separate inflated view.
      return new TriviaAnswerPointsViewBinding(parent, plus, pts, value);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
