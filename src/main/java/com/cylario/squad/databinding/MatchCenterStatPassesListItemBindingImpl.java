/*
 * Binds one passes-statistics list row to a MatchCenterPassesStatUI item, writing home and away
 * pass totals and crossover counts as text and two paired stat values into DoubleStatRationView
 * widgets. The constructor maps the inflated layout into 13 slots, hands the typed views to the
 * base class, clears their tags and calls invalidateAll. setItem and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and, if either is set, rereads every item property and rewrites all six views.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class MatchCenterStatPassesListItemBindingImpl extends MatchCenterStatPassesListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 12 hold views found only by id, which get no data. Slot 0 is the root and slots 1
     * to 6 are the bound views, as the constructor's casts show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icTotalPasses, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.homeGuideLine, 9);
        sViewsWithIds.put(R.id.awayGuideLine, 10);
        sViewsWithIds.put(R.id.icTotalCrossovers, 11);
        sViewsWithIds.put(R.id.textView9, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchCenterStatPassesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 13-slot array covering indices 0 to
        // 12, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MatchCenterStatPassesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each cast's slot must line up with the base
        // constructor's parameter order. The 0 is the count of observed local fields, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.cylario.squad.views.DoubleStatRationView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.cylario.squad.views.DoubleStatRationView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.crossoversAway.setTag(null);
        this.crossoversHome.setTag(null);
        this.crossoversOnTargetHome.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passesOnTarget.setTag(null);
        this.totalPassesAway.setTag(null);
        this.totalPassesHome.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the row even if no item has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones starting value becomes just bit 0x2, which the
                // 0x3 mask in executeBindings still treats as a full rebind.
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
        // Only BR.item is known, and any other id returns false so the caller knows nothing was
        // set. A BR.item value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.stats.models.MatchCenterPassesStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterPassesStatUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item changed. ORing it in keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means an item set during binding raises
        // fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.stats.models.MatchCenterPassesStatUI item = mItem;
        java.lang.String itemCrossoversHome = null;
        java.lang.String itemTotalPassesHome = null;
        com.cylario.squad.views.DoubleStatValue itemPassesOnTarget = null;
        java.lang.String itemTotalPassesAway = null;
        java.lang.String itemCrossoversAway = null;
        com.cylario.squad.views.DoubleStatValue itemCrossoversOnTarget = null;

        // Either bit means rebind everything. After construction followed by setItem the flags are
        // 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero, so all properties are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so the text views get null text and the
                // stat views receive null values.
                if (item != null) {
                    // read item.crossoversHome
                    itemCrossoversHome = item.getCrossoversHome();
                    // read item.totalPassesHome
                    itemTotalPassesHome = item.getTotalPassesHome();
                    // read item.passesOnTarget
                    itemPassesOnTarget = item.getPassesOnTarget();
                    // read item.totalPassesAway
                    itemTotalPassesAway = item.getTotalPassesAway();
                    // read item.crossoversAway
                    itemCrossoversAway = item.getCrossoversAway();
                    // read item.crossoversOnTarget
                    itemCrossoversOnTarget = item.getCrossoversOnTarget();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crossoversAway, itemCrossoversAway);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crossoversHome, itemCrossoversHome);
            this.crossoversOnTargetHome.setStatValue(itemCrossoversOnTarget);
            this.passesOnTarget.setStatValue(itemPassesOnTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPassesAway, itemTotalPassesAway);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPassesHome, itemTotalPassesHome);
        }
    }

    // no observable fields are bound
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered with the base class.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
