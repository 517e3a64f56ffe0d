/*
 * Connects one PlayerDetailsAttackStatUI item to five stat views under a ConstraintLayout root:
 * four MatchCenterHorizontalStatView widgets and one TextStatView. The constructor takes the views
 * from a six-slot array, clears their lookup tags and marks everything dirty. setItem or
 * setVariable store the item and set a dirty bit. executeBindings later consumes those bits under
 * a lock and pushes the item's values into the views. mDirtyFlags is the only state shared between
 * these paths, and it is guarded by synchronizing on the binding.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;

public class PlayerDetailsAttackShortStatBindingImpl extends PlayerDetailsAttackShortStatBinding  {

    /**
     * Both lookup tables are null because the layout includes no other layouts and finds no view
     * by id alone, so mapBindings fills all six slots from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.cylario.squad.views.MatchCenterHorizontalStatView mboundView1;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The starting -1 sets every bit,
     * but the constructor's invalidateAll narrows it to 0x2 at once.
     */
    private long mDirtyFlags = -1;
    public PlayerDetailsAttackShortStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsAttackShortStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 4, 3 and 2 become
        // the three numbered horizontal stat views, and slot 5 becomes the text view.
        super(bindingComponent, root, 0
            , (com.cylario.squad.views.MatchCenterHorizontalStatView) bindings[4]
            , (com.cylario.squad.views.MatchCenterHorizontalStatView) bindings[3]
            , (com.cylario.squad.views.MatchCenterHorizontalStatView) bindings[2]
            , (com.cylario.squad.views.TextStatView) bindings[5]
            );
        this.matchCenterHorizontalStatView.setTag(null);
        this.matchCenterHorizontalStatView2.setTag(null);
        this.matchCenterHorizontalStatView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.cylario.squad.views.MatchCenterHorizontalStatView) bindings[1];
        this.mboundView1.setTag(null);
        this.textStatView.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned. Bit 0x2 forces one full pass
        // even before any item is set, and that pass writes nulls into all five views.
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

    /**
     * Only BR.item is accepted. Any other id returns false and leaves the flags untouched, so
     * callers learn the variable is not part of this layout. A value of the wrong type fails at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not updated here. The item is stored, bit 0x1 is set under the lock, BR.item
     * observers are notified and a rebind is scheduled. A null item is allowed and later clears
     * the views.
     */
    public void setItem(@Nullable com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI Item) {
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
            // Reading and zeroing the flags in one synchronized block means a setItem arriving
            // mid-pass sets a fresh bit and gets its own pass, rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI item = mItem;
        com.cylario.squad.views.StatValue itemShotsBlocked = null;
        com.cylario.squad.views.StatValue itemShotAccuracy = null;
        java.lang.String itemShots = null;
        com.cylario.squad.views.StatValue itemShotsOnTarget = null;
        com.cylario.squad.views.StatValue itemShotsOffTarget = null;

        // The mask 0x3 covers both the item bit and the invalidate bit, so either one refreshes
        // all five views. With a null item every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.shotsBlocked
                    itemShotsBlocked = item.getShotsBlocked();
                    // read item.shotAccuracy
                    itemShotAccuracy = item.getShotAccuracy();
                    // read item.shots
                    itemShots = item.getShots();
                    // read item.shotsOnTarget
                    itemShotsOnTarget = item.getShotsOnTarget();
                    // read item.shotsOffTarget
                    itemShotsOffTarget = item.getShotsOffTarget();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.matchCenterHorizontalStatView.setStatValue(itemShotAccuracy);
            this.matchCenterHorizontalStatView2.setStatValue(itemShotsOnTarget);
            this.matchCenterHorizontalStatView3.setStatValue(itemShotsOffTarget);
            this.mboundView1.setStatValue(itemShotsBlocked);
            this.textStatView.setValue(itemShots);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
