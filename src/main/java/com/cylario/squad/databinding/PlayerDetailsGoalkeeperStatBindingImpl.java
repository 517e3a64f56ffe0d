/*
 * Concrete goalkeeper-figures binding. The constructor maps six views (the root LinearLayout and
 * five stat views), clears their tags and calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind. setItem stores the item, sets bit 0x1, notifies BR.item and requests a
 * rebind. executeBindings then takes and clears mDirtyFlags under the lock and copies the five
 * figures into the TextStatViews; a null item leaves the views as they were.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds the goalkeeper figures.
 */
public class PlayerDetailsGoalkeeperStatBindingImpl extends PlayerDetailsGoalkeeperStatBinding {

    /**
     * Both null: mapBindings gets no included layouts and no id-to-slot table, so every slot comes
     * from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlayerDetailsGoalkeeperStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root and slots 1 to 5 are the stat
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsGoalkeeperStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tags, not the field order: catches 5, cleanSheets 1,
        // goalsConceded 2, punches 4, saves 3.
        super(bindingComponent, root, 0
            , (com.cylario.squad.views.TextStatView) bindings[5]
            , (com.cylario.squad.views.TextStatView) bindings[1]
            , (com.cylario.squad.views.TextStatView) bindings[2]
            , (com.cylario.squad.views.TextStatView) bindings[4]
            , (com.cylario.squad.views.TextStatView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.cleanSheets.setTag(null);
        this.goalsConceded.setTag(null);
        this.saves.setTag(null);
        this.punches.setTag(null);
        this.catches.setTag(null);
        setRootTag(root);
        // Queues the first bind, but nothing is written until setItem supplies a non-null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x2 alone means rebind everything,
                // which the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets the item through the generic BR-id API; any other id returns false, signalling that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A non-null value of another type under BR.item throws ClassCastException here.
            setItem((com.cylario.squad.players.details.stats.models.PlayerDetailsGoalkeeperStatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.players.details.stats.models.PlayerDetailsGoalkeeperStatUI item) {
        this.mItem = item;
        synchronized(this) {
            // Set on every call, even when the same item is passed again, so the figures are
            // rebound each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind defers the work to the next frame; executePendingBindings forces it at
        // once.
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
        // Reading and clearing in one locked step means a setItem arriving during this bind sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.players.details.stats.models.PlayerDetailsGoalkeeperStatUI item = mItem;

        // 0x3 covers the item bit and the invalidateAll bit; right after construction the flags
        // are 0x2, but with item still null nothing is written.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.cleanSheets.setValue(item.getCleanSheets());
            this.goalsConceded.setValue(item.getGoalsConceded());
            this.saves.setValue(item.getSaves());
            this.punches.setValue(item.getPunches());
            this.catches.setValue(item.getCatches());
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
