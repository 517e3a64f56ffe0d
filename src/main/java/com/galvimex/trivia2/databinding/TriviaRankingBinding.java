/*
 * Inflates a ranking layout into a given parent and exposes its name, photo, points postfix,
 * points value and rank views. The parent serves as the binding's root, because the inflated
 * children are attached directly to it. Each child is then located under parent, and the first
 * missing one aborts with an exception naming its id.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;

public final class TriviaRankingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatTextView pointsPostfix;

  @NonNull
  public final AppCompatTextView pointsValue;

  @NonNull
  public final AppCompatTextView rank;

  public TriviaRankingBinding(@NonNull View rootView, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView photo, @NonNull AppCompatTextView pointsPostfix,
      @NonNull AppCompatTextView pointsValue, @NonNull AppCompatTextView rank) {
    this.rootView = rootView;
    this.name = name;
    this.photo = photo;
    this.pointsPostfix = pointsPostfix;
    this.pointsValue = pointsValue;
    this.rank = rank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaRankingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, since parent is used for inflation, every lookup and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated content to it.
    inflater.inflate(R.layout.trivia_ranking_view, parent);
    // When the block is left early, id names the view that was not found.
    int id;
    // Lookups run in the order name, photo, pointsPostfix, pointsValue, rank; if photo and rank
    // are both missing, the message names photo because it is reached first.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(parent, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(parent, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pointsPostfix;
      AppCompatTextView pointsPostfix = ViewBindings.findChildViewById(parent, id);
      if (pointsPostfix == null) {
        break missingId;
      }

      id = R.id.pointsValue;
      AppCompatTextView pointsValue = ViewBindings.findChildViewById(parent, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(parent, id);
      if (rank == null) {
        break missingId;
      }

      // The binding's root is parent, not a separate view.
      return new TriviaRankingBinding(parent, name, photo, pointsPostfix, pointsValue, rank);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
