/*
 * Concrete header binding. The constructor maps eleven views: slots 1 to 7 come from binding tags
 * and 8 to 10 are looked up by id; it then clears the tagged views' tags and invalidates. setItem
 * stores the PlayerHeaderDetailsUI, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * writes the names, shirt number, matches, goals and assists, and switches the shirt number and
 * view 4 between VISIBLE and GONE. playerImage, buyJerseyButton and downArrow are kept for callers
 * and never written here.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds the player header: names, shirt number and (men only) matches, goals and assists.
 */
public class PlayerDetailsHeaderListItemBindingImpl extends PlayerDetailsHeaderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id get the slots after the tagged ones: playerImage 8,
        // buyJerseyButton 9, downArrow 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerImage, 8);
        sViewsWithIds.put(R.id.buyJerseyButton, 9);
        sViewsWithIds.put(R.id.downArrow, 10);
    }
    /**
     * Private fields, because the parent binding exposes no field for the root or for views 3 to
     * 7.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * A plain View whose visibility is driven by isHeaderDataVisible.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public PlayerDetailsHeaderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0, tagged views 1 to 7, id-only views 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsHeaderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent constructor's parameter order: buyJerseyButton 9, downArrow 10,
        // firstName 1, playerImage 8, secondName 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only slots 0 to 7 have their tags cleared; the id-only views 8 to 10 keep their tags.
        this.mboundView0.setTag(null);
        this.firstName.setTag(null);
        this.secondName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Queues the first bind, which writes nothing while mItem is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit; the 0x3 mask in executeBindings treats it like an
                // item change.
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
        // Only BR.item is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI item) {
        this.mItem = item;
        synchronized(this) {
            // Set on every call, so passing the same item again still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the item show only after another setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setItem arriving during the bind
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI item = mItem;

        // Needs a non-null item: after setItem(null), the previous texts and visibilities stay on
        // screen.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, item.getFirstName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondName, item.getLastName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item.getShirtNumber());
            // GONE frees the space. With isShirtExist false, the shirt number takes no room even
            // though its text was set just above.
            this.mboundView3.setVisibility(item.isShirtExist() ? View.VISIBLE : View.GONE);
            // Whatever this visibility is, views 5 to 7 still get their texts below.
            this.mboundView4.setVisibility(item.isHeaderDataVisible() ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, item.getMatches());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, item.getGoals());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, item.getAssists());
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
