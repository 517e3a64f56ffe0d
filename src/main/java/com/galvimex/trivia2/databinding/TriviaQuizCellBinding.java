/*
 * Gives one quiz card typed access to its ten children under a CardView root: the cover image,
 * category, duration and name texts, three star image views, the finish text, an arrow image and a
 * status text. Both inflate overloads create the card from its layout and pass it to bind. bind
 * looks every child up by ID in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one it cannot find. When all ten are found, it returns a holder of
 * final fields.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_quiz_cell layout (one quiz card).
 */
public final class TriviaQuizCellBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding root type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView name;

  /**
   * star1, star2 and star3 are three separate image views rather than a collection, so each is
   * found and checked on its own in bind.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatTextView finish;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView status;

  /**
   * Only bind creates instances, and it does so after all ten children have been found.
   */
  private TriviaQuizCellBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView category,
      @NonNull AppCompatTextView duration,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView star1,
      @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3,
      @NonNull AppCompatTextView finish,
      @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.image = image;
    this.category = category;
    this.duration = duration;
    this.name = name;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.finish = finish;
    this.arrow = arrow;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaQuizCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaQuizCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters, because attach is false here. The step below
    // attaches when asked.
    View root = inflater.inflate(R.layout.trivia_quiz_cell, parent, false);
    if (attachToParent) {
      // parent is used without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaQuizCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned ahead of each lookup so that a break leaves it holding the failed ID.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // The star views are checked in order star1, star2, star3. For example, if star2 is absent,
      // the message names star2, and star3, finish, arrow and status are never looked up.
      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }
      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }
      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }
      id = R.id.finish;
      AppCompatTextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the layout's top element to be
      // a CardView.
      return new TriviaQuizCellBinding((CardView) rootView, image, category, duration, name, star1, star2, star3, finish, arrow, status);
    }
    // Only the break path reaches this. getResourceName gives the full name of the stored ID for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
