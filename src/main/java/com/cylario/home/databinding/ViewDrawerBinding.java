/*
 * Binds the view_drawer layout, whose views go straight into a given parent, and exposes its
 * menuRecycler. inflate adds the views to parent and binds parent itself, so getRoot returns that
 * parent rather than a view of the layout's own.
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
 * View binding of view_drawer.
 */
public final class ViewDrawerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRecycler;

  private ViewDrawerBinding(@NonNull View rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView menuRecycler) {
    this.rootView = rootView;
    this.menuRecycler = menuRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked despite the annotation, since Java callers can still pass null and there would be
    // nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not needed, as parent is the root.
    inflater.inflate(R.layout.view_drawer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The only required child; if it is absent, id still holds it and the exception below names
      // it.
      id = R.id.menuRecycler;
      androidx.recyclerview.widget.RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      return new ViewDrawerBinding(rootView, menuRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
