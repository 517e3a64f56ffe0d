/*
 * Pairs a toolbar with a RecyclerRefreshBinding content area under a LinearLayoutCompat root. With
 * no inflate or bind, callers must build the nested binding themselves and pass all views to the
 * constructor.
 */
package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galvimex.trivia2.base.coreui.widgets.TriviaToolbar;

public final class ToolbarScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerRefreshBinding content;

  @NonNull
  public final TriviaToolbar toolbar;

  public ToolbarScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerRefreshBinding content, @NonNull TriviaToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
