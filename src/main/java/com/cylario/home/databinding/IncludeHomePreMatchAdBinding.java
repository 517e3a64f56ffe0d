/*
 * Binds the include_home_pre_match_ad layout to a HomePreMatchAdUi value. The layout exposes no
 * named child views, so the binding holds only the item and the root. The static inflate and bind
 * factories give the layout resource to ViewDataBinding to build the concrete binding. The
 * subclass implements setItem and reads mItem to update the views.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.R;
import com.cylario.home.home.models.HomePreMatchAdUi;

public abstract class IncludeHomePreMatchAdBinding extends ViewDataBinding {
  @Bindable
  protected HomePreMatchAdUi mItem;

  /**
   * Takes no child views, because this layout exposes none by name; _localFieldCount is passed
   * through for the subclass's observed fields.
   */
  protected IncludeHomePreMatchAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the subclass, which decides how a new value is scheduled onto the views.
   */
  public abstract void setItem(@Nullable HomePreMatchAdUi item);

  @Nullable
  public HomePreMatchAdUi getItem() {
    return mItem;
  }

  @NonNull
  public static IncludeHomePreMatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, for the common case with no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomePreMatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding for
    // the new view tree.
    return ViewDataBinding.<IncludeHomePreMatchAdBinding>inflateInternal(inflater, R.layout.include_home_pre_match_ad, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomePreMatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomePreMatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is unattached and has no parent layout
    // params; the caller adds getRoot() itself.
    return ViewDataBinding.<IncludeHomePreMatchAdBinding>inflateInternal(inflater, R.layout.include_home_pre_match_ad, null, false, component);
  }

  @NonNull
  public static IncludeHomePreMatchAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomePreMatchAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects an already inflated root of include_home_pre_match_ad so the cast to this type
    // holds.
    return (IncludeHomePreMatchAdBinding)bind(component, view, R.layout.include_home_pre_match_ad);
  }
}
