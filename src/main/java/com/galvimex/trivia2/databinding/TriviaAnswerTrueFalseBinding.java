/*
 * Inflates a true/false answer layout, adds it to the given parent, and binds its image, overlay,
 * points and text children. The binding's root is the inflated ConstraintLayout rather than the
 * parent. getRootLayout exposes that same root with its concrete type.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;
import com.galvimex.trivia2.features.questions.ui.TriviaAnswerPointsView;

public final class TriviaAnswerTrueFalseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View overlay;

  @NonNull
  public final TriviaAnswerPointsView points;

  @NonNull
  public final AppCompatTextView text;

  public TriviaAnswerTrueFalseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull View overlay,
      @NonNull TriviaAnswerPointsView points, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.overlay = overlay;
    this.points = points;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout, so callers can use the
   * layout-specific API without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TriviaAnswerTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false so the call returns the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.trivia_answer_true_false_view, parent, false);
    // parent must be non-null. Attaching happens before the lookups, so when a child is missing
    // the view is already in parent by the time the exception is thrown.
    parent.addView(root);
    // When the block is left early, id names the view that was not found.
    int id;
    // For example, if image is found but overlay is not, id is R.id.overlay at exit and the later
    // lookups are skipped.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(root, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.points;
      TriviaAnswerPointsView points = ViewBindings.findChildViewById(root, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new TriviaAnswerTrueFalseBinding((ConstraintLayout) root, image, overlay, points,
          text);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
