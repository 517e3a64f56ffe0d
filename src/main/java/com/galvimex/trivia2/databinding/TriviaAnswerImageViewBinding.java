/*
 * Binds an already inflated answer cell whose root is a ConstraintLayout with image, overlay and
 * points children. bind resolves the children by id one after another and throws on the first one
 * that is absent. There is no inflate, so the caller supplies the view.
 */
package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;
import com.galvimex.trivia2.features.questions.ui.TriviaAnswerPointsView;

public final class TriviaAnswerImageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View overlay;

  @NonNull
  public final TriviaAnswerPointsView points;

  public TriviaAnswerImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull View overlay,
      @NonNull TriviaAnswerPointsView points) {
    this.rootView = rootView;
    this.image = image;
    this.overlay = overlay;
    this.points = points;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaAnswerImageViewBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that was not found.
    int id;
    // For example, if image is present but overlay is absent, id is R.id.overlay when the block
    // exits, and points is never searched.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSpace;
      AppCompatImageView imageSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageSpace == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout.
      return new TriviaAnswerImageViewBinding((ConstraintLayout) rootView, image, overlay,
          points);
    }
    // Builds the message from the resource name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
