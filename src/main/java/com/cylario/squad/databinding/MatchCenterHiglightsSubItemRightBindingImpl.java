/*
 * Binds a MatchCenterHighlightsSubUI item, whose event has a player and a playerOut, to a
 * ConstraintLayout holding two name/number label pairs, a time label and two image views. setItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, reads item, event and both players with a null check at each level, and
 * writes all bound views together. isLast picks which image view receives true. The guideline and
 * the two icon fields are resolved by id and left untouched.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class MatchCenterHiglightsSubItemRightBindingImpl extends MatchCenterHiglightsSubItemRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mid, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.icon2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the image view in slot 6; it receives !isLast.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * This is the image view in slot 7; it receives isLast.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    public MatchCenterHiglightsSubItemRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchCenterHiglightsSubItemRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: playerName is 1, playerNumber 2, playerName2 3,
        // playerNumber2 4 and time 5. Slots 6 and 7 are the private image views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // After mapBindings has read the binding tags, each bound view's tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.playerName.setTag(null);
        this.playerName2.setTag(null);
        this.playerNumber.setTag(null);
        this.playerNumber2.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Makes the first pass write every bound view, even with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the item bit instead of adding to it. 0x2 alone still passes the
                // 0x3 mask, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment setItem or invalidateAll sets a bit until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is handled; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsSubUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsSubUI Item) {
        // The item is written before the dirty bit is set, so the scheduled pass reads the new
        // value.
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
            // Snapshotting and zeroing together under the lock means a setItem that arrives
            // mid-pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsSubUI item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.isLast()
        boolean itemIsLast = false;
        // !item.isLast()
        boolean itemIsLastNot = false;
        // item.event != null
        boolean itemEventJavaLangObjectNull = false;
        // item.event
        com.cylario.core.repositories.squad.EventItem itemEvent = null;
        // item.event.time
        java.lang.String itemEventTime = null;
        // item.event.player
        com.cylario.core.repositories.squad.PlayerItem itemEventPlayer = null;
        // item.event.player != null
        boolean itemEventPlayerJavaLangObjectNull = false;
        // item.event.player.shirtNumber
        java.lang.String itemEventPlayerShirtNumber = null;
        // item.event.player.name
        java.lang.String itemEventPlayerName = null;
        // item.event.playerOut
        com.cylario.core.repositories.squad.PlayerItem itemEventPlayerOut = null;
        // item.event.playerOut != null
        boolean itemEventPlayerOutJavaLangObjectNull = false;
        // item.event.playerOut.shirtNumber
        java.lang.String itemEventPlayerOutShirtNumber = null;
        // item.event.playerOut.name
        java.lang.String itemEventPlayerOutName = null;
        // item.event.player.shirtNumber + " - "
        java.lang.String itemEventPlayerShirtNumberLplayerShirtNumber = null;
        // item.event.playerOut.shirtNumber + " - "
        java.lang.String itemEventPlayerOutShirtNumberLplayerOutShirtNumber = null;

        // Neither bit set means no reads and no view writes.
        if ((dirtyFlags & 0x3L) != 0) {

                itemJavaLangObjectNull = (item) != (null);
                // With a null item, isLast stays false and all text sources stay null.
                if (itemJavaLangObjectNull) {

                        itemEvent = item.getEvent();
                        itemIsLast = item.isLast();
                }

                itemEventJavaLangObjectNull = (itemEvent) != (null);
                if (itemEventJavaLangObjectNull) {

                        itemEventTime = itemEvent.getTime();
                        itemEventPlayer = itemEvent.getPlayer();
                        itemEventPlayerOut = itemEvent.getPlayerOut();
                }

                // This sits outside the null check, so a null item still yields true here and
                // false for isLast.
                itemIsLastNot = !itemIsLast;

                itemEventPlayerJavaLangObjectNull = (itemEventPlayer) != (null);
                if (itemEventPlayerJavaLangObjectNull) {

                        itemEventPlayerShirtNumber = itemEventPlayer.getShirtNumber();
                        itemEventPlayerName = itemEventPlayer.getName();
                }

                // playerOut is checked separately from player, so either pair of labels can be
                // filled while the other gets nulls.
                itemEventPlayerOutJavaLangObjectNull = (itemEventPlayerOut) != (null);
                if (itemEventPlayerOutJavaLangObjectNull) {

                        itemEventPlayerOutName = itemEventPlayerOut.getName();
                        itemEventPlayerOutShirtNumber = itemEventPlayerOut.getShirtNumber();
                }

                // read item.event.player.shirtNumber + " - "
                itemEventPlayerShirtNumberLplayerShirtNumber = (itemEventPlayerShirtNumber) + (" - ");
                // read item.event.playerOut.shirtNumber + " - "
                itemEventPlayerOutShirtNumberLplayerOutShirtNumber = (itemEventPlayerOutShirtNumber) + (" - ");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two image views always get opposite flags. With isLast true, slot 7 gets true
            // and slot 6 gets false.
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.mboundView6, itemIsLastNot);
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.mboundView7, itemIsLast);
            // playerName and playerNumber show playerOut, while playerName2 and playerNumber2 show
            // player.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, itemEventPlayerOutName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName2, itemEventPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerNumber, itemEventPlayerOutShirtNumberLplayerOutShirtNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerNumber2, itemEventPlayerShirtNumberLplayerShirtNumber);
            // The time text is null whenever the item or its event is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemEventTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
