/*
 * Concrete binding for home_match_list_item that drives two button visibilities and three nested
 * include bindings from one HomeMatchDataUi. The static tables tell mapBindings which slots hold
 * included layouts and which views are found by id. The constructor then registers the nested
 * bindings, so invalidation, pending checks and the lifecycle owner all pass through this parent.
 * setItem or invalidateAll marks dirty bits and requests a rebind; executeBindings reads and
 * clears them, pushes parts of the item into the children when a bit is set, and always lets each
 * child run its own pending bindings.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class HomeMatchListItemBindingImpl extends HomeMatchListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total: 0 is the root, 1 to 5 are views, 6 to 8 are includes and 9
        // is the arrow.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit under the root, slot 0, and map in order: include_home_matchday_stat to
        // slot 6, man_of_match_home_include to 7 and man_of_match_final_include to 8.
        sIncludes.setIncludes(0, new String[] {"include_home_matchday_stat", "man_of_match_home_include", "man_of_match_final_include"}, new int[] {6, 7, 8}, new int[] {com.cylario.home.R.layout.include_home_matchday_stat, com.cylario.home.R.layout.man_of_match_home_include, com.cylario.home.R.layout.man_of_match_final_include});
        sViewsWithIds = new SparseIntArray();
        // The views listed here are found by id rather than by binding tag: matchView at slot 1,
        // matchCenter at 3 and arrowDown at 9.
        sViewsWithIds.put(com.cylario.home.R.id.matchView, 1);
        sViewsWithIds.put(com.cylario.home.R.id.matchCenter, 3);
        sViewsWithIds.put(com.cylario.home.R.id.arrowDown, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 2 container, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public HomeMatchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeMatchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots 1 and 3 to 9 become the superclass's public fields.
        super(bindingComponent, root, 0
            , (com.cylario.home.home.views.HomeMatchView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cylario.home.databinding.IncludeHomeMatchdayStatBinding) bindings[6]
            , (com.cylario.home.databinding.ManOfMatchHomeIncludeBinding) bindings[7]
            , (com.cylario.home.databinding.ManOfMatchFinalIncludeBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Only tag-mapped views have their tags cleared; matchView, matchCenter and arrowDown are
        // found by id and are left as they are.
        this.matchReport.setTag(null);
        this.liveAudio.setTag(null);
        // Registers each child with this parent, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.homeMatchStats);
        setContainedBinding(this.homeMatchVote);
        setContainedBinding(this.homeMatchVoteResults);
        setRootTag(root);
        // Runs after the children are registered, since invalidateAll also invalidates each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit for this binding only; the children get their own
                // invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        homeMatchStats.invalidateAll();
        homeMatchVote.invalidateAll();
        homeMatchVoteResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, so a caller waiting on this binding sees the
        // whole item settled.
        if (homeMatchStats.hasPendingBindings()) {
            return true;
        }
        if (homeMatchVote.hasPendingBindings()) {
            return true;
        }
        if (homeMatchVoteResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((com.cylario.home.home.models.HomeMatchDataUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.home.home.models.HomeMatchDataUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit while keeping any pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children share the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        homeMatchStats.setLifecycleOwner(lifecycleOwner);
        homeMatchVote.setLifecycleOwner(lifecycleOwner);
        homeMatchVoteResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; changes inside the item need a new setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setItem during binding marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.home.home.models.HomeMatchDataUi item = mItem;
        // Either bit 0x1 or 0x2 runs the block; after only invalidateAll dirtyFlags is 0x2, and
        // 0x2 & 0x3 is non-zero, so every child gets its item again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives false for both flags and null for stat and manOfMatch, so both
            // buttons get a false visibility and each child gets null.
            boolean reportVisible = item != null && item.isMatchReportVisible();
            boolean liveVisible = item != null && item.isLiveButtonVisible();
            com.cylario.home.home.models.HomeStatUi stat = item != null ? item.getStat() : null;
            com.cylario.home.home.models.ManOfMatchHomeUi manOfMatch = item != null ? item.getManOfMatchHomeUi() : null;
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.matchReport, reportVisible);
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.liveAudio, liveVisible);
            this.homeMatchStats.setItem(stat);
            // The vote and vote-results panels receive the same ManOfMatchHomeUi value.
            this.homeMatchVote.setItem(manOfMatch);
            this.homeMatchVoteResults.setItem(manOfMatch);
        }
        // These calls sit outside the dirty check, so children with their own pending changes
        // rebind now even when this item did not change.
        executeBindingsOn(homeMatchStats);
        executeBindingsOn(homeMatchVote);
        executeBindingsOn(homeMatchVoteResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
