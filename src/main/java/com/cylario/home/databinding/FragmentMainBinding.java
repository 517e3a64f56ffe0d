/*
 * Holds typed references into the fragment_main layout: the DrawerLayout root, the drawer menu
 * view and the fragment container. inflate always inflates unattached, adds the root to parent
 * itself when asked, and passes the root to bind. bind takes the given view as the drawer and
 * looks up the two children by id. If either child is absent, bind throws a NullPointerException
 * naming that resource, so a layout that drops or renames either id fails as soon as it is bound.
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
 * View binding of fragment_main. The drawer holds the section host and the menu.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  /**
   * Same object as rootView, since bind casts the root view for both fields.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  @NonNull
  public final com.cylario.home.menu.DrawerMenuView drawerMenuView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostContainer;

  /**
   * Private, so instances come only from bind, after both child lookups have returned non-null
   * views.
   */
  private FragmentMainBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawer,
      @NonNull com.cylario.home.menu.DrawerMenuView drawerMenuView,
      @NonNull androidx.fragment.app.FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.drawerMenuView = drawerMenuView;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view by hand. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the id being searched,
    // which the code after the block turns into a name.
    missingId: {
      // The root view must be a DrawerLayout, or this cast throws ClassCastException.
      androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.drawerMenuView;
      com.cylario.home.menu.DrawerMenuView drawerMenuView = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuView == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      androidx.fragment.app.FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      return new FragmentMainBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, drawer, drawerMenuView, navHostContainer);
    }
    // getResourceName yields the full package:type/entry form, so a missing nav_host_container is
    // named exactly in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
