/*
 * Declares the typed holder for the match_center_higlights_title_item layout. It has one TextView
 * and a bindable MatchCenterHighlightsTitleUI item, plus static factories that inflate the layout
 * or attach to an existing view. A subclass receives the text view already resolved and implements
 * setItem.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsTitleUI;

public abstract class MatchCenterHiglightsTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Read by getItem; the subclass's setItem writes it.
   */
  @Bindable
  protected MatchCenterHighlightsTitleUI mItem;

  /**
   * Only one view is resolved for this layout, and it is passed in by the subclass.
   */
  protected MatchCenterHiglightsTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * The implementation stores the item and schedules a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable MatchCenterHighlightsTitleUI item);

  @Nullable
  public MatchCenterHighlightsTitleUI getItem() {
    return mItem;
  }

  @NonNull
  public static MatchCenterHiglightsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<MatchCenterHiglightsTitleItemBinding>inflateInternal(inflater, R.layout.match_center_higlights_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchCenterHiglightsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against a container.
    return ViewDataBinding.<MatchCenterHiglightsTitleItemBinding>inflateInternal(inflater, R.layout.match_center_higlights_title_item, null, false, component);
  }

  @NonNull
  public static MatchCenterHiglightsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCenterHiglightsTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind looks up the binding by
    // that layout id.
    return (MatchCenterHiglightsTitleItemBinding)bind(component, view, R.layout.match_center_higlights_title_item);
  }
}
