/*
 * Shows one video row: the root view is itself a MediaListItemView, and each rebind hands it the
 * VideoUI taken from the current HomeVideoUi. mDirtyFlags records what is pending and is guarded
 * by synchronized(this). setItem sets bit 0x1 and invalidateAll sets 0x2, then each calls
 * requestRebind, which later runs executeBindings to copy, clear and act on the mask.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class HomeVideoListItemBindingImpl extends HomeVideoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings relies on binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.cylario.media.views.MediaListItemView mboundView0;

    public HomeVideoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeVideoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself receives the media, which is why it is cast to MediaListItemView and not
        // to a layout container.
        this.mboundView0 = (com.cylario.media.views.MediaListItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x2 rather than OR-ing into it; executeBindings tests 0x3, so
                // this bit alone forces a full rebind.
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
            setItem((com.cylario.home.home.models.HomeVideoUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.home.home.models.HomeVideoUi Item) {
        // Stores the value, raises bit 0x1 and notifies BR.item observers. The view is updated
        // later by executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observed local fields, so nothing here can ask for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setItem that arrives during the rebind keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.media.video.common.VideoUI itemVideoUI = null;
        com.cylario.home.home.models.HomeVideoUi item = mItem;

        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 = 1, so the VideoUI is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, itemVideoUI stays null and setMedia gets null.
                if (item != null) {
                    // read item.videoUI
                    itemVideoUI = item.getVideoUI();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The single root view is the only target.
            this.mboundView0.setMedia(itemVideoUI);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
