/*
 * Binds a MatchCenterHighlightsBasicUI item to a row inside a ConstraintLayout that holds an icon,
 * a shirt-number label and a time label. setItem and invalidateAll each set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * walks from item to event to player with a null check at each step, and writes the results to the
 * views. The guideline and the playerName view are looked up but never written.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class MatchCenterHiglightsBaseEventItemRightBindingImpl extends MatchCenterHiglightsBaseEventItemRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mid, 4);
        sViewsWithIds.put(R.id.playerName, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchCenterHiglightsBaseEventItemRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must be one more than the highest slot used, which is 5, so that every
        // mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchCenterHiglightsBaseEventItemRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false. The slots map as follows: 2 is icon, 4 is mid, 5 is
        // playerName, 1 is playerNumber and 3 is time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already read the binding tags by this point, so clearing them leaves
        // each bound view's tag empty.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerNumber.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings pass writes every view even
        // if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending item bit is replaced. The
                // 0x2 bit alone still passes the 0x3 mask in executeBindings, so the next pass
                // rebinds everything from the current mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment setItem or invalidateAll sets a bit until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than BR.item returns false, so the caller can tell the value was
        // not taken. A value of the wrong type for BR.item fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI Item) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new item.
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
            // Copying and then zeroing under the lock means a setItem that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI item = mItem;
        // item.getEvent()
        com.cylario.core.repositories.squad.EventItem itemEvent = null;
        // item.iconRes
        int itemIcon = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.event != null
        boolean itemEventJavaLangObjectNull = false;
        // item.getEvent().getTime()
        java.lang.String itemEventTime = null;
        // item.event.player.shirtNumber + " -"
        java.lang.String itemEventPlayerShirtNumberJavaLangStringInvalistring = null;
        // item.event.player
        com.cylario.core.repositories.squad.PlayerItem itemEventPlayer = null;
        // item.event.player != null
        boolean itemEventPlayerJavaLangObjectNull = false;
        // item.getEvent().getPlayer().getShirtNumber()
        java.lang.String itemEventPlayerShirtNumber = null;

        // The mask 0x3 covers both the item bit and the invalidate bit; if neither is set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                itemJavaLangObjectNull = (item) != (null);
                // Each level is read only when the level above it is non-null. A null item leaves
                // the icon id at 0 and the time at null.
                if (itemJavaLangObjectNull) {

                        itemIcon = item.getIconRes();
                        itemEvent = item.getEvent();
                }

                itemEventJavaLangObjectNull = (itemEvent) != (null);
                if (itemEventJavaLangObjectNull) {

                        itemEventTime = itemEvent.getTime();
                        itemEventPlayer = itemEvent.getPlayer();
                }

                itemEventPlayerJavaLangObjectNull = (itemEventPlayer) != (null);
                if (itemEventPlayerJavaLangObjectNull) {

                        itemEventPlayerShirtNumber = itemEventPlayer.getShirtNumber();
                }

                // read item.event.player.shirtNumber +
                itemEventPlayerShirtNumberJavaLangStringInvalistring = (itemEventPlayerShirtNumber) + (" -");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together on every pass that gets past the mask.
            com.galvimex.coreui.utils.BindingFunctionsKt.loadResource(this.icon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerNumber, itemEventPlayerShirtNumberJavaLangStringInvalistring);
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
