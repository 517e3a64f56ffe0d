/*
 * Fills the triple news row: it takes the root LinearLayout and three media views out of the
 * inflated tree and hands each the matching NewsUI from the current TripleNewsUI. Pending work is
 * tracked in mDirtyFlags, a bit mask read and written under synchronized(this). setItem sets bit
 * 0x1 and invalidateAll sets 0x2, and both call requestRebind, which later runs executeBindings.
 * executeBindings copies and clears the mask before it touches any view, so views are updated only
 * when one of these two bits was set.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class HomeTripleNewsListItemBindingImpl extends HomeTripleNewsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings finds all
        // four views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeTripleNewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array that mapBindings fills: slot 0 is the root LinearLayout and
        // slots 1 to 3 are first, second and third.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeTripleNewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, so the only thing that drives a rebind is the item variable.
        super(bindingComponent, root, 0
            , (com.cylario.media.views.MediaListItemView) bindings[1]
            , (com.cylario.media.views.MediaListItemView) bindings[2]
            , (com.cylario.media.views.MediaListItemView) bindings[3]
            );
        // The tags served only to let mapBindings find each view; once the views are found they
        // are set back to null.
        this.first.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.second.setTag(null);
        this.third.setTag(null);
        // Stores this binding on the root view, so a later bind(root) returns this instance
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty so the first pass shows the current item, which is null until
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for everything. It replaces the mask instead of OR-ing into it,
                // but executeBindings tests 0x3, so either bit leads to the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setItem or invalidateAll has not yet been handled by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, so code that sets variables
        // generically can tell that this layout does not declare it. A value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.cylario.home.home.models.TripleNewsUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.home.home.models.TripleNewsUI Item) {
        // The field is stored before bit 0x1 is raised and BR.item observers are told. The views
        // change later in executeBindings, not here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is no id to handle, so every change report returns
        // false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setItem that arrives during this
        // pass sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.media.news.models.NewsUI firstAndroidCylaRioMediaNewsModelsNewsUIItemGetThird = null;
        com.cylario.media.news.models.NewsUI firstAndroidCylaRioMediaNewsModelsNewsUIItemGetFirst = null;
        com.cylario.media.news.models.NewsUI firstAndroidCylaRioMediaNewsModelsNewsUIItemGetSecond = null;
        com.cylario.home.home.models.TripleNewsUI item = mItem;

        // 0x3 covers the item bit and the all bit. Example: right after construction the mask is
        // 0x2, and 0x2 & 0x3 = 2, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, all three locals stay null and setMedia is called with
                // null on each view.
                if (item != null) {
                    // read item.third
                    firstAndroidCylaRioMediaNewsModelsNewsUIItemGetThird = item.getThird();
                    // read item.first
                    firstAndroidCylaRioMediaNewsModelsNewsUIItemGetFirst = item.getFirst();
                    // read item.second
                    firstAndroidCylaRioMediaNewsModelsNewsUIItemGetSecond = item.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the NewsUI of the same name, whatever order the getters ran in above.
            this.first.setMedia(firstAndroidCylaRioMediaNewsModelsNewsUIItemGetFirst);
            this.second.setMedia(firstAndroidCylaRioMediaNewsModelsNewsUIItemGetSecond);
            this.third.setMedia(firstAndroidCylaRioMediaNewsModelsNewsUIItemGetThird);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
