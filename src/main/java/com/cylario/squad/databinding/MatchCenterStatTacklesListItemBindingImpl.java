/*
 * Binds a tackles-statistics list row to a MatchCenterTacklesStatUI item, writing home and away
 * tackle totals as text and three paired stat values into DoubleStatView and DoubleStatRationView
 * widgets. After mapping the layout into 10 slots, the constructor passes the views to the base
 * class, clears their tags and calls invalidateAll. setItem and invalidateAll mark bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings consumes those bits to
 * reread the item and rewrite all five views.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class MatchCenterStatTacklesListItemBindingImpl extends MatchCenterStatTacklesListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 9 are views found only by id. Slots 1 to 5 receive data, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.icTackles, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.homeGuideLine, 8);
        sViewsWithIds.put(R.id.awayGuideLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchCenterStatTacklesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings covers slot indices 0 through 9, which the casts below
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MatchCenterStatTacklesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 1 becomes defensiveClearances, slot 5
        // foulsCommited, slot 2 totalTacklesHome and slot 3 totalTacklesAway.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.cylario.squad.views.DoubleStatView) bindings[1]
            , (com.cylario.squad.views.DoubleStatView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.cylario.squad.views.DoubleStatRationView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.defensiveClearances.setTag(null);
        this.foulsCommited.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passesOnTargetHome.setTag(null);
        this.totalTacklesAway.setTag(null);
        this.totalTacklesHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with bit 0x2, which the 0x3 mask in
                // executeBindings still catches.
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
        // Other ids return false. A value of a non-matching type for BR.item throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.stats.models.MatchCenterTacklesStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterTacklesStatUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps an outstanding 0x2, so the flags read 0x3 if setItem follows
            // construction before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.stats.models.MatchCenterTacklesStatUI item = mItem;
        com.cylario.squad.views.DoubleStatValue itemTacklesOnTarget = null;
        java.lang.String itemTotalTacklesHome = null;
        java.lang.String itemTotalTacklesAway = null;
        com.cylario.squad.views.DoubleStatValue itemDefenciveClearance = null;
        com.cylario.squad.views.DoubleStatValue itemFoulsCommited = null;

        // Worked case: if only setItem ran since the last pass, the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the item is reread in full.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps all five locals null and clears every bound view.
                if (item != null) {
                    // read item.tacklesOnTarget
                    itemTacklesOnTarget = item.getTacklesOnTarget();
                    // read item.totalTacklesHome
                    itemTotalTacklesHome = item.getTotalTacklesHome();
                    // read item.totalTacklesAway
                    itemTotalTacklesAway = item.getTotalTacklesAway();
                    // read item.defenciveClearance
                    itemDefenciveClearance = item.getDefenciveClearance();
                    // read item.foulsCommited
                    itemFoulsCommited = item.getFoulsCommited();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.defensiveClearances.setStatValue(itemDefenciveClearance);
            this.foulsCommited.setStatValue(itemFoulsCommited);
            // passesOnTargetHome shows the item's tacklesOnTarget value.
            this.passesOnTargetHome.setStatValue(itemTacklesOnTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTacklesAway, itemTotalTacklesAway);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTacklesHome, itemTotalTacklesHome);
        }
    }

    // no observable fields are bound
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
