/*
 * Concrete binding for the match event row that copies the title, time and comment of the item's
 * event into three text views. Setting an item or invalidating marks bits in a dirty-flag word
 * under the instance lock and requests a rebind. executeBindings later reads and clears that word,
 * then rebinds if either bit was set. Bit 0 means the item changed and bit 1 means a full refresh,
 * and both lead to the same three setText calls.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;

public class ListItemMatchEventBindingImpl extends ListItemMatchEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemMatchEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row and collects 4 views into the array, which the private
        // constructor passes to the superclass by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMatchEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is 0 the root container, 1 title, 2 time and 3 description; the leading 0
        // means there are no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to locate these views, so only the root keeps a tag.
        this.container.setTag(null);
        this.description.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this binding
        // rather than creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; bit 1 alone still passes the 0x3
                // mask in executeBindings, so all three texts are rewritten.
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
        // Only the item variable is known here; any other id leaves the binding untouched and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.events.cells.MatchEventUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.events.cells.MatchEventUI Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means that a setItem arriving
            // during binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemEventTitle = null;
        java.lang.String itemEventTime = null;
        com.cylario.squad.matchcenter.events.cells.MatchEventUI item = mItem;
        java.lang.String itemEventComment = null;
        com.cylario.core.repositories.squad.MatchEvent itemEvent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or an item whose event is null, leaves all three strings null, so
                // the views are set to null text rather than keeping old values.
                if (item != null) {
                    // read item.event
                    itemEvent = item.getEvent();
                }


                if (itemEvent != null) {
                    // read item.event.title
                    itemEventTitle = itemEvent.getTitle();
                    // read item.event.time
                    itemEventTime = itemEvent.getTime();
                    // read item.event.comment
                    itemEventComment = itemEvent.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemEventComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemEventTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemEventTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
