/*
 * Fills the top list item from its model: a thumbnail is loaded into an image, and a title and a
 * date go into two text views. It also captures the arrowDown view for the superclass through an
 * id lookup. setItem and invalidateAll set dirty bits and request a rebind. executeBindings takes
 * and clears them under the lock, then binds when either bit is set. Only a TopHomeUi item
 * produces content; any other HomeUI or null clears the image and both texts.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class HomeTopListItemBindingImpl extends HomeTopListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // arrowDown is not bound to data, so it is found by id and assigned bindings slot 5 after
        // the five tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylario.home.R.id.arrowDown, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HomeTopListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: tags 0 to 4 cover the frame, image, linear layout and two texts, and slot 5
        // comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeTopListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once its view is captured, since tags served only to locate views in
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 test in executeBindings treats
                // as a full rebind.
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
            // A value that is not a HomeUI throws ClassCastException here. Any variable id other
            // than BR.item returns false.
            setItem((com.cylario.home.home.models.HomeUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.home.home.models.HomeUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit while adding the item bit.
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
            // Snapshot and reset share one lock so a setItem arriving mid-pass triggers another
            // pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.home.home.models.HomeUI item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // If the item is null or a HomeUI other than TopHomeUi, top is null and all three
            // values below become null.
            com.cylario.home.home.models.TopHomeUi top = item instanceof com.cylario.home.home.models.TopHomeUi ? (com.cylario.home.home.models.TopHomeUi) item : null;
            java.lang.String thumbnail = top != null ? top.getThumbnail() : null;
            java.lang.String title = top != null ? top.getTitle() : null;
            java.lang.String date = top != null ? top.getDate() : null;
            // Runs even with a null thumbnail, so a recycled item does not keep the previous
            // picture when the new one has none.
            com.galvimex.coreui.utils.BindingFunctionsKt.loadCropImg(this.mboundView1, thumbnail);
            // Null title and date clear the texts for the same reason.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
