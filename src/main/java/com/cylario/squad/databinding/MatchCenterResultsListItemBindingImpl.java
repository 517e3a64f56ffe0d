/*
 * Keeps the views of one match row in step with a MatchUi item. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. When either bit was set and the item is not null, it writes the home and away
 * names, score, minute, date and time into the views. The constructor maps the layout's seven
 * views, clears their tags and calls invalidateAll, so the first pass binds everything.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds one match of the round: team names, score, minute, date and time (the cell picks which show).
 */
public class MatchCenterResultsListItemBindingImpl extends MatchCenterResultsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MatchCenterResultsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of seven slots, one per bound
        // view. No includes and no id-only views are declared, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchCenterResultsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false. Slot 3 is the ScoreView, and the other slots go to the text views
        // held by the parent class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.cylario.squad.views.ScoreView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds the bound views by their layout tags; once found, those tags are
        // cleared from each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scoreView.setTag(null);
        this.minute.setTag(null);
        this.date.setTag(null);
        this.time.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup or bind on the
        // same root finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a full invalidation replaces any pending item bit,
                // because bit 1 alone already makes executeBindings write every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false, so a caller setting
        // variables by id can tell the value was ignored.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.flow.models.MatchUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.flow.models.MatchUi item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0 marks the item as changed, and OR keeps a pending full-invalidation bit. For
            // example, flags are 0x2 after the constructor's invalidateAll; setItem turns them
            // into 0x3, and one rebind pass serves both.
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
            // Copying and zeroing inside the lock means bits set by a concurrent setItem after
            // this point survive for the next pass instead of being wiped by this one.
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.flow.models.MatchUi item = mItem;

        // The 0x3 mask tests both bits. With a null item nothing is written, so the views keep
        // whatever they showed last.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item.getHomeTeamName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item.getAwayTeamName());
            this.scoreView.setMatch(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minute, item.getMatchMinute());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, item.getDate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, item.getTime());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
