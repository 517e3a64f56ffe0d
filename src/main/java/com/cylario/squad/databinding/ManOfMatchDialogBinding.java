/*
 * Gives typed access to the man of the match dialog layout, a ConstraintLayout holding nine text
 * views (names, number, goals, assists, minutes, linesmanValue, anotherButton and voteButton), a
 * player image, a Space and five Guidelines. inflate always builds the tree detached, optionally
 * adds it to a parent, and then passes it to bind. bind checks all sixteen ids in a fixed order
 * before calling the private constructor. The result either has every reference set or is never
 * created, because the first missing id stops the lookup and is reported by name in a thrown
 * exception.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.squad.R;

public final class ManOfMatchDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anotherButton;

  @NonNull
  public final TextView assists;

  /**
   * Guidelines have no visible content, but they are still required ids, so a layout without them
   * fails to bind.
   */
  @NonNull
  public final Guideline firstGuidelineV;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView goals;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView linesmanValue;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final Guideline secondGuidelineV;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView voteButton;

  /**
   * Called only from bind, after all sixteen views have been found.
   */
  private ManOfMatchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anotherButton, @NonNull TextView assists,
      @NonNull Guideline firstGuidelineV, @NonNull TextView firstName, @NonNull TextView goals,
      @NonNull Guideline guideline, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView linesmanValue,
      @NonNull TextView minutes, @NonNull TextView number, @NonNull ImageView playerImage,
      @NonNull Guideline secondGuidelineV, @NonNull TextView secondName, @NonNull Space space,
      @NonNull TextView voteButton) {
    this.rootView = rootView;
    this.anotherButton = anotherButton;
    this.assists = assists;
    this.firstGuidelineV = firstGuidelineV;
    this.firstName = firstName;
    this.goals = goals;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.linesmanValue = linesmanValue;
    this.minutes = minutes;
    this.number = number;
    this.playerImage = playerImage;
    this.secondGuidelineV = secondGuidelineV;
    this.secondName = secondName;
    this.space = space;
    this.voteButton = voteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManOfMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the dialog root; callers that need
    // them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManOfMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.man_of_match_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManOfMatchDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report the missing view.
    int id;
    // Lookups run in declaration order and stop at the first null, so when several ids are absent
    // only the earliest appears in the message; for example, anotherButton is reported before
    // voteButton.
    missingId: {
      id = R.id.anotherButton;
      TextView anotherButton = ViewBindings.findChildViewById(rootView, id);
      if (anotherButton == null) {
        break missingId;
      }

      id = R.id.assists;
      TextView assists = ViewBindings.findChildViewById(rootView, id);
      if (assists == null) {
        break missingId;
      }

      id = R.id.firstGuidelineV;
      Guideline firstGuidelineV = ViewBindings.findChildViewById(rootView, id);
      if (firstGuidelineV == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.goals;
      TextView goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.linesmanValue;
      TextView linesmanValue = ViewBindings.findChildViewById(rootView, id);
      if (linesmanValue == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.playerImage;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.secondGuidelineV;
      Guideline secondGuidelineV = ViewBindings.findChildViewById(rootView, id);
      if (secondGuidelineV == null) {
        break missingId;
      }

      id = R.id.secondName;
      TextView secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.voteButton;
      TextView voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ManOfMatchDialogBinding((ConstraintLayout) rootView, anotherButton, assists,
          firstGuidelineV, firstName, goals, guideline, guidelineEnd, guidelineStart,
          linesmanValue, minutes, number, playerImage, secondGuidelineV, secondName, space,
          voteButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
