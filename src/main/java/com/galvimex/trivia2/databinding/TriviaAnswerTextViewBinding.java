/*
 * Binds an already inflated text answer cell: a ConstraintLayout with overlay, points and text
 * children. bind looks them up in that order and returns a binding only when all three are
 * present. There is no inflate; the caller provides the view.
 */
package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;
import com.galvimex.trivia2.features.questions.ui.TriviaAnswerPointsView;

public final class TriviaAnswerTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final TriviaAnswerPointsView points;

  @NonNull
  public final AppCompatTextView text;

  public TriviaAnswerTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull TriviaAnswerPointsView points, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.points = points;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaAnswerTextViewBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that was not found.
    int id;
    // For example, if overlay and points are found but text is missing, the block exits with id
    // equal to R.id.text.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.points;
      TriviaAnswerPointsView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TriviaAnswerTextViewBinding((ConstraintLayout) rootView, overlay, points, text);
    }
    // The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
