/*
 * Pushes a social list item's social entity into a HomeSocialView that is the whole layout.
 * setItem and invalidateAll record work as bits in a dirty mask and request a rebind.
 * executeBindings takes and clears the mask under the lock, then calls setSocial when either bit
 * is set. The constructor invalidates immediately, so the view receives null before any item is
 * set.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class HomeSocialListItemBindingImpl extends HomeSocialListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.cylario.home.home.views.HomeSocialView mboundView0;

    public HomeSocialListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single tagged view, so the bindings array has one slot, holding the
        // root HomeSocialView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeSocialListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.cylario.home.home.views.HomeSocialView) bindings[0];
        // The tag served only to find the view in mapBindings and is cleared once captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, the bit for a full rebind, which the 0x3 test in
                // executeBindings accepts.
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
        // BR.item is the only variable handled. Any other id returns false, and an object of the
        // wrong type throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((com.cylario.home.home.models.HomeSocialUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.home.home.models.HomeSocialUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR preserves a pending full-rebind bit while adding the item bit.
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
        // Reading and zeroing under one lock means a setItem arriving mid-pass re-dirties the mask
        // for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.home.home.models.HomeSocialUi item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item yields a null entity, which setSocial receives as-is.
            com.cylario.core.repositories.kentico.SocialEntity social = item != null ? item.getSocial() : null;
            this.mboundView0.setSocial(social);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
