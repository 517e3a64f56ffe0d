/*
 * Binds the general rankings fragment layout to typed fields. These are the toolbar, the all-time,
 * monthly and weekly texts, a title and description, an included recycler-with-refresh layout
 * wrapped in RecyclerRefreshBinding, and the own-score ranking view. inflate inflates the layout
 * and hands the root to bind. bind looks up the eight children in order and builds the binding
 * only when each one is found; otherwise it throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import com.galvimex.trivia2.base.coreui.widgets.TriviaToolbar;
import com.galvimex.trivia2.features.rankings.ui.view.TriviaRankingView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_general_rankings_fragment layout: toolbar, period filters, leaderboard texts, list and own score.
 */
public final class TriviaGeneralRankingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TriviaToolbar toolbar;

  @NonNull
  public final AppCompatTextView allTime;

  @NonNull
  public final AppCompatTextView monthly;

  @NonNull
  public final AppCompatTextView weekly;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView description;

  /**
   * This is the binding of an included layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final RecyclerRefreshBinding commonRecyclerInclude;

  @NonNull
  public final TriviaRankingView myScore;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private TriviaGeneralRankingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TriviaToolbar toolbar,
      @NonNull AppCompatTextView allTime,
      @NonNull AppCompatTextView monthly,
      @NonNull AppCompatTextView weekly,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView description,
      @NonNull RecyclerRefreshBinding commonRecyclerInclude,
      @NonNull TriviaRankingView myScore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.allTime = allTime;
    this.monthly = monthly;
    this.weekly = weekly;
    this.title = title;
    this.description = description;
    this.commonRecyclerInclude = commonRecyclerInclude;
    this.myScore = myScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaGeneralRankingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaGeneralRankingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true. A
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.trivia_general_rankings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root, since its children are looked up under it.
   */
  @NonNull
  public static TriviaGeneralRankingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so the first absent view is the one reported after
    // the block.
    missingId: {
      id = R.id.toolbar;
      TriviaToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.allTime;
      AppCompatTextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }
      id = R.id.monthly;
      AppCompatTextView monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }
      id = R.id.weekly;
      AppCompatTextView weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }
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
      // The include's root is found by the include id and bound as RecyclerRefreshBinding before
      // myScore is looked up.
      id = R.id.commonRecyclerInclude;
      View commonRecyclerInclude = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerInclude == null) {
        break missingId;
      }
      RecyclerRefreshBinding binding_commonRecyclerInclude = RecyclerRefreshBinding.bind(commonRecyclerInclude);
      id = R.id.myScore;
      TriviaRankingView myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout root to be one; the arguments follow
      // the constructor's order.
      return new TriviaGeneralRankingsFragmentBinding((LinearLayout) rootView, toolbar, allTime, monthly, weekly, title, description, binding_commonRecyclerInclude, myScore);
    }
    // The message carries the full resource name of the failing id, package and type included,
    // e.g. ending in id/weekly when weekly is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
