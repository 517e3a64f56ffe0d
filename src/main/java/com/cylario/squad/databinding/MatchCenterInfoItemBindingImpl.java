/*
 * Fills the value text views of the match info layout from a MatchInfoUI: referee, both linesmen
 * joined over two lines, fourth, goal, stadium and attendance. The name labels and guidelines are
 * only kept as fields and are never written here. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock, reads each
 * getter once and writes all six value views.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylario.squad.BR;

public class MatchCenterInfoItemBindingImpl extends MatchCenterInfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are given slots 7 to 17 in the bindings
        // array. Slots 0 to 6 hold the container and the six value views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylario.squad.R.id.refereeName, 7);
        sViewsWithIds.put(com.cylario.squad.R.id.linesmanName, 8);
        sViewsWithIds.put(com.cylario.squad.R.id.fourthName, 9);
        sViewsWithIds.put(com.cylario.squad.R.id.goalName, 10);
        sViewsWithIds.put(com.cylario.squad.R.id.stadiumName, 11);
        sViewsWithIds.put(com.cylario.squad.R.id.attendanceName, 12);
        sViewsWithIds.put(com.cylario.squad.R.id.firstGuidelineH, 13);
        sViewsWithIds.put(com.cylario.squad.R.id.secondGuidelineH, 14);
        sViewsWithIds.put(com.cylario.squad.R.id.midGuidelineV, 15);
        sViewsWithIds.put(com.cylario.squad.R.id.firstGuidelineV, 16);
        sViewsWithIds.put(com.cylario.squad.R.id.secondGuidelineV, 17);
    }
    /**
     * Every bit starts set, so bindings count as pending until the constructor's invalidateAll
     * resets the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MatchCenterInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are needed: 7 bound views plus the 11 entries from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MatchCenterInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's alphabetical parameter order. For example,
        // attendanceName is slot 12 but the first argument, and the container is slot 0 but the
        // third. A wrong index hands the wrong view to a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the seven bound views, slots 0 to 6.
        this.attendanceValue.setTag(null);
        this.container.setTag(null);
        this.fourthValue.setTag(null);
        this.goalValue.setTag(null);
        this.linesmanValue.setTag(null);
        this.refereeValue.setTag(null);
        this.stadiumValue.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the value views are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit with 0x2; both bits trigger the same writes in
                // executeBindings.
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
        // Only the item id is accepted; any other id returns false, so the caller knows nothing
        // was applied.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.info.cell.MatchInfoUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.info.cell.MatchInfoUI Item) {
        // mItem is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties these bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a concurrent setItem sets
            // a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.linesmen1 + "\n" + item.linesmen2
        java.lang.String ItemLinesmen1LinesmenAndLinesmen2 = null;
        // item.goalRef
        java.lang.String ItemGoalRef = null;
        // item
        com.cylario.squad.matchcenter.info.cell.MatchInfoUI Item = mItem;
        // item.refereeName
        java.lang.String ItemRefereeName = null;
        // item.fourthRef
        java.lang.String ItemFourthRef = null;
        // item.linesmen1
        java.lang.String ItemLinesmen1 = null;
        // item.stadiumName
        java.lang.String ItemStadiumName = null;
        // item.linesmen2
        java.lang.String ItemLinesmen2 = null;
        // item.attendance
        java.lang.String ItemAttendance = null;

        // 0x3 matches either the new-item bit 0x1 or the refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every getter-backed string stays null.
            if (Item != null) {
                // read item.linesmen1
                ItemLinesmen1 = Item.getLinesmen1();
                // read item.goalRef
                ItemGoalRef = Item.getGoalRef();
                // read item.linesmen2
                ItemLinesmen2 = Item.getLinesmen2();
                // read item.refereeName
                ItemRefereeName = Item.getRefereeName();
                // read item.fourthRef
                ItemFourthRef = Item.getFourthRef();
                // read item.stadiumName
                ItemStadiumName = Item.getStadiumName();
                // read item.attendance
                ItemAttendance = Item.getAttendance();
            }

            // read item.linesmen1 + "\n" + item.linesmen2
            ItemLinesmen1LinesmenAndLinesmen2 = ItemLinesmen1 + "\n" + ItemLinesmen2;
        }
        // linesmanValue receives both linesmen joined by a newline. For example, "A" and "B"
        // become "A\nB" and are shown on two lines.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value view gets its string through TextViewBindingAdapter.setText; the label
            // views beside them are left as the layout defines them.
            TextViewBindingAdapter.setText(this.attendanceValue, ItemAttendance);
            TextViewBindingAdapter.setText(this.fourthValue, ItemFourthRef);
            TextViewBindingAdapter.setText(this.goalValue, ItemGoalRef);
            TextViewBindingAdapter.setText(this.linesmanValue, ItemLinesmen1LinesmenAndLinesmen2);
            TextViewBindingAdapter.setText(this.refereeValue, ItemRefereeName);
            TextViewBindingAdapter.setText(this.stadiumValue, ItemStadiumName);
        }
    }
}
