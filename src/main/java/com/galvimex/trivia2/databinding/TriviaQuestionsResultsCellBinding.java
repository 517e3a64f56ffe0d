/*
 * Exposes the finished-quiz card as typed references to seven text views (title, description,
 * correctAnswersCount, answersCount, gifts, results and share) under a LinearLayout root. The
 * inflate overloads load the card layout, attach it only when asked, and always finish in bind.
 * bind resolves each child by ID in declaration order, stops at the first one it cannot find, and
 * throws a NullPointerException with that ID's resource name. Otherwise it builds the holder with
 * final fields.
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
 * View binding for the trivia_questions_results_cell layout: the card shown when a quiz is finished.
 */
public final class TriviaQuestionsResultsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView correctAnswersCount;

  @NonNull
  public final AppCompatTextView answersCount;

  @NonNull
  public final AppCompatTextView gifts;

  @NonNull
  public final AppCompatTextView results;

  @NonNull
  public final AppCompatTextView share;

  /**
   * Private, so every instance comes from bind with all seven children already resolved.
   */
  private TriviaQuestionsResultsCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView correctAnswersCount,
      @NonNull AppCompatTextView answersCount,
      @NonNull AppCompatTextView gifts,
      @NonNull AppCompatTextView results,
      @NonNull AppCompatTextView share) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.correctAnswersCount = correctAnswersCount;
    this.answersCount = answersCount;
    this.gifts = gifts;
    this.results = results;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaQuestionsResultsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaQuestionsResultsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false in this call, so the parent only shapes the layout parameters. The
    // explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.trivia_questions_results_cell, parent, false);
    if (attachToParent) {
      // Called on parent without a null check, so this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaQuestionsResultsCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is kept up to date before each lookup, so the failure path reports the right view.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      // Order matters only for the message. If correctAnswersCount and share are both absent, the
      // exception names correctAnswersCount, and the remaining lookups are skipped.
      id = R.id.correctAnswersCount;
      AppCompatTextView correctAnswersCount = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersCount == null) {
        break missingId;
      }
      id = R.id.answersCount;
      AppCompatTextView answersCount = ViewBindings.findChildViewById(rootView, id);
      if (answersCount == null) {
        break missingId;
      }
      id = R.id.gifts;
      AppCompatTextView gifts = ViewBindings.findChildViewById(rootView, id);
      if (gifts == null) {
        break missingId;
      }
      id = R.id.results;
      AppCompatTextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }
      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root element to be a
      // LinearLayout.
      return new TriviaQuestionsResultsCellBinding((LinearLayout) rootView, title, description, correctAnswersCount, answersCount, gifts, results, share);
    }
    // Runs only after a break. It maps the stored int ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
