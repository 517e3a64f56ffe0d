/*
 * Wraps a results cell with six text views (rank, rankValue, notInTheTop, points, pointsValue and
 * pointsPostfix) under a LinearLayout root. Both inflate overloads load the cell layout and end in
 * bind. bind finds each child by ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Otherwise it returns a holder with final fields.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_results_cell layout (rank and points).
 */
public final class TriviaResultsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatTextView rankValue;

  /**
   * A separate text view from rankValue, and bind requires it to exist like every other field.
   */
  @NonNull
  public final AppCompatTextView notInTheTop;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final AppCompatTextView pointsValue;

  @NonNull
  public final AppCompatTextView pointsPostfix;

  /**
   * Private, so only bind creates instances, after all six children have been found.
   */
  private TriviaResultsCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView rank,
      @NonNull AppCompatTextView rankValue,
      @NonNull AppCompatTextView notInTheTop,
      @NonNull AppCompatTextView points,
      @NonNull AppCompatTextView pointsValue,
      @NonNull AppCompatTextView pointsPostfix) {
    this.rootView = rootView;
    this.rank = rank;
    this.rankValue = rankValue;
    this.notInTheTop = notInTheTop;
    this.points = points;
    this.pointsValue = pointsValue;
    this.pointsPostfix = pointsPostfix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaResultsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaResultsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false, so the parent only supplies layout parameters. Adding the view is done
    // below when requested.
    View root = inflater.inflate(R.layout.trivia_results_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaResultsCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }
      id = R.id.rankValue;
      AppCompatTextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }
      // The lookup order fixes which ID is reported. If notInTheTop and pointsPostfix are both
      // absent, only notInTheTop appears in the message.
      id = R.id.notInTheTop;
      AppCompatTextView notInTheTop = ViewBindings.findChildViewById(rootView, id);
      if (notInTheTop == null) {
        break missingId;
      }
      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }
      id = R.id.pointsValue;
      AppCompatTextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }
      id = R.id.pointsPostfix;
      AppCompatTextView pointsPostfix = ViewBindings.findChildViewById(rootView, id);
      if (pointsPostfix == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root element to be a
      // LinearLayout.
      return new TriviaResultsCellBinding((LinearLayout) rootView, rank, rankValue, notInTheTop, points, pointsValue, pointsPostfix);
    }
    // Runs only after a break. It converts the stored ID to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
