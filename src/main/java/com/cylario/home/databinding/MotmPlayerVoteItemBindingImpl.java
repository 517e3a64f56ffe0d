/*
 * Binds one candidate entry, writing the player's short name and percentage into two `TextView`s.
 * The `image` view is exposed but never written by this class. Views are taken once in the
 * constructor from a 4-slot array built by `mapBindings`. `setItem` and `invalidateAll` mark
 * `mDirtyFlags` and request a rebind. `executeBindings` clears the flags under the lock and
 * rewrites both texts whenever bit 0x1 (item replaced) or bit 0x2 (full refresh) is set. Model
 * fields are not observed, so edits to the same player object appear only after another `setItem`
 * or `invalidateAll`.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class MotmPlayerVoteItemBindingImpl extends MotmPlayerVoteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // `image` is the only view located by id and goes to slot 1.
        sViewsWithIds.put(com.cylario.home.R.id.image, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MotmPlayerVoteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root `LinearLayout`, 1 is `image`, 2 is the short name text, and 3
        // is the percentage text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MotmPlayerVoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and slot 1 goes to the public `image` field declared by the
        // parent class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the three tag-located views; `image` keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests a full first pass, so both texts are set even before a player is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so a plain assignment suffices.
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
        // Only the item id is handled. Other ids return false, and a value of the wrong type
        // throws `ClassCastException`.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is non-zero, so both texts are rewritten
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent `setItem` bit for the next
            // pass instead of dropping it.
            mDirtyFlags = 0;
        }
        com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null player gives null name and percentage texts.
            java.lang.String name = item != null ? item.getNameShort() : null;
            java.lang.String percents = item != null ? item.getPercents() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, percents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
