/*
 * Concrete footer binding that copies a MediaInfoUi's title and date into the two text views. The
 * constructor collects the root and both text views through mapBindings, then marks everything
 * dirty. setItem stores the item, sets its own dirty bit and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the object lock and, if any bit is set, reads the
 * item and writes both texts. mDirtyFlags is the state these methods share, and after construction
 * they touch it only while synchronized on this.
 */
package com.cylario.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.media.BR;

public class MediaFooterIncludeBindingImpl extends MediaFooterIncludeBinding {

  /**
   * Both stay null, so mapBindings gets neither an include table nor an id table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public MediaFooterIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are collected: index 0 is the root ConstraintLayout, 1 is date and 2 is title,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MediaFooterIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which tracks no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared once the views are collected. setRootTag then ties this binding to the root
    // view.
    this.date.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces a first bind before any setItem, so both texts are written at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set here. executeBindings tests the mask 0x3, so this bit alone still
      // writes both texts with whatever item is current.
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
      // A value that is not a MediaInfoUi throws ClassCastException here.
      setItem((com.cylario.media.video.common.MediaInfoUi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.cylario.media.video.common.MediaInfoUi Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about the property change before the rebind is requested. The texts
    // themselves change only when executeBindings runs.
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
      // Copying and clearing inside one synchronized block means a setItem that arrives during the
      // write sets a fresh bit and causes another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    com.cylario.media.video.common.MediaInfoUi item = mItem;
    java.lang.String itemDate = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle and itemDate null, so both text views get null
                // text.
                if (item != null) {
                  // read item.title
                  itemTitle = item.getTitle();
                  // read item.date
                  itemDate = item.getDate();
                }
    }
    // Example: after construction and one setItem the flags were 0x3. They are now cleared to 0,
    // and both texts are written once.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  /**
   * This all-ones initializer runs before the constructor body, whose invalidateAll then replaces
   * it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
