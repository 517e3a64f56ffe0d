/*
 * Fills a shooting-statistics list row from a MatchCenterShootingStatUI item. Home and away shot
 * totals go to two text views, and seven stat values go to DoubleStatRationView and
 * CircularStatInfoView widgets, two of which exist only as private fields here. The constructor
 * maps the layout into 19 slots, passes the typed views to the base class, clears their tags and
 * calls invalidateAll. setItem and invalidateAll set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings then takes the bits and, if any is set, rereads every item
 * property and rewrites all nine views.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class MatchCenterStatShootingListItemBindingImpl extends MatchCenterStatShootingListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 10 to 18 hold views reachable only by id. Slot 0 is the root, and slots 1 to 9 are
        // the views that receive data.
        sViewsWithIds.put(R.id.icTotalShots, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.guideline7, 13);
        sViewsWithIds.put(R.id.imageView6, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.guideline4, 16);
        sViewsWithIds.put(R.id.imageView8, 17);
        sViewsWithIds.put(R.id.imageView7, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView6 and mboundView7 receive data but have no public field in the base class, so this
     * binding keeps them itself, taken straight from slots 6 and 7.
     */
    @NonNull
    private final com.cylario.squad.views.CircularStatInfoView mboundView6;
    @NonNull
    private final com.cylario.squad.views.CircularStatInfoView mboundView7;

    public MatchCenterStatShootingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 covers slot indices 0 to 18 used by the casts below; a smaller count would
        // leave the later casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MatchCenterStatShootingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order must match the base constructor. For example, slot 8 becomes from and
        // slot 9 becomes out, while slot 1 becomes totalPassesHome, which receives the home shot
        // total.
        super(bindingComponent, root, 0
            , (com.cylario.squad.views.DoubleStatRationView) bindings[5]
            , (com.cylario.squad.views.CircularStatInfoView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.cylario.squad.views.DoubleStatRationView) bindings[4]
            , (com.cylario.squad.views.CircularStatInfoView) bindings[9]
            , (com.cylario.squad.views.DoubleStatRationView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.blockedHome.setTag(null);
        this.from.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.cylario.squad.views.CircularStatInfoView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.cylario.squad.views.CircularStatInfoView) bindings[7];
        this.mboundView7.setTag(null);
        this.offTargetHome.setTag(null);
        this.out.setTag(null);
        this.passesOnTargetHome.setTag(null);
        this.totalPassesAway.setTag(null);
        this.totalPassesHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value becomes just bit 0x2,
                // which still falls inside the 0x3 mask tested in executeBindings.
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
        // Unknown ids return false. A BR.item value of another type throws ClassCastException at
        // the cast.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.stats.models.MatchCenterShootingStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterShootingStatUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing bit 0x1 keeps a pending 0x2, so a setItem right after construction leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an item set during binding raises
            // new bits for a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.stats.models.MatchCenterShootingStatUI item = mItem;
        com.cylario.squad.views.StatValue itemShotsOutsideBoxHome = null;
        java.lang.String itemTotalShotsHome = null;
        com.cylario.squad.views.DoubleStatValue itemShotsBlockedHome = null;
        java.lang.String itemTotalShotsAway = null;
        com.cylario.squad.views.StatValue itemShotsFromBoxAway = null;
        com.cylario.squad.views.DoubleStatValue itemShotsOffTargetHome = null;
        com.cylario.squad.views.StatValue itemShotsFromBoxHome = null;
        com.cylario.squad.views.StatValue itemShotsOutsideBoxAway = null;
        com.cylario.squad.views.DoubleStatValue itemShotsOnTargetHome = null;

        // Both flags lead to the same full reread: the mask 0x3 matches 0x1, 0x2 or both, and only
        // 0 skips binding.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all nine locals null, so every view is cleared to null text
                // or a null stat value.
                if (item != null) {
                    // read item.shotsOutsideBoxHome
                    itemShotsOutsideBoxHome = item.getShotsOutsideBoxHome();
                    // read item.totalShotsHome
                    itemTotalShotsHome = item.getTotalShotsHome();
                    // read item.shotsBlockedHome
                    itemShotsBlockedHome = item.getShotsBlockedHome();
                    // read item.totalShotsAway
                    itemTotalShotsAway = item.getTotalShotsAway();
                    // read item.shotsFromBoxAway
                    itemShotsFromBoxAway = item.getShotsFromBoxAway();
                    // read item.shotsOffTargetHome
                    itemShotsOffTargetHome = item.getShotsOffTargetHome();
                    // read item.shotsFromBoxHome
                    itemShotsFromBoxHome = item.getShotsFromBoxHome();
                    // read item.shotsOutsideBoxAway
                    itemShotsOutsideBoxAway = item.getShotsOutsideBoxAway();
                    // read item.shotsOnTargetHome
                    itemShotsOnTargetHome = item.getShotsOnTargetHome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.blockedHome.setStatValue(itemShotsBlockedHome);
            // from takes the away from-box value and mboundView6 the home one. out and mboundView7
            // split the outside-box values the same way.
            this.from.setStatValue(itemShotsFromBoxAway);
            this.mboundView6.setStatValue(itemShotsFromBoxHome);
            this.mboundView7.setStatValue(itemShotsOutsideBoxHome);
            this.offTargetHome.setStatValue(itemShotsOffTargetHome);
            this.out.setStatValue(itemShotsOutsideBoxAway);
            this.passesOnTargetHome.setStatValue(itemShotsOnTargetHome);
            // The shot totals go into the views named totalPassesAway and totalPassesHome.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPassesAway, itemTotalShotsAway);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPassesHome, itemTotalShotsHome);
        }
    }

    // no observable fields are bound
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
