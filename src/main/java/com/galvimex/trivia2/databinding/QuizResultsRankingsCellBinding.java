/*
 * Binds the views of the quiz results rankings cell layout to typed fields: a title text, a date
 * text, and three included rank items, each wrapped in its own PlayerRankItemBinding. inflate
 * inflates the layout and hands the root to bind, which looks up each child by id and builds the
 * binding only when all of them are found. A missing view ends the lookup with an exception that
 * names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_quiz_results_rankings_cell layout: quiz title, last submission date and the podium.
 */
public final class QuizResultsRankingsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView date;

  /**
   * top1 to top3 are bindings of included player rank layouts, not views.
   */
  @NonNull
  public final PlayerRankItemBinding top1;

  @NonNull
  public final PlayerRankItemBinding top2;

  @NonNull
  public final PlayerRankItemBinding top3;

  private QuizResultsRankingsCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView date,
      @NonNull PlayerRankItemBinding top1,
      @NonNull PlayerRankItemBinding top2,
      @NonNull PlayerRankItemBinding top3) {
    this.rootView = rootView;
    this.title = title;
    this.date = date;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultsRankingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultsRankingsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching and is added afterwards only when attachToParent is
    // true. In that case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.trivia_quiz_results_rankings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultsRankingsCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed, and the error message names that view.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.top1;
      View top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }
      // The included rank item is wrapped in its own binding as soon as it is found, before the
      // next id is looked up.
      PlayerRankItemBinding binding_top1 = PlayerRankItemBinding.bind(top1);
      id = R.id.top2;
      View top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }
      PlayerRankItemBinding binding_top2 = PlayerRankItemBinding.bind(top2);
      id = R.id.top3;
      View top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }
      PlayerRankItemBinding binding_top3 = PlayerRankItemBinding.bind(top3);

      // The root is cast to LinearLayout, so bind expects the layout's root view to be one.
      return new QuizResultsRankingsCellBinding((LinearLayout) rootView, title, date, binding_top1, binding_top2, binding_top3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
