/*
 * Implements the match-box list item binding with two dirty bits: 0x1 is set by setItem and 0x2 by
 * invalidateAll. Setters and invalidation only record bits and request a rebind. executeBindings
 * later takes the bits under the object lock, clears them, and hands the current item to the
 * HomeMatchBoxView when either bit is set. The layout's single view is both the root and the bound
 * view, and no observable fields are tracked.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class HomeMatchboxListItemBindingImpl extends HomeMatchboxListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeMatchboxListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, and slot 0 is the root view itself, which is why it is cast
        // to HomeMatchBoxView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeMatchboxListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylario.home.home.views.HomeMatchBoxView) bindings[0]
            );
        this.matchBoxContainer.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, replacing the all-ones starting value, so the first executeBindings
        // pushes mItem (still null) into the view.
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
            setItem((com.cylario.home.home.models.HomeMatchBoxUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.home.home.models.HomeMatchBoxUi Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so there are no observables to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem racing with this pass sets a
            // fresh bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.cylario.home.home.models.HomeMatchBoxUi item = mItem;

        // 0x3 covers both bits. After invalidateAll alone the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so setItems runs even if setItem was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.matchBoxContainer.setItems(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
