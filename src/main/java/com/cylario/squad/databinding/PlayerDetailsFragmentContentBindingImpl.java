/*
 * Connects a player header model to a collapsing header that comes from an included layout, while
 * the app bar, toolbar, tab strip and pager are only exposed as views. setPlayerDetailsHeader sets
 * bit 0 and requests a rebind. executeBindings then passes the header to the included binding's
 * setItem and runs that binding's pending work in the same pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the included binding so parent and child stay in step.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Player details content: the collapsing header (an included binding fed with the header) over the tabs and pages.
 */
public class PlayerDetailsFragmentContentBindingImpl extends PlayerDetailsFragmentContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. The include table says the view at index 1, the collapsing
        // toolbar, contains one include of player_details_header_list_item, whose binding fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"player_details_header_list_item"}, new int[] {2}, new int[] {R.layout.player_details_header_list_item});
        // Views with ids but no bound expressions still get slots 3 to 6, so the parent class can
        // expose the app bar, toolbar, tab layout and pager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public PlayerDetailsFragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsFragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinator, 1 the collapsing toolbar and 2 the included header
        // binding; slots 3 to 6 come from the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.cylario.squad.databinding.PlayerDetailsHeaderListItemBinding) bindings[2]
            , (com.galvimex.coreui.views.SemiCircleTabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.coordinator.setTag(null);
        this.collapsingToolbar.setTag(null);
        // Registers the header binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.playersInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise a full rebind here would leave the header's own
        // views unrefreshed.
        playersInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, even when this binding's own
        // flags are clear.
        if (playersInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only playerDetailsHeader is accepted; other ids return false.
        if (BR.playerDetailsHeader == variableId) {
            setPlayerDetailsHeader((com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerDetailsHeader(@Nullable com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI playerDetailsHeader) {
        this.mPlayerDetailsHeader = playerDetailsHeader;
        synchronized(this) {
            // OR keeps a pending bit 1; for example, 0x2 becomes 0x3 after the first set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playerDetailsHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so whatever it observes follows this screen's
        // lifecycle.
        playersInclude.setLifecycleOwner(lifecycleOwner);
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
            // Bits are taken and cleared under the lock, so a concurrent setter's bit waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI playerDetailsHeader = mPlayerDetailsHeader;

        // A null header skips setItem, and the include keeps its previous item.
        if ((dirtyFlags & 0x3L) != 0 && playerDetailsHeader != null) {
            this.playersInclude.setItem(playerDetailsHeader);
        }
        // This runs on every pass so that bindings queued inside the include by setItem above or
        // by invalidateAll are applied in the same frame.
        executeBindingsOn(playersInclude);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerDetailsHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
