/*
 * Binds a PlayerDetailsCardsUI to a ConstraintLayout that shows yellow and red card counts as
 * text. The constructor builds an eight-slot array, assigns the fields, clears tags on the three
 * tagged views and forces a first full rebind. setItem sets a dirty bit and requests a rebind.
 * executeBindings consumes the bits under a lock and writes both counts through
 * TextViewBindingAdapter.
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

public class PlayerDetailsCardsStatListItemBindingImpl extends PlayerDetailsCardsStatListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 hold views found by id, which take no data. Slots 0 to 2 are the tagged
        // root and the two count views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 3);
        sViewsWithIds.put(R.id.yellowCardImage, 4);
        sViewsWithIds.put(R.id.textView17, 5);
        sViewsWithIds.put(R.id.redCardImage, 6);
        sViewsWithIds.put(R.id.textView18, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public PlayerDetailsCardsStatListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsCardsStatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // yellowCards comes from slot 1 and redCards from slot 2. The argument order must follow
        // the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redCards.setTag(null);
        this.yellowCards.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both counts even before an item is set, which
        // leaves them empty.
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
     * Only BR.item is accepted. Other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.squad.players.details.stats.models.PlayerDetailsCardsUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text views change only in executeBindings. Here the item is stored, bit 0x1 is set,
     * BR.item observers are notified and a rebind is scheduled.
     */
    public void setItem(@Nullable com.cylario.squad.players.details.stats.models.PlayerDetailsCardsUI Item) {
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
            // Taking and zeroing the flags together keeps a concurrent setItem's bit for a later
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.players.details.stats.models.PlayerDetailsCardsUI item = mItem;
        java.lang.String itemYellowCards = null;
        java.lang.String itemRedCards = null;

        // Either bit within 0x3 triggers a refresh. A null item leaves both strings null, and
        // writing null clears both text views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.yellowCards
                    itemYellowCards = item.getYellowCards();
                    // read item.redCards
                    itemRedCards = item.getRedCards();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.redCards, itemRedCards);
            TextViewBindingAdapter.setText(this.yellowCards, itemYellowCards);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
