/*
 * Fills the big player stat row from a PlayerStatItemUI. The image is loaded from the item's image
 * string together with its placeholder, and the first name, position, last name and value are
 * written into four text views. setItem sets mask bit 0x1 and invalidateAll resets the mask to
 * 0x2. executeBindings takes a copy of the mask, clears it under the lock and rewrites every bound
 * view when either bit is set.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class PlayerStatsBigListItemBindingImpl extends PlayerStatsBigListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageStart, 6);
        // The two guidelines have ids but no expressions, so they get slots 6 and 7. imageStart
        // takes 6 and imageEnd takes 7.
        sViewsWithIds.put(R.id.imageEnd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerStatsBigListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: 0 is the root, 1 to 5 are the bound views and 6 to 7 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerStatsBigListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: image 2, imageEnd 7, imageStart 6, name
        // 4, number 1, surname 5, value 3. Reordering these would put values into the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        this.surname.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending item bit, but 0x2 & 0x3 is still nonzero, so
                // every view is rebound.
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
        // Ids other than BR.item return false. A mistyped value fails the cast.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.teamstats.list.models.PlayerStatItemUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.teamstats.list.models.PlayerStatItemUI Item) {
        // The field is written before the bit is set, so the scheduled executeBindings reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setItem during binding is picked up by a
            // later pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemLastName = null;
        // With a null item the placeholder stays 0 and all the strings stay null, so
        // loadLargePlayerImage receives null and 0.
        int itemPlaceholder = 0;
        java.lang.String itemValue = null;
        java.lang.String itemImage = null;
        java.lang.String itemPosition = null;
        java.lang.String itemFirstName = null;
        com.cylario.squad.teamstats.list.models.PlayerStatItemUI item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getLastName()
                    itemLastName = item.getLastName();
                    // read item.getPlaceholder()
                    itemPlaceholder = item.getPlaceholder();
                    // read item.getValue()
                    itemValue = item.getValue();
                    // read item.getImage()
                    itemImage = item.getImage();
                    // read item.getPosition()
                    itemPosition = item.getPosition();
                    // read item.getFirstName()
                    itemFirstName = item.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string and the placeholder are passed together so the helper has both for
            // the load.
            com.cylario.squad.utils.BindingFunctionsKt.loadLargePlayerImage(this.image, itemImage, itemPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemFirstName);
            // The view named number is given the item's position string, not a shirt number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, itemPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, itemLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
