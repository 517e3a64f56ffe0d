/*
 * Binds one settings row: a LinearLayout root and a TextView showing the title resource id of the
 * bound SettingsItemUI. Pending work is kept as bits in mDirtyFlags under the instance lock:
 * setItem sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits. If
 * either was set, it passes the item's title id to bindTextResId, or 0 when the item is null.
 */
package com.cylario.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.settings.BR;
import com.cylario.settings.settings.cell.SettingsItemUI;
import com.galvimex.coreui.utils.BindingFunctionsKt;

public class SettingsListItemBindingImpl extends SettingsListItemBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // dirty flag
    private long mDirtyFlags = -1L;
    public SettingsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two views, the root at index 0 and the TextView at index 1, with no included
        // layouts and no extra id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the title even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check in executeBindings, so assigning rather than
                // OR-ing still forces a full pass.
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
        // Any other variable id leaves the item untouched and returns false.
        if (BR.item == variableId) {
            setItem((SettingsItemUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SettingsItemUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a still-pending 0x2 bit from invalidateAll.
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
            // Swapping the flags out under the lock means a setItem racing this pass sets a fresh
            // bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SettingsItemUI item = mItem;
        int itemTitleId = 0;

        // Example: after construction the flags are 0x2 and after setItem 0x3, and both mask to
        // nonzero. Flags of 0 skip the write entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitleId = item.getTitleId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingFunctionsKt.bindTextResId(this.mboundView1, itemTitleId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
