/*
 * Binds the voted player row: it locates the root, the photo ImageView and the five views with
 * ids, passes those five to the parent, and on rebind loads only the photo with its placeholder.
 * The other views are not written here. setItem sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings clears both under the lock before it binds.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds a voted player row: photo here, the names, share and own-vote mark in the cell.
 */
public class ManOfMatchPlayerVotedListItemBindingImpl extends ManOfMatchPlayerVotedListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are the views with ids, in the order the constructor hands them to the
        // parent; the photo at slot 1 has no id and is found through its layout tag.
        sViewsWithIds.put(R.id.firstName, 2);
        sViewsWithIds.put(R.id.lastName, 3);
        sViewsWithIds.put(R.id.myVote, 4);
        sViewsWithIds.put(R.id.persentage, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ManOfMatchPlayerVotedListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, photo and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ManOfMatchPlayerVotedListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cylario.squad.views.HorizontalStatView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Only the root and the photo are written by this binding, so only their tags are cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind with flags 0x2, replacing the all-ones value the field
        // initializer set.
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
            setItem((com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi) variable);
        }
        else {
            // False tells generic callers that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi item) {
        this.mItem = item;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3 here; the next executeBindings
            // reads 0x3, clears the word to 0 and loads the photo.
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
            // Taking and clearing the bits under one lock lets a setItem racing with this bind set
            // its bit afterwards and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi item = mItem;

        // A null item skips the image load, so the ImageView keeps the photo of the last non-null
        // item bound to it.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.galvimex.coreui.utils.BindingFunctionsKt.loadImageWithPlaceholder(this.mboundView1, item.getImage(), item.getPlaceholder());
        }
    }
    /**
     * Java runs this initializer after the super constructor but before the rest of the
     * constructor body, so the binding counts as dirty until invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
