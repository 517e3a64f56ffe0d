/*
 * Binds a HomeNewsUi item to the MediaDescriptionListItemView that forms the whole layout by
 * passing the item's news object to it. setItem stores the item, raises a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, reads
 * item.news and calls setMedia. invalidateAll drives the same path without a new item, and
 * mDirtyFlags is the only state these methods share.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;
import com.cylario.media.views.MediaDescriptionListItemView;

public class HomeNewsDescriptionListItemBindingImpl extends HomeNewsDescriptionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final MediaDescriptionListItemView mboundView0;

    public HomeNewsDescriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into a one-slot array, and slot 0 holds the root view
        // because no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeNewsDescriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.cylario.media.views.MediaDescriptionListItemView) bindings[0];
        // Clearing the view's own tag leaves the root free for setRootTag, which puts this
        // binding's tag on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet executeBindings tests the mask 0x3, so the current
                // item, or null, is still pushed into the view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.home.home.models.HomeNewsUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.home.home.models.HomeNewsUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags are 0x2 after construction; setItem makes them 0x3, and the next
            // executeBindings sees 0x3 & 0x3 != 0 and calls setMedia.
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
        com.cylario.home.home.models.HomeNewsUi item = mItem;
        com.cylario.media.news.models.NewsUI itemNews = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemNews null, so setMedia still runs and receives null
                // instead of being skipped.
                if (item != null) {
                    // read item.news
                    itemNews = item.getNews();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setMedia(itemNews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
