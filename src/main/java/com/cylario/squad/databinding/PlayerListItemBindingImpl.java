/*
 * Pushes a PlayerItemUI into a list row: the shirt number and the first and last names go into
 * three text views, and the shirt flag drives the visibility of the number text and of a plain
 * view. It uses the same dirty-mask scheme as the other item bindings. setItem sets 0x1,
 * invalidateAll resets the mask to 0x2, and executeBindings clears the mask under the lock, then
 * rewrites every bound view if either bit was set.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class PlayerListItemBindingImpl extends PlayerListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view has an id and no expression; it takes slot 5 and executeBindings
        // never writes to it.
        sViewsWithIds.put(R.id.imageView2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public PlayerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 6 slots: 0 is the root, 1 to 3 are the text views, 4 is the plain view and 5 is
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 has no public field in the base class, so it is kept privately here for the
        // visibility binding.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which still passes the 0x3 test and forces a full
                // rewrite.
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
        // Any id other than BR.item returns false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.players.list.models.PlayerItemUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.players.list.models.PlayerItemUI Item) {
        // Stored before flagging, so the scheduled rebind sees the new item.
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
            // The mask is copied and cleared atomically, so an update that arrives during binding
            // triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item these defaults are used: the visibility calls receive false and the
        // text views receive null.
        boolean itemIsShirtExist = false;
        java.lang.String itemNumber = null;
        java.lang.String itemLastName = null;
        java.lang.String itemFirstName = null;
        com.cylario.squad.players.list.models.PlayerItemUI item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.isShirtExist()
                    itemIsShirtExist = item.isShirtExist();
                    // read item.getNumber()
                    itemNumber = item.getNumber();
                    // read item.getLastName()
                    itemLastName = item.getLastName();
                    // read item.getFirstName()
                    itemFirstName = item.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same shirt flag is passed for both views, so the number text and the plain view
            // always get the same visibility input.
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.mboundView4, itemIsShirtExist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemNumber);
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.textView2, itemIsShirtExist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, itemLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
