/*
 * Loads the image named by a String item into the gallery item's image view, by passing the string
 * to loadImage from the core UI binding functions. Dirty bit 0x1 marks a new item and bit 0x2 a
 * full invalidation. setItem and invalidateAll record these bits and request a rebind, and
 * executeBindings clears them under the lock and calls loadImage when either bit is set. The
 * constructor ends with a full invalidation, so loadImage runs once even with no item, receiving
 * null.
 */
package com.cylario.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.media.BR;
import com.cylario.media.R;

public class NewsDetailsGalleryItemBindingImpl extends NewsDetailsGalleryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both bound views carry tags, so no view has to be found by id alone.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public NewsDetailsGalleryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root frame and 1 is the image, which goes to the superclass image field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NewsDetailsGalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The image has a binding expression, so it was found by tag; clearing that tag frees it for
    // other uses.
    this.image.setTag(null);
    // Links the root view to this binding for later lookups from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to just the full-refresh bit, which is enough to reload the image.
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
    // Only the item id is handled; a value that is not a String throws ClassCastException, and
    // other ids return false.
    if (BR.item == variableId) {
      setItem((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable java.lang.String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies item observers now; the image is reloaded only when the requested rebind runs.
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
      // Snapshot and reset under one lock, so bits set by a setItem during loading carry over to
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    // Flags of 0x2, the state after construction, give 0x2 & 0x3 = 0x2, so loadImage is called
    // even though the item may still be null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.galvimex.coreui.utils.BindingFunctionsKt.loadImage(this.image, item);
    }
  }
  /**
   * Initially all ones, then narrowed to 0x2 by the constructor's invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
