/*
 * Holds typed references to the seven text views of one question cell (number, question, answer,
 * plus, points, pts and info) under a LinearLayout root. Both inflate overloads load the cell
 * layout and end in bind, which is also the entry point for an already inflated view. bind looks
 * the children up in a fixed order and stops at the first one that is absent, reporting its
 * resource name in a NullPointerException. On success it returns a holder whose fields never
 * change.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_question_cell layout (one answered question of a quiz result).
 */
public final class TriviaQuestionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final AppCompatTextView answer;

  @NonNull
  public final AppCompatTextView plus;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final AppCompatTextView pts;

  @NonNull
  public final AppCompatTextView info;

  /**
   * The constructor is private, so bind is the only path to an instance, and every field it
   * receives has already been checked for null.
   */
  private TriviaQuestionCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView question,
      @NonNull AppCompatTextView answer,
      @NonNull AppCompatTextView plus,
      @NonNull AppCompatTextView points,
      @NonNull AppCompatTextView pts,
      @NonNull AppCompatTextView info) {
    this.rootView = rootView;
    this.number = number;
    this.question = question;
    this.answer = answer;
    this.plus = plus;
    this.points = points;
    this.pts = pts;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaQuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no parent and no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaQuestionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent for layout
    // parameters. Adding the view is left to the following step.
    View root = inflater.inflate(R.layout.trivia_question_cell, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so passing attachToParent true with a null parent
      // fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaQuestionCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run in a fixed order, number through info, and the first null ends the block.
      // For example, if both plus and info are absent, only plus is reported, because info is
      // never looked up.
      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }
      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }
      id = R.id.answer;
      AppCompatTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }
      id = R.id.plus;
      AppCompatTextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }
      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }
      id = R.id.pts;
      AppCompatTextView pts = ViewBindings.findChildViewById(rootView, id);
      if (pts == null) {
        break missingId;
      }
      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new TriviaQuestionCellBinding((LinearLayout) rootView, number, question, answer, plus, points, pts, info);
    }
    // This is reached only through a break, and id then holds the ID of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
