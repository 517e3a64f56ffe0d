/*
 * Writes the yellow and red card counts of both teams from a MatchCenterCardsStatUI into four
 * TextViews. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and, if any was set and the item is
 * not null, sets each view's text from the matching getter. The constructor maps five views,
 * clears their tags and invalidates so the first pass binds everything.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds the card counts of both teams.
 */
public class MatchCenterStatCardsListItemBindingImpl extends MatchCenterStatCardsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchCenterStatCardsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: index 0 is the root ConstraintLayout and indexes 1 to 4 are the
        // count views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchCenterStatCardsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 is red away, 3 is red home, 2 is yellow away and 1 is yellow home. The
        // arguments follow the parent's field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each mapped view's tag is cleared once mapBindings has used it.
        this.yellowCardsHome.setTag(null);
        this.yellowCardsAway.setTag(null);
        this.redCardsHome.setTag(null);
        this.redCardsAway.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 1, which executeBindings treats the same as an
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Other variable ids are rejected with false.
            setItem((com.cylario.squad.matchcenter.stats.models.MatchCenterCardsStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.stats.models.MatchCenterCardsStatUI item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps any pending full-invalidation bit; for example, 0x2 becomes 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set by a concurrent
            // setItem for the next pass.
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.stats.models.MatchCenterCardsStatUI item = mItem;

        // The getters' values go straight to setText. With a null item none of the four counts is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yellowCardsHome, item.getYellowCardsHome());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yellowCardsAway, item.getYellowCardsAway());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redCardsHome, item.getRedCardsHome());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redCardsAway, item.getRedCardsAway());
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
