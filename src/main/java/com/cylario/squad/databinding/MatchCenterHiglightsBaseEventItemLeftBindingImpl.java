/*
 * Fills the left event row from its item. The constructor collects the layout's views into an
 * array, hands them to the base fields and asks for a first bind. setItem stores the item, sets a
 * dirty bit and requests a rebind. The binding framework then runs executeBindings, which copies
 * and clears the dirty bits under the object's lock. It then writes the icon resource, the event
 * time and the shirt-number label into the views. A 64-bit dirty mask, guarded by
 * synchronized(this), is the state these methods share.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds the left-hand basic event row: icon, "shirtNumber -" label and time (the cell sets the name).
 */
public class MatchCenterHiglightsBaseEventItemLeftBindingImpl extends MatchCenterHiglightsBaseEventItemLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id: mid goes into slot 4
        // and playerName into slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mid, 4);
        sViewsWithIds.put(R.id.playerName, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchCenterHiglightsBaseEventItemLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root ConstraintLayout, 1 to 3 hold the bound views, and
        // 4 and 5 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchCenterHiglightsBaseEventItemLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the layout uses to mark bound views, so setTag is free for other code.
        // mid and playerName carry no such tag.
        this.playerNumber.setTag(null);
        this.icon.setTag(null);
        this.time.setTag(null);
        // Records this binding on the root view, so bind() and DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // Makes the first pass happen even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) asks for a full rebind. The assignment replaces any pending item
                // bit, which is harmless because a full pass reads mItem anyway.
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
        // BR.item is the only id this accepts. Any other id returns false, so the caller knows the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps a full rebind that is still pending: before the first pass, 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear that BR.item changed before the views are refreshed on the next
        // pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every field change
        // is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setItem that arrives during the pass
        // then sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI item = mItem;

        // Mask 0x3 covers both flags. After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the views update. A null item skips the whole block.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.cylario.core.repositories.squad.EventItem itemEvent = item.getEvent();
            // The icon is set even when the event is null, so it follows the item while the texts
            // may not.
            com.galvimex.coreui.utils.BindingFunctionsKt.loadResource(this.icon, item.getIconRes());
            if (itemEvent != null) {
                // Time and shirt number come from the event, so when the event is null both keep
                // their old text. Shirt number 9 produces the label "9 -".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemEvent.getTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerNumber, (itemEvent.getPlayer() != null ? itemEvent.getPlayer().getShirtNumber() : null) + " -");
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2, so the
     * first pass is a full bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
