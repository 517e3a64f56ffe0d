/*
 * Hands a MatchCenterLineupsFieldUi to the LineupsFieldView that forms the whole layout, through
 * that view's setData. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and calls setData
 * when either bit was set.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylario.squad.BR;

public class MatchCenterLineupsFieldListItemBindingImpl extends MatchCenterLineupsFieldListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MatchCenterLineupsFieldListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, because the root view is the field view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MatchCenterLineupsFieldListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylario.squad.matchcenter.lineups.views.LineupsFieldView) bindings[0]
            );
        // Clears the root's tag once it has been mapped into the field.
        this.field.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing; any pending 0x1 is dropped, but either bit yields
                // the same setData call.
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
        // Any id other than item is rejected with false.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.lineups.MatchCenterLineupsFieldUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.lineups.MatchCenterLineupsFieldUi Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setItem arriving afterwards schedules its own
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.cylario.squad.matchcenter.lineups.MatchCenterLineupsFieldUi Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // setData receives the item as stored, including null when none has been set or after
            // setItem(null).
            this.field.setData(Item);
        }
    }
}
