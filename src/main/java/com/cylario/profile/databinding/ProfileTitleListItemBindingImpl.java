/*
 * Fills a profile category row from its ProfileCategoryUi: a title from a string resource, an edit
 * link, a save link and a container of info rows. executeBindings reads every value from the item
 * in one pass, then writes them to the five mapped views. Two click callbacks are built once in
 * the constructor and attached only on a full invalidation. Each click looks up the current item,
 * so swapping the item in setItem needs no new listeners. Dirty bit 0x1 means the item changed and
 * 0x2 means a full rebind; both refresh the views, but only 0x2 reattaches listeners.
 */
package com.cylario.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.profile.BR;
import com.cylario.profile.R;

/**
 * Generated implementation: title resource, edit (only for my informations, outside edit mode) and save (in edit mode) clicks routed to the item, info rows bound through profileInfoItems.
 */
public class ProfileTitleListItemBindingImpl extends ProfileTitleListItemBinding implements com.cylario.profile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map: all five views are found by their binding tags alone.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * The edit link: shown only when the item is MY_INFORMATIONS and not editable, and wired to
   * source id 1.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * The save link: its visibility follows isEditable, and it is wired to source id 2.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Container handed to bindProfileInfoItems with the item's subitems.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ProfileTitleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 matches slots 0 to 4 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProfileTitleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // The second argument is the source id _internalCallbackOnClick switches on: 1 for edit, 2 for
    // save.
    mCallback1 = new com.cylario.profile.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.cylario.profile.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, which both refresh blocks in executeBindings still pass because 0x3
      // includes it.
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
      setItem((com.cylario.profile.account.profile.models.ProfileCategoryUi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.cylario.profile.account.profile.models.ProfileCategoryUi Item) {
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
    com.cylario.profile.account.profile.models.ProfileCategoryUi item = mItem;
    // Defaults used when the item is null: title 0, both links hidden and null subitems are passed
    // on.
    int itemTitle = 0;
    boolean itemIsEditable = false;
    boolean itemEditVisible = false;
    java.util.List<com.cylario.profile.account.profile.models.ProfileInfoUi> itemSubitems = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemTitle = item.getTitle();
            itemIsEditable = item.isEditable();
            itemSubitems = item.getSubitems();
            // Example: MY_INFORMATIONS with isEditable false shows edit and hides save; with true
            // it hides edit and shows save. Any other category never shows edit, and its save link
            // follows isEditable alone.
            itemEditVisible = item.getId() == com.cylario.profile.account.profile.models.ProfileCategoryUi.ProfileCategoryId.MY_INFORMATIONS && !itemIsEditable;
        }
    }
    // Listeners only need setting once; a setItem alone (0x1) skips this, and the existing
    // listeners keep working because they read mItem on click.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView2.setOnClickListener(mCallback1);
        this.mboundView3.setOnClickListener(mCallback2);
    }
    // Runs on 0x1 or 0x2, so the first pass after construction also fills every view.
    if ((dirtyFlags & 0x3L) != 0) {
        com.galvimex.coreui.utils.BindingFunctionsKt.bindTextResId(this.mboundView1, itemTitle);
        com.galvimex.binding.extensions.ViewBindingFunctionsKt.bindIsVisible(this.mboundView2, itemEditVisible);
        com.galvimex.binding.extensions.ViewBindingFunctionsKt.bindIsVisible(this.mboundView3, itemIsEditable);
        // Called even when subitems is null, so bindProfileInfoItems must accept null.
        com.cylario.profile.account.profile.ProfileInfoItemsKt.bindProfileInfoItems(this.mboundView4, itemSubitems);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read at click time, not bind time, so a click reaches whichever item is current; with no
    // item the click is ignored.
    com.cylario.profile.account.profile.models.ProfileCategoryUi item = mItem;
    switch(sourceId) {
      case 1: {
        if (item != null) {
          item.onEditClick();
        }
        break;
      }
      // Any source id other than 1 or 2 does nothing.
      case 2: {
        if (item != null) {
          item.onSaveClick();
        }
        break;
      }
    }
  }
  /**
   * Every bit set at start; the constructor's invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
