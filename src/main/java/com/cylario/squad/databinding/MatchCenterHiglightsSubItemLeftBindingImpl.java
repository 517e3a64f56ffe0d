/*
 * Binds a MatchCenterHighlightsSubUI item, whose event carries a player and a playerOut, to a
 * ConstraintLayout holding two name/number label pairs, a time label and two image views. setItem
 * and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, follows item to event to both players with null checks, and writes every bound
 * view in one pass. The item's isLast flag decides which of the two image views receives true. The
 * guideline and the two icon fields are looked up by id but not written here.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class MatchCenterHiglightsSubItemLeftBindingImpl extends MatchCenterHiglightsSubItemLeftBinding {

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
     * This is the image view in slot 5; it receives !isLast.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * This is the image view in slot 7; it receives isLast.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    public MatchCenterHiglightsSubItemLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 through 10, including the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchCenterHiglightsSubItemLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: playerName is 1, playerNumber 2, playerName2 3,
        // playerNumber2 4 and time 6. Slots 5 and 7 are the private image views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already read the binding tags, so each bound view is left with an empty
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.playerName.setTag(null);
        this.playerName2.setTag(null);
        this.playerNumber.setTag(null);
        this.playerNumber2.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Makes the first pass write all seven bound views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending item bit. Bit 0x2 alone still passes the
                // 0x3 mask, so the next pass rebinds from mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from setItem or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and the binding is left unchanged.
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
        // The item is stored before the dirty bit is set, so the scheduled pass sees it.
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
            // Reading and zeroing together under the lock means a setItem that arrives during
            // binding sets a new bit and triggers another pass.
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
        // " - " + item.event.player.shirtNumber
        java.lang.String javaLangStringItemEventPlayerShirtNumber = null;
        // " - " + item.event.playerOut.shirtNumber
        java.lang.String javaLangStringItemEventPlayerOutShirtNumber = null;

        // Work is done only if the item bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                itemJavaLangObjectNull = (item) != (null);
                // If the item is null, isLast stays false and every text source stays null.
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

                // This is computed outside the null check, so a null item still gives true here
                // and false for isLast.
                itemIsLastNot = !itemIsLast;

                itemEventPlayerJavaLangObjectNull = (itemEventPlayer) != (null);
                if (itemEventPlayerJavaLangObjectNull) {

                        itemEventPlayerShirtNumber = itemEventPlayer.getShirtNumber();
                        itemEventPlayerName = itemEventPlayer.getName();
                }

                // playerOut is checked independently of player, so one label pair can be filled
                // while the other gets nulls.
                itemEventPlayerOutJavaLangObjectNull = (itemEventPlayerOut) != (null);
                if (itemEventPlayerOutJavaLangObjectNull) {

                        itemEventPlayerOutName = itemEventPlayerOut.getName();
                        itemEventPlayerOutShirtNumber = itemEventPlayerOut.getShirtNumber();
                }

                // read " - " + item.event.player.shirtNumber
                javaLangStringItemEventPlayerShirtNumber = (" - ") + (itemEventPlayerShirtNumber);
                // read " - " + item.event.playerOut.shirtNumber
                javaLangStringItemEventPlayerOutShirtNumber = (" - ") + (itemEventPlayerOutShirtNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two image views always receive opposite flags. With isLast true, slot 7 gets
            // true and slot 5 gets false; with a null item it is the reverse.
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.mboundView5, itemIsLastNot);
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.mboundView7, itemIsLast);
            // The first pair, playerName and playerNumber, shows playerOut, and the second pair,
            // playerName2 and playerNumber2, shows player.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, itemEventPlayerOutName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName2, itemEventPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerNumber, javaLangStringItemEventPlayerOutShirtNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerNumber2, javaLangStringItemEventPlayerShirtNumber);
            // time comes straight from the event and is null when the item or the event is null.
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
