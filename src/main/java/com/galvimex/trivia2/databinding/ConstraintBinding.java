/*
 * Holds the root ConstraintLayout and three text views of one inflated layout. inflate creates the
 * view tree and hands it to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all three are found. Otherwise it throws, naming the first id that was
 * missing. Callers use getRoot for the container and the public fields to set the texts.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_share_card layout: the image shared after a quiz (second title, correct answers out of answers).
 */
public final class ConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final TextView correctAnswersCount;

  @NonNull
  public final TextView answersCount;

  /**
   * Private, so instances come only from bind, which has already checked that every child view is
   * non-null.
   */
  private ConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView secondTitle,
      @NonNull TextView correctAnswersCount,
      @NonNull TextView answersCount) {
    this.rootView = rootView;
    this.secondTitle = secondTitle;
    this.correctAnswersCount = correctAnswersCount;
    this.answersCount = answersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are generated and nothing is attached; the
    // caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated view rather than the parent; attaching
    // is done by addView below, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.trivia_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding that view's id; for example, if
    // answersCount is absent, id is R.id.answersCount and the message ends with its resource name.
    missingId: {
      id = R.id.secondTitle;
      AppCompatTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }
      id = R.id.correctAnswersCount;
      TextView correctAnswersCount = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersCount == null) {
        break missingId;
      }
      id = R.id.answersCount;
      TextView answersCount = ViewBindings.findChildViewById(rootView, id);
      if (answersCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ConstraintBinding((ConstraintLayout) rootView, secondTitle, correctAnswersCount, answersCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
