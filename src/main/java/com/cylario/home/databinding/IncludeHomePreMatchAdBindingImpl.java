/*
 * Binds a HomePreMatchAdUi item to a layout of three views: a LinearLayout root, a TextView and an
 * ImageView. setItem stores the item, sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits under the object lock, reads the item's title and logo, and pushes
 * them into the views along with whether an item exists. The dirty bits are the only state shared
 * between the setters and the binding pass, and each access to them synchronizes on this.
 */
package com.cylario.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class IncludeHomePreMatchAdBindingImpl extends IncludeHomePreMatchAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public IncludeHomePreMatchAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 views indexed by their
        // binding tags. The two tables are null because this layout has no includes and no views
        // that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeHomePreMatchAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing here is observed, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag held the index that mapBindings used for the lookup; clearing it frees the
        // view's tag once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with bit 0x2,
                // the full-rebind flag. executeBindings tests mask 0x3, so this bit alone still
                // refreshes every view.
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
        // Only BR.item is recognised, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.cylario.home.home.models.HomePreMatchAdUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.home.home.models.HomePreMatchAdUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as dirty, and OR keeps any pending 0x2 bit. Example: flags
            // are 0x2 after construction, setItem makes them 0x3, and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that races with this pass sets a
            // fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.home.home.models.HomePreMatchAdUi item = mItem;
        java.lang.String title = null;
        java.lang.String logo = null;
        java.lang.String itemTitle = null;
        boolean itemNotNull = false;
        java.lang.String itemLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and itemNotNull stays false, so the text
                // and image adapters receive null and the root receives false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.logo
                    itemLogo = item.getLogo();
                }


                // read item != null
                itemNotNull = (item) != (null);


            title = itemTitle;
            logo = itemLogo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole root's visibility adapter gets whether an item is present, while the other
            // two views get the item's fields.
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.mboundView0, itemNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            com.galvimex.coreui.utils.BindingFunctionsKt.loadCenterImg(this.mboundView2, logo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
