/*
 * Maps the short defence layout's views, then fills its four stat views from a
 * PlayerDetailsDefenceStatUI on a deferred rebind. The constructor collects six slots, clears
 * their tags and forces a first pass with invalidateAll. setItem marks bit 0x1 and schedules
 * executeBindings. That pass swaps the mask to zero under the lock, reads ballsRecovery, tackles,
 * foulsCommited and foulsSustained, and hands each to TextStatView.setValue.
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

public class PlayerDetailsDefenceShortStatBindingImpl extends PlayerDetailsDefenceShortStatBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider has an id but no expression, so it is found by id and placed in slot 5, after
     * the root at 0 and the stat views at 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * Slot 0, the root ConstraintLayout, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerDetailsDefenceShortStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once into a 6-element array indexed by layout slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsDefenceShortStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots used: 1 ballsRecovered, 5 divider, 2 fouls, 4 foulsSustained, 3 tackles. These
        // must match what mapBindings stored.
        super(bindingComponent, root, 0
            , (com.cylario.squad.views.TextStatView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.cylario.squad.views.TextStatView) bindings[2]
            , (com.cylario.squad.views.TextStatView) bindings[4]
            , (com.cylario.squad.views.TextStatView) bindings[3]
            );
        // Clears the layout lookup tags once each view has been captured.
        this.ballsRecovered.setTag(null);
        this.fouls.setTag(null);
        this.foulsSustained.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tackles.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        setRootTag(root);
        // Forces an initial pass, so the views are written even if setItem never runs; they then
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit, which is harmless because both bits
                // lead to the same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending between a setter or invalidateAll call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.item and reports false for other ids. A non-defence object causes a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.squad.players.details.stats.models.PlayerDetailsDefenceStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.squad.players.details.stats.models.PlayerDetailsDefenceStatUI Item) {
        // Stores the model, notifies property callbacks, then schedules the rebind that actually
        // updates the views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched here, local field count 0, so field changes never dirty
        // the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together means a setItem during this pass sets a new
            // bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBallsRecovery = null;
        java.lang.String itemTackles = null;
        java.lang.String itemFoulsCommited = null;
        java.lang.String itemFoulsSustained = null;
        com.cylario.squad.players.details.stats.models.PlayerDetailsDefenceStatUI item = mItem;

        // A mask of 0x1 from setItem or 0x2 from invalidateAll both pass, since 0x1 & 0x3 and 0x2
        // & 0x3 are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, the four strings stay null and are still passed to the
                // views below.
                if (item != null) {
                    // read item.ballsRecovery
                    itemBallsRecovery = item.getBallsRecovery();
                    // read item.tackles
                    itemTackles = item.getTackles();
                    // read item.foulsCommited
                    itemFoulsCommited = item.getFoulsCommited();
                    // read item.foulsSustained
                    itemFoulsSustained = item.getFoulsSustained();
                }
        }
        // Fouls committed is shown in the view named fouls. All four views are written on every
        // pass that gets this far, whichever bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ballsRecovered.setValue(itemBallsRecovery);
            this.fouls.setValue(itemFoulsCommited);
            this.foulsSustained.setValue(itemFoulsSustained);
            this.tackles.setValue(itemTackles);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
