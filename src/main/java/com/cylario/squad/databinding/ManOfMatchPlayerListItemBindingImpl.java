/*
 * Binds a votable player row: it finds the root ConstraintLayout, an image and three TextViews,
 * passes four of them to the parent, and on each rebind loads the item's image with its
 * placeholder and writes its number into textView2. setItem and invalidateAll mark the binding
 * dirty and ask for a rebind. executeBindings takes the bits under a lock and writes nothing when
 * the item is null.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds a player who can be voted for: photo and shirt number (the cell sets the names).
 */
public class ManOfMatchPlayerListItemBindingImpl extends ManOfMatchPlayerListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView2, textView3 and textView4 are located by id at slots 2 to 4; slot 1 has no id
        // here and is found through its layout tag.
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ManOfMatchPlayerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ManOfMatchPlayerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in the order 2, 1, 3, 4, so the view at slot 1 is the
        // second argument, not the first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textView2 is written in executeBindings, so its layout tag is cleared along with the
        // root's.
        this.textView2.setTag(null);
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
            // Example: flags 0x2 after construction become 0x3 here, and the next executeBindings
            // reads 0x3 and clears the word to 0.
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
            // Reading and clearing under the lock keeps a concurrent setItem from losing its bit;
            // it sets it afterwards and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi item = mItem;

        // Either the item bit or the invalidate-all bit allows the writes, but a null item skips
        // them, so the views keep what the previous item put there.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.galvimex.coreui.utils.BindingFunctionsKt.loadImageWithPlaceholder(this.imageView2, item.getImage(), item.getPlaceholder());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, item.getNumber());
        }
    }
    /**
     * Java runs this initializer after the super constructor but before the rest of the
     * constructor body, so invalidateAll then replaces all ones with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
