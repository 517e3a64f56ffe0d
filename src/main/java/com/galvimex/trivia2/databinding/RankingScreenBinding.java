package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galvimex.trivia2.base.coreui.widgets.TriviaToolbar;
import com.galvimex.trivia2.features.rankings.ui.view.TriviaRankingView;

/**
 * Holder for the ranking screen: toolbar, ranking header view and a refreshable list.
 */
public final class RankingScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Included refresh/list layout, exposed through its own binding.
   */
  @NonNull
  public final RecyclerRefreshBinding content;

  @NonNull
  public final TriviaRankingView rankingView;

  @NonNull
  public final TriviaToolbar toolbar;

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
}
