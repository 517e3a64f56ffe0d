/*
 * Gives the quiz-play screen typed access to its twenty-two child views under a CoordinatorLayout
 * root. These include the app bar and toolbar, the answers scroll area and results list, the score
 * and seconds text pairs, two progress bars, the timer inside its container, and the next button
 * with its own progress indicator. Both inflate overloads load the screen layout and pass the tree
 * to bind. bind resolves every child by ID in a fixed order, throws a NullPointerException naming
 * the first ID it cannot find, and otherwise returns a holder whose fields are all final. Callers
 * such as a fragment can use bind on a view they inflated themselves.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import com.galvimex.trivia2.base.coreui.widgets.TriviaToolbar;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_questions layout: the quiz-play screen (quiz header, answers or
 * results, timer and next button).
 */
public final class TriviaQuestionsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView answersContainer;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final TextView currentScore;

  @NonNull
  public final TextView currentScorePostfix;

  @NonNull
  public final TextView currentScoreValue;

  /**
   * Typed as a plain View, so only the base View API is available through this field and bind
   * needs no narrower type for it.
   */
  @NonNull
  public final View fakeToolbar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout nextContainer;

  /**
   * Uses the AndroidX ContentLoadingProgressBar type, unlike contentProgress and timer, which are
   * plain ProgressBar fields. Callers therefore get that class's show and hide methods only on
   * this indicator.
   */
  @NonNull
  public final ContentLoadingProgressBar nextProgress;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView quizClosed;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final LinearLayout scoresContainer;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsValue;

  @NonNull
  public final TextView status;

  @NonNull
  public final ProgressBar timer;

  @NonNull
  public final FrameLayout timerContainer;

  /**
   * A project widget type. Its ID must resolve to an instance of TriviaToolbar, or the assignment
   * in bind fails on the cast.
   */
  @NonNull
  public final TriviaToolbar toolbar;

  /**
   * Only bind calls this constructor, after every one of its arguments has been checked for null,
   * so no field of the holder is ever null.
   */
  private TriviaQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull NestedScrollView answersContainer,
      @NonNull ProgressBar contentProgress,
      @NonNull TextView currentScore,
      @NonNull TextView currentScorePostfix,
      @NonNull TextView currentScoreValue,
      @NonNull View fakeToolbar,
      @NonNull AppCompatImageView image,
      @NonNull TextView next,
      @NonNull FrameLayout nextContainer,
      @NonNull ContentLoadingProgressBar nextProgress,
      @NonNull TextView questionText,
      @NonNull TextView questionTitle,
      @NonNull TextView quizClosed,
      @NonNull RecyclerView resultsRecyclerView,
      @NonNull LinearLayout scoresContainer,
      @NonNull TextView seconds,
      @NonNull TextView secondsValue,
      @NonNull TextView status,
      @NonNull ProgressBar timer,
      @NonNull FrameLayout timerContainer,
      @NonNull TriviaToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.answersContainer = answersContainer;
    this.contentProgress = contentProgress;
    this.currentScore = currentScore;
    this.currentScorePostfix = currentScorePostfix;
    this.currentScoreValue = currentScoreValue;
    this.fakeToolbar = fakeToolbar;
    this.image = image;
    this.next = next;
    this.nextContainer = nextContainer;
    this.nextProgress = nextProgress;
    this.questionText = questionText;
    this.questionTitle = questionTitle;
    this.quizClosed = quizClosed;
    this.resultsRecyclerView = resultsRecyclerView;
    this.scoresContainer = scoresContainer;
    this.seconds = seconds;
    this.secondsValue = secondsValue;
    this.status = status;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent. The view is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create layout parameters that suit
    // the parent, while adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.trivia_questions, parent, false);
    if (attachToParent) {
      // This dereferences parent without a check, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    // bind runs after any attach step, so a missing child makes the call throw even though the
    // view may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static TriviaQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block collects every required lookup. A break leaves it with id naming the
    // failed view, and a normal finish returns from inside it, so the throw after the block runs
    // only on failure.
    missingId: {
      // Each ID is stored in id before its lookup, so the failure path can report the exact view
      // that was not found.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are absent. For example, with
      // both timer and toolbar missing, timer is named because it is checked first, and toolbar is
      // never looked up.
      id = R.id.answersContainer;
      NestedScrollView answersContainer = ViewBindings.findChildViewById(rootView, id);
      if (answersContainer == null) {
        break missingId;
      }

      id = R.id.contentProgress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.currentScore;
      TextView currentScore = ViewBindings.findChildViewById(rootView, id);
      if (currentScore == null) {
        break missingId;
      }

      id = R.id.currentScorePostfix;
      TextView currentScorePostfix = ViewBindings.findChildViewById(rootView, id);
      if (currentScorePostfix == null) {
        break missingId;
      }

      id = R.id.currentScoreValue;
      TextView currentScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreValue == null) {
        break missingId;
      }

      id = R.id.fakeToolbar;
      View fakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextContainer;
      FrameLayout nextContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextContainer == null) {
        break missingId;
      }

      id = R.id.nextProgress;
      // The lookup result is typed as ContentLoadingProgressBar, so the view found under this ID
      // has to be of that class.
      ContentLoadingProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.quizClosed;
      TextView quizClosed = ViewBindings.findChildViewById(rootView, id);
      if (quizClosed == null) {
        break missingId;
      }

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scoresContainer;
      LinearLayout scoresContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoresContainer == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.secondsValue;
      TextView secondsValue = ViewBindings.findChildViewById(rootView, id);
      if (secondsValue == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timer;
      ProgressBar timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      FrameLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last of the twenty-two lookups. Reaching the return below means every child was found.
      TriviaToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast on rootView assumes the layout's top element is a CoordinatorLayout. A different
      // root type fails with a ClassCastException, not the missing-view message.
      return new TriviaQuestionsBinding((CoordinatorLayout) rootView, appBar, answersContainer, contentProgress, currentScore, currentScorePostfix, currentScoreValue, fakeToolbar, image, next, nextContainer, nextProgress, questionText, questionTitle, quizClosed, resultsRecyclerView, scoresContainer, seconds, secondsValue, status, timer, timerContainer, toolbar);
    }
    // getResourceName turns the int ID into its full resource name, so the exception names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
