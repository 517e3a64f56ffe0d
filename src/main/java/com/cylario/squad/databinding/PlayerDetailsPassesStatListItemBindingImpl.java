/*
 * Maps the inflated view tree into slots, hands those slots to the base class fields and pushes
 * PlayerDetailsPassesUI values into the views. A 64-bit dirty mask, guarded by synchronizing on
 * the binding, records what changed: 0x1 for a new item and 0x2 for invalidateAll. setItem and
 * invalidateAll set bits and request a rebind. executeBindings later takes a snapshot of the mask,
 * clears it, reads the item's four values and writes them to the views whenever either bit was
 * set.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class PlayerDetailsPassesStatListItemBindingImpl extends PlayerDetailsPassesStatListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 5 and 6, after the root
        // and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline6, 5);
        sViewsWithIds.put(R.id.textView20, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerDetailsPassesStatListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array. Slot 0 is the root ConstraintLayout, 1
        // to 4 are the bound views and 5 to 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsPassesStatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.cylario.squad.views.CircularStatInfoView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.cylario.squad.views.MatchCenterHorizontalStatView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.cylario.squad.views.MatchCenterHorizontalStatView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Once each bound view is held in its field, the tags used to find it are cleared.
        this.circularStatInfoView.setTag(null);
        this.longPasses.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passes.setTag(null);
        this.shortPasses.setTag(null);
        // Stores this binding on the root, so that a later bind on the same view finds it.
        setRootTag(root);
        // Runs the first full binding. Without this call the mask's all-ones start value would
        // still mark the binding as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item bit is dropped. 0x2 alone
                // still passes the 0x3 test in executeBindings, so every view is rewritten.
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
        // BR.item is the only id handled. Any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.players.details.stats.models.PlayerDetailsPassesUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.players.details.stats.models.PlayerDetailsPassesUI Item) {
        // The item is stored before its bit is set, so the rebind this call schedules reads the
        // new value. requestRebind schedules executeBindings and does not run it now.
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
            // The mask is copied and cleared under the lock. A setItem that arrives during binding
            // then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetPasses = null;
        com.cylario.squad.views.StatValue itemPassesAccuracy = null;
        com.cylario.squad.views.StatValue itemShortPasses = null;
        com.cylario.squad.views.StatValue itemLongPasses = null;
        com.cylario.squad.players.details.stats.models.PlayerDetailsPassesUI item = mItem;

        // 0x3 covers both bits. For example, after setItem the mask is 0x1, and 0x1 & 0x3 is 1, so
        // the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four locals stay null, and each view is handed null.
                if (item != null) {
                    // read item.getPasses()
                    itemGetPasses = item.getPasses();
                    // read item.getPassesAccuracy()
                    itemPassesAccuracy = item.getPassesAccuracy();
                    // read item.getShortPasses()
                    itemShortPasses = item.getShortPasses();
                    // read item.getLongPasses()
                    itemLongPasses = item.getLongPasses();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Accuracy goes to the circular view, long and short passes go to the horizontal stat
            // views, and the passes string goes to the text view.
            this.circularStatInfoView.setStatValue(itemPassesAccuracy);
            this.longPasses.setStatValue(itemLongPasses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passes, itemGetPasses);
            this.shortPasses.setStatValue(itemShortPasses);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
