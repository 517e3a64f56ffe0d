/*
 * Pushes the common match stats from a MatchCenterStatUI into five stat views by calling
 * setStatValue on each. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates all five views only when a
 * bit was set and the item is not null. The constructor maps six views, clears their tags and
 * invalidates for the first pass.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds the common match stats of both teams.
 */
public class MatchCenterStatCommonListItemBindingImpl extends MatchCenterStatCommonListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchCenterStatCommonListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root LinearLayout at 0, then the five stat views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchCenterStatCommonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 is possession, 2 duels won, 3 interceptions, 4 offsides and 5 corners.
        // The arguments follow the parent's field order, which is why slot 5 comes second.
        super(bindingComponent, root, 0
            , (com.cylario.squad.views.DoubleStatCircularView) bindings[1]
            , (com.cylario.squad.views.DoubleStatView) bindings[5]
            , (com.cylario.squad.views.DoubleStatView) bindings[2]
            , (com.cylario.squad.views.DoubleStatView) bindings[3]
            , (com.cylario.squad.views.DoubleStatView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags used by mapBindings to find each view are cleared afterwards.
        this.ballPossession.setTag(null);
        this.duelsWon.setTag(null);
        this.interceptions.setTag(null);
        this.offsides.setTag(null);
        this.corners.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone stands for a full rebind and replaces any pending item bit.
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
            // Only BR.item is handled; other ids return false.
            setItem((com.cylario.squad.matchcenter.stats.models.MatchCenterStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterStatUI item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps bit 1 if it is still pending; for example, 0x2 becomes 0x3 and one pass
            // covers both.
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
            // Zeroing inside the lock keeps bits from a concurrent setItem for the next pass.
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.stats.models.MatchCenterStatUI item = mItem;

        // Each view gets its value through setStatValue, and how it draws that value is up to the
        // view. A null item updates none of them.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.ballPossession.setStatValue(item.getBallPossession());
            this.duelsWon.setStatValue(item.getDuelsWon());
            this.interceptions.setStatValue(item.getInterceptions());
            this.offsides.setStatValue(item.getOffsides());
            this.corners.setStatValue(item.getCorners());
        }
    }
    /**
     * All bits start set until invalidateAll in the constructor sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
