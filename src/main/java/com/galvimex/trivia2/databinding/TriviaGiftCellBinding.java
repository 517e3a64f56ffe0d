/*
 * Wraps a gift cell, a FrameLayout holding an image view and a title text view, so callers reach
 * those two children through typed fields instead of repeated lookups. Both inflate methods build
 * the view tree from the layout resource and pass it to bind. bind finds each child by ID, throws
 * a NullPointerException naming the first ID it cannot find, and otherwise creates the holder.
 * Code that already has an inflated cell can call bind directly.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_gift_cell layout (one gift: picture and title).
 */
public final class TriviaGiftCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private TriviaGiftCellBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView title) {
    // The root and both children are held in final fields, so one instance always points at the
    // same views for its whole life.
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaGiftCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates without layout parameters from a parent and never attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaGiftCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so the inflater can take layout parameters from it
    // without adding the view. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.trivia_gift_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaGiftCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TriviaGiftCellBinding((FrameLayout) rootView, image, title);
    }
    // Turns the numeric ID into its full resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
