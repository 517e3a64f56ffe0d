/*
 * Binds the rankings screen layout, R.layout.trivia_quiz_rankings_screen, whose root is a
 * LinearLayoutCompat. bind first finds the content child and passes it to
 * RecyclerRefreshBinding.bind, which requires a SwipeRefreshLayout root with a recyclerView child.
 * It then finds rankingView and toolbar. Any missing id ends in a NullPointerException that names
 * it.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galvimex.trivia2.base.coreui.widgets.TriviaToolbar;
import com.galvimex.trivia2.features.rankings.ui.view.TriviaRankingView;

public final class RankingScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A nested binding for the pull-to-refresh list; its rootView and swipeRefresh are both the
   * content view itself.
   */
  @NonNull
  public final RecyclerRefreshBinding content;

  @NonNull
  public final TriviaRankingView rankingView;

  @NonNull
  public final TriviaToolbar toolbar;

  /**
   * Public, so the nested content binding must already be built when this is called directly.
   */
  public RankingScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerRefreshBinding content, @NonNull TriviaRankingView rankingView,
      @NonNull TriviaToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.rankingView = rankingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trivia_quiz_rankings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // If the content view is not a SwipeRefreshLayout, this call throws ClassCastException. If
      // it lacks a recyclerView child, the call throws a NullPointerException naming recyclerView.
      // Either happens before rankingView or toolbar are checked.
      RecyclerRefreshBinding binding_content = RecyclerRefreshBinding.bind(content);
      id = R.id.rankingView;
      TriviaRankingView rankingView = ViewBindings.findChildViewById(rootView, id);
      if (rankingView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      TriviaToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new RankingScreenBinding((LinearLayoutCompat) rootView, binding_content, rankingView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
