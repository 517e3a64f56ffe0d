/*
 * Binds the single_login_fragment layout with no child fields: the binding holds only the inflated
 * root, whatever View type it is.
 */
package com.cylario.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylario.profile.R;

@SuppressWarnings("unused")
public final class SingleLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SingleLoginFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and is added to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.single_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLoginFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; no other check is made, since no child is
    // looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleLoginFragmentBinding(rootView);
  }
}
