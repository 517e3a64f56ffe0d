/*
 * Implements the large news item binding: the root view is a MediaListItemView, and a change of
 * item becomes a call to its setMedia with the item's news. Dirty bit 0x1 comes from setItem and
 * 0x2 from invalidateAll. Both only record the bit and request a rebind, and executeBindings
 * consumes the bits under the object lock.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class HomeNewsBigListItemBindingImpl extends HomeNewsBigListItemBinding  {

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
    private final com.cylario.media.views.MediaListItemView mboundView0;

    public HomeNewsBigListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeNewsBigListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 from mapBindings is the root, so mboundView0 and getRoot() are the same view.
        this.mboundView0 = (com.cylario.media.views.MediaListItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass calls setMedia(null)
        // while no item has been set.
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
            setItem((com.cylario.home.home.models.HomeNewsUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.home.home.models.HomeNewsUi Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listener on this binding that item changed, before the view itself is
        // refreshed by the requested rebind.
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
        com.cylario.home.home.models.HomeNewsUi item = mItem;
        // Stays null when item is null, so clearing the item also clears the media shown. For
        // setItem(null) the flags are 0x1, the read is skipped, and setMedia(null) runs.
        com.cylario.media.news.models.NewsUI media = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read item
                if (item != null) {
                    // read item.news
                    media = item.getNews();
                }
        }
        // Uses the same mask as the read above, so setMedia runs exactly when item.news was read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setMedia(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
