/*
 * Wires the match notification row: it maps the four switch ids to binding slots, hands those
 * views to the parent, and tracks in one dirty-flag word whether a rebind is due. setItem and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the bits
 * under the same lock. No observable fields are watched, so only those two calls mark the binding
 * dirty.
 */
package com.cylario.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.settings.BR;
import com.cylario.settings.R;

/**
 * Generated implementation: the item is held for the cell, no view reads it.
 */
public class NotificationMatchItemBindingImpl extends NotificationMatchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to the slot the constructor later casts: main to 1, switchEvents to 2,
    // switchGoals to 3, timeline to 4, with slot 0 left for the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main, 1);
    sViewsWithIds.put(R.id.switchEvents, 2);
    sViewsWithIds.put(R.id.switchGoals, 3);
    sViewsWithIds.put(R.id.timeline, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public NotificationMatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0 to 4, cover the root plus the four switches.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NotificationMatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so bind on the same view can find it again.
    setRootTag(root);
    // Schedules the first bind; the field initializer has already set mDirtyFlags to all ones, and
    // invalidateAll narrows it to 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.cylario.settings.notifications.MatchNotificationUI) variable);
    }
    else {
      variableSet = false;
    }
    // False tells generic callers that the id names no variable of this layout.
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.cylario.settings.notifications.MatchNotificationUI Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: after construction the flags are 0x2; setItem ORs in 0x1 to make 0x3, and the
      // next executeBindings reads 0x3 and resets the word to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a setItem racing with this bind sets its bit
      // afterwards and triggers its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cylario.settings.notifications.MatchNotificationUI item = mItem;
  }
  /**
   * Starts with every bit set because Java runs this initializer after the super constructor but
   * before the rest of the constructor body, so the binding counts as dirty until invalidateAll
   * sets 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
