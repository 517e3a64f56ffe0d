/*
 * Shows the language row by passing the item's title and language resource ids to bindTextResId
 * for two TextViews. With no view ids mapped, mapBindings finds the root layout and both
 * TextViews, at slots 0 to 2, from the tags the layout gave them. setItem and invalidateAll set
 * dirty bits and request a rebind, and executeBindings writes both texts whenever either bit is
 * set.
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
 * Generated implementation that shows the item's title and language string resources.
 */
public class SettingsLanguageListItemBindingImpl extends SettingsLanguageListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No ids are mapped, so every view the binding keeps is found through its layout tag.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public SettingsLanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SettingsLanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so that bind on the same view can find it.
    setRootTag(root);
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
      setItem((com.cylario.settings.settings.cell.SettingsItemUI) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.cylario.settings.settings.cell.SettingsItemUI Item) {
    this.mItem = Item;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cylario.settings.settings.cell.SettingsItemUI item = mItem;
    // Both ids stay 0 when the item is null, so the two TextViews are then bound with resource id
    // 0; what that shows is up to bindTextResId.
    int itemTitleId = 0;
    int itemLanguage = 0;
    // 0x3 covers both the item bit and the invalidate-all bit, so a new item or a full
    // invalidation recomputes the values. Example: invalidateAll with no item gives flags 0x2, and
    // both texts get 0.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemTitleId = item.getTitleId();
            itemLanguage = item.getLanguage();
        }
    }
    // The views are written under a separate test from the reads, so they are updated even when
    // the item is null.
    if ((dirtyFlags & 0x3L) != 0) {
        com.galvimex.coreui.utils.BindingFunctionsKt.bindTextResId(this.mboundView1, itemTitleId);
        com.galvimex.coreui.utils.BindingFunctionsKt.bindTextResId(this.mboundView2, itemLanguage);
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2; bit 0x1 is the
   * item and 0x2 a full invalidation.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
