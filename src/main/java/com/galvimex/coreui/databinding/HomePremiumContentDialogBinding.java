/*
 * Binds the home_premium_content_dialog layout with plain view binding: inflate builds the view
 * tree and bind finds three required children by id. The binding keeps the LinearLayout root and
 * exposes the close image and the login and register buttons as final fields. bind checks no root
 * tag and goes through no mapper, so it works on any view tree with those ids and a LinearLayout
 * root.
 */
package com.galvimex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.coreui.R;

/**
 * View binding for home_premium_content_dialog, the login-or-register pop-up in front of premium
 * content; the login, register and close views are all required.
 */
public final class HomePremiumContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button login;

  @NonNull
  public final Button register;

  private HomePremiumContentDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull Button login, @NonNull Button register) {
    this.rootView = rootView;
    this.close = close;
    this.login = login;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePremiumContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePremiumContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards still applies the parent's layout
    // parameters while returning the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_premium_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePremiumContentDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view reports its own name.
    int id;
    // The labelled block returns on success; any failed lookup breaks to the code after it, which
    // reports the id last tried.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomePremiumContentDialogBinding((LinearLayout) rootView, close, login, register);
    }
    // getResourceName gives the full resource name, for example one ending in id/register when
    // only the register button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
