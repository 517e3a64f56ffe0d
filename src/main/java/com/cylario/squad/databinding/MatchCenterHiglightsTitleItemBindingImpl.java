/*
 * Binds a MatchCenterHighlightsTitleUI item onto a title row. The item's title goes into the text
 * view, and its isLast flag drives two views in opposite directions. setItem and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then writes the values into the views. Bit 0x1 marks a new item and bit 0x2
 * marks a full refresh; either one triggers the same writes.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylario.squad.BR;
import com.galvimex.coreui.utils.BindingFunctionsKt;

public class MatchCenterHiglightsTitleItemBindingImpl extends MatchCenterHiglightsTitleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MatchCenterHiglightsTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 view slots from the layout into the array that the private
        // constructor reads by index; no includes and no id table are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchCenterHiglightsTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; slot 1 becomes the inherited text view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes the initial, possibly null, item into
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; both bits lead to the
                // same writes, so nothing is skipped.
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
            setItem((com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsTitleUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsTitleUI Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views do not change here: the new item reaches them only when the requested rebind
        // runs executeBindings.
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
            // The mask is copied and cleared under the lock, so a setItem that arrives during
            // binding sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsTitleUI Item = mItem;
        // item.title
        int ItemTitle = 0;
        // !item.isLast()
        boolean Item_isLastBooleanFalseBooleanTrue = false;
        // item.isLast()
        boolean Item_isLast = false;



        // 0x3 covers both bits. For example, after setItem the mask is 0x1, and 0x1 & 0x3 = 1, so
        // the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: title 0 and isLast false, so mboundView2
                // gets false and mboundView3 gets true.
                if (Item != null) {
                    // read item.title
                    ItemTitle = Item.getTitle();
                    // read item.isLast()
                    Item_isLast = Item.isLast();
                }
                // read !item.isLast()
                Item_isLastBooleanFalseBooleanTrue = !Item_isLast;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The two views always receive opposite flags; with isLast true, mboundView2 gets
                // true and mboundView3 gets false.
                BindingFunctionsKt.viewVisibility(this.mboundView2, Item_isLast);
                BindingFunctionsKt.viewVisibility(this.mboundView3, Item_isLastBooleanFalseBooleanTrue);
            // ItemTitle is an int, so the TextView overload that takes a resource id is the one
            // called.
            this.text.setText(ItemTitle);
        }
    }
}
