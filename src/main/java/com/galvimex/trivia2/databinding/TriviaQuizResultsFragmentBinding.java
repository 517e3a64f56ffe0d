/*
 * Binds the quiz-results screen: a LinearLayout root holding a toolbar and an included block that
 * has its own binding. inflate creates the layout and calls bind. bind finds the toolbar, then the
 * include's root view, and hands that root to RecyclerRefreshBinding.bind, so one call resolves
 * both levels. If either ID is absent, bind throws a NullPointerException with its resource name.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import com.galvimex.trivia2.base.coreui.widgets.TriviaToolbar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_quiz_results_fragment layout: toolbar above the results list.
 */
public final class TriviaQuizResultsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TriviaToolbar toolbar;

  /**
   * Holds the nested binding object rather than a view, so the include's children are reached
   * through this field's own members.
   */
  @NonNull
  public final RecyclerRefreshBinding commonRecyclerInclude;

  private TriviaQuizResultsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TriviaToolbar toolbar,
      @NonNull RecyclerRefreshBinding commonRecyclerInclude) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.commonRecyclerInclude = commonRecyclerInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaQuizResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaQuizResultsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, the parent only supplies layout parameters. Attaching happens separately
    // just below.
    View root = inflater.inflate(R.layout.trivia_quiz_results_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaQuizResultsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      TriviaToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.commonRecyclerInclude;
      // The include's ID is looked up as a plain View, because only its root is needed to pass on
      // to the nested bind.
      View commonRecyclerInclude = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerInclude == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. A view missing inside the include therefore throws
      // from RecyclerRefreshBinding.bind, not from the labeled block here.
      RecyclerRefreshBinding binding_commonRecyclerInclude = RecyclerRefreshBinding.bind(commonRecyclerInclude);

      // The cast requires the root element to be a LinearLayout.
      return new TriviaQuizResultsFragmentBinding((LinearLayout) rootView, toolbar, binding_commonRecyclerInclude);
    }
    // Only a missing toolbar or include root reaches this line. The int ID is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
