/*
 * Finds the player-name, player-number and guideline views of a match-centre goals header layout
 * and holds them with its root ConstraintLayout. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child by id and throws as soon as one is
 * missing.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.squad.R;

public final class MatchcenterHeaderGoalsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayPlayerName;

  @NonNull
  public final TextView awayPlayerNumber;

  @NonNull
  public final TextView homePlayerName;

  @NonNull
  public final TextView homePlayerNumber;

  @NonNull
  public final Guideline mid;

  private MatchcenterHeaderGoalsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayPlayerName, @NonNull TextView awayPlayerNumber,
      @NonNull TextView homePlayerName, @NonNull TextView homePlayerNumber,
      @NonNull Guideline mid) {
    this.rootView = rootView;
    this.awayPlayerName = awayPlayerName;
    this.awayPlayerNumber = awayPlayerNumber;
    this.homePlayerName = homePlayerName;
    this.homePlayerNumber = homePlayerNumber;
    this.mid = mid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchcenterHeaderGoalsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchcenterHeaderGoalsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the root keeps the parent's layout params without
    // being added yet; it is added by hand below only when asked.
    View root = inflater.inflate(R.layout.matchcenter_header_goals_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchcenterHeaderGoalsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the error below names the first absent view.
    missingId: {
      id = R.id.awayPlayerName;
      TextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerName == null) {
        break missingId;
      }

      id = R.id.awayPlayerNumber;
      TextView awayPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerNumber == null) {
        break missingId;
      }

      id = R.id.homePlayerName;
      TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      id = R.id.homePlayerNumber;
      TextView homePlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerNumber == null) {
        break missingId;
      }

      id = R.id.mid;
      Guideline mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new MatchcenterHeaderGoalsViewBinding((ConstraintLayout) rootView, awayPlayerName,
          awayPlayerNumber, homePlayerName, homePlayerNumber, mid);
    }
    // Turns the numeric id into its resource name, so the message gives a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
