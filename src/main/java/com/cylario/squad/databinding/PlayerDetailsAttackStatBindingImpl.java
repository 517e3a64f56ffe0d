/*
 * Binds a PlayerDetailsAttackStatUI to the attack stat layout, routing eleven item values into
 * text views, circular stat views and horizontal stat views. A 23-slot array is built from the
 * root. Slots 0 to 11 come from tagged views that receive data, and slots 12 to 22 come from the
 * id table for views that are only exposed. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock, reads every
 * getter of the item and writes the results.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class PlayerDetailsAttackStatBindingImpl extends PlayerDetailsAttackStatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to a slot from 12 to 22. None of these views receive data, so the
        // constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.textView19, 14);
        sViewsWithIds.put(R.id.savesLabel, 15);
        sViewsWithIds.put(R.id.punchesLabel, 16);
        sViewsWithIds.put(R.id.catchesLabel, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.imageView3, 21);
        sViewsWithIds.put(R.id.imageView4, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * 0x1 marks a new item and 0x2 a full invalidation. The starting -1 is overwritten by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public PlayerDetailsAttackStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsAttackStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: catches is slot 5,
        // catchesLabel slot 17, and so on. Swapping two entries would bind values to the wrong
        // views or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.cylario.squad.views.CircularStatInfoView) bindings[11]
            , (android.view.View) bindings[20]
            , (com.cylario.squad.views.PlayerHorizontalStatView) bindings[6]
            , (com.cylario.squad.views.CircularStatInfoView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.cylario.squad.views.PlayerHorizontalStatView) bindings[9]
            , (com.cylario.squad.views.PlayerHorizontalStatView) bindings[8]
            , (com.cylario.squad.views.PlayerHorizontalStatView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Only the twelve views from slots 0 to 11 get their tags cleared, which matches the set
        // of views that executeBindings writes to.
        this.catches.setTag(null);
        this.circularStatView.setTag(null);
        this.duelsWon.setTag(null);
        this.goalsFromBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.punches.setTag(null);
        this.saves.setTag(null);
        this.shotsBlocked.setTag(null);
        this.shotsOffTarget.setTag(null);
        this.shotsOnTarget.setTag(null);
        this.textView13.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // Called last so the first pass finds every field assigned. Bit 0x2 forces one full write
        // even before any item arrives, which fills the views with nulls.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, so a pending 0x1 bit is dropped. This does not
     * matter, because 0x2 alone still passes the 0x3 mask.
     */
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
     * Returns false for any id other than BR.item, so callers learn the variable does not belong
     * to this layout. A value of the wrong type fails at the cast.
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
     * Views change only later, in executeBindings. Here the item is stored, bit 0x1 is set under
     * the lock, BR.item observers are notified and a rebind is scheduled.
     */
    public void setItem(@Nullable com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always false, because the zero local field count means no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setItem racing with
            // this pass therefore leaves its bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI item = mItem;
        java.lang.String itemHeadGoals = null;
        com.cylario.squad.views.StatValue itemGoalsOutBox = null;
        com.cylario.squad.views.StatValue itemShotAccuracy = null;
        java.lang.String itemRightFootGoals = null;
        com.cylario.squad.views.StatValue itemGoalsFromBox = null;
        java.lang.String itemLeftFootGoals = null;
        com.cylario.squad.views.StatValue itemShotsBlocked = null;
        com.cylario.squad.views.StatValue itemShotsOffTarget = null;
        java.lang.String itemShots = null;
        com.cylario.squad.views.StatValue itemShotsOnTarget = null;
        java.lang.String itemGoals = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all eleven locals stay null, and every view is cleared.
                if (item != null) {
                    // read item.headGoals
                    itemHeadGoals = item.getHeadGoals();
                    // read item.goalsOutBox
                    itemGoalsOutBox = item.getGoalsOutBox();
                    // read item.shotAccuracy
                    itemShotAccuracy = item.getShotAccuracy();
                    // read item.rightFootGoals
                    itemRightFootGoals = item.getRightFootGoals();
                    // read item.goalsFromBox
                    itemGoalsFromBox = item.getGoalsFromBox();
                    // read item.leftFootGoals
                    itemLeftFootGoals = item.getLeftFootGoals();
                    // read item.shotsBlocked
                    itemShotsBlocked = item.getShotsBlocked();
                    // read item.shotsOffTarget
                    itemShotsOffTarget = item.getShotsOffTarget();
                    // read item.shots
                    itemShots = item.getShots();
                    // read item.shotsOnTarget
                    itemShotsOnTarget = item.getShotsOnTarget();
                    // read item.goals
                    itemGoals = item.getGoals();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Names do not match content here: catches shows head goals, saves right-foot goals,
            // punches left-foot goals, duelsWon shot accuracy and circularStatView goals outside
            // the box. TextViewBindingAdapter.setText compares the new value with the current text
            // and skips an identical one.
            TextViewBindingAdapter.setText(this.catches, itemHeadGoals);
            this.circularStatView.setStatValue(itemGoalsOutBox);
            this.duelsWon.setStatValue(itemShotAccuracy);
            this.goalsFromBox.setStatValue(itemGoalsFromBox);
            TextViewBindingAdapter.setText(this.punches, itemLeftFootGoals);
            TextViewBindingAdapter.setText(this.saves, itemRightFootGoals);
            this.shotsBlocked.setStatValue(itemShotsBlocked);
            this.shotsOffTarget.setStatValue(itemShotsOffTarget);
            this.shotsOnTarget.setStatValue(itemShotsOnTarget);
            TextViewBindingAdapter.setText(this.textView13, itemShots);
            TextViewBindingAdapter.setText(this.textView15, itemGoals);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
