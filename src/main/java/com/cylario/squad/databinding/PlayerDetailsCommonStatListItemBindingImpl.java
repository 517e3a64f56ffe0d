/*
 * Finds the layout's views, records which inputs changed in a bit mask, and writes the item's
 * texts during a deferred rebind. The constructor maps the view tree into a six-slot array, clears
 * the lookup tags and calls invalidateAll, so the first rebind runs even if no item is ever set.
 * setItem sets bit 0x1 and requests a rebind. executeBindings later takes and clears the mask
 * under the lock, reads all four strings from the item, and pushes them to the text views. Every
 * read and write of the mask happens inside synchronized(this), so setters and the rebind always
 * see a consistent value.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class PlayerDetailsCommonStatListItemBindingImpl extends PlayerDetailsCommonStatListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id. The divider gets slot 5,
     * after the root at 0 and the four text views at 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerDetailsCommonStatListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 6 views, indexed by the slots the
        // layout assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsCommonStatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: 5 divider, 3 firstTitle, 1 firstValue, 4 secondTitle, 2
        // secondValue. These indices must match the slots mapBindings filled.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags the layout used to locate bound views are no longer needed once the views are
        // mapped, so they are reset to null.
        this.firstTitle.setTag(null);
        this.firstValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondTitle.setTag(null);
        this.secondValue.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even without setItem. In that
        // case the views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x2 rather than ORing it in, which drops a pending 0x1. Nothing is
                // lost, because executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles only BR.item and returns false for any other id. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.squad.players.details.stats.models.PlayerDetailsCommonStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.squad.players.details.stats.models.PlayerDetailsCommonStatUI Item) {
        // The field is written outside the lock. notifyPropertyChanged alerts property callbacks,
        // while the views change only in the pass that requestRebind schedules.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable field can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setItem that arrives during the pass
        // then sets a fresh bit and triggers another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFirstTitle = null;
        java.lang.CharSequence itemSecondValue = null;
        java.lang.CharSequence itemFirstValue = null;
        java.lang.String itemSecondTitle = null;
        com.cylario.squad.players.details.stats.models.PlayerDetailsCommonStatUI item = mItem;

        // Either bit triggers the work. For example, after only invalidateAll the mask is 0x2, 0x2
        // & 0x3 = 0x2, which is non-zero, so the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four locals stay null, and the views are set to null.
                if (item != null) {
                    // read item.secondTitle
                    itemSecondTitle = item.getSecondTitle();
                    // read item.secondValue
                    itemSecondValue = item.getSecondValue();
                    // read item.firstValue
                    itemFirstValue = item.getFirstValue();
                    // read item.firstTitle
                    itemFirstTitle = item.getFirstTitle();
                }
        }
        // TextViewBindingAdapter.setText leaves a view alone when the new text has the same
        // contents as the old, so repeated passes with an unchanged item do not reset the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitle, itemFirstTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, itemFirstValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, itemSecondTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, itemSecondValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
