/*
 * Gives typed access to the three required children of home_standings_view, whose root must be a
 * LinearLayout. Those children are a container view, a standings header and a RecyclerView.
 * inflate builds the layout, optionally adds it to a parent, then runs bind. bind looks each id up
 * in order and throws on the first that is absent.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylario.home.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of home_standings_view.
 */
public final class HomeStandingsViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.galvimex.components.views2.base.container.ContainerView container;

  @NonNull
  public final com.cylario.home.home.views.StandingsHeaderView header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  private HomeStandingsViewBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.galvimex.components.views2.base.container.ContainerView container,
      @NonNull com.cylario.home.home.views.StandingsHeaderView header,
      @NonNull androidx.recyclerview.widget.RecyclerView recycler) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStandingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStandingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false, so the layout is inflated against that parent but is
    // not added to it here.
    View root = inflater.inflate(R.layout.home_standings_view, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStandingsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id set to the missing resource. If all three are found, the
    // method returns inside the block. For example, if recycler is absent, container and header
    // succeed and the message names R.id.recycler.
    missingId: {
      id = R.id.container;
      com.galvimex.components.views2.base.container.ContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      com.cylario.home.home.views.StandingsHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeStandingsViewBinding((android.widget.LinearLayout) rootView, container, header, recycler);
    }
    // getResourceName converts the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
