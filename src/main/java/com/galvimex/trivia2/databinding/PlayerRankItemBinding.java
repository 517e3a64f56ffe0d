/*
 * Binds one player rank row whose root must be a ConstraintLayout. There is no inflate here, so
 * the caller inflates the row and passes its root to bind. bind checks seven children in order and
 * throws a NullPointerException naming the first missing one. Six of those views become fields,
 * while the bottom Space only has to exist.
 */
package com.galvimex.trivia2.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;

public final class PlayerRankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with id background satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatTextView pts;

  @NonNull
  public final AppCompatTextView rank;

  public PlayerRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView photo, @NonNull AppCompatTextView pts,
      @NonNull AppCompatTextView rank) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.name = name;
    this.photo = photo;
    this.pts = pts;
    this.rank = rank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRankItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with id set to the view that was not found.
    int id;
    // Example: if background, bottom and icon are present and name is absent, id is R.id.name at
    // the break, and the exception message ends with the resource name of name.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom;
      // A row without this Space fails to bind, even though the constructor has no parameter for
      // it.
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pts;
      AppCompatTextView pts = ViewBindings.findChildViewById(rootView, id);
      if (pts == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after all
      // seven lookups have passed.
      return new PlayerRankItemBinding((ConstraintLayout) rootView, background, icon, name, photo,
          pts, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
