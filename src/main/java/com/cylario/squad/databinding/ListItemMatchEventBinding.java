/*
 * Declares the typed handle for the match event list row: a ConstraintLayout with title, time and
 * description text views, plus one bindable MatchEventUI item. The class is abstract, and the data
 * binding library creates a concrete subclass when it inflates or binds the row layout. That
 * subclass's setItem stores the item and schedules the text refresh. The static inflate and bind
 * methods all route to ViewDataBinding with the row layout id, and those without a component
 * argument use the default binding component.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.matchcenter.events.cells.MatchEventUI;

public abstract class ListItemMatchEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Set only by the subclass's setItem, and null until an item is assigned.
   */
  @Bindable
  protected MatchEventUI mItem;

  protected ListItemMatchEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView description, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.time = time;
    this.title = title;
  }

  public abstract void setItem(@Nullable MatchEventUI item);

  @Nullable
  public MatchEventUI getItem() {
    // Returns the last item passed to setItem, or null before the first one.
    return mItem;
  }

  @NonNull
  public static ListItemMatchEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMatchEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params when it is given, which suits adapters that add rows themselves.
    return ViewDataBinding.<ListItemMatchEventBinding>inflateInternal(inflater, R.layout.list_item_match_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMatchEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMatchEventBinding>inflateInternal(inflater, R.layout.list_item_match_event, null, false, component);
  }

  public static ListItemMatchEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMatchEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on view if there is one, and otherwise builds a new one
    // for this row layout.
    return (ListItemMatchEventBinding)bind(component, view, R.layout.list_item_match_event);
  }
}
