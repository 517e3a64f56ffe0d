/*
 * Connects a HomePreMatchDataUi item to a pre-match row, which has two recent-match strips, a
 * match header, a preview label, a program label and two included layouts, one for player stats
 * and one for an ad. setItem marks bit 0x2 and requests a rebind. executeBindings then reads all
 * of the item's fields in one pass, works out the preview text and the visibility inputs, sets the
 * views and finally runs the pending bindings of both includes. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach into the two included bindings, so the row and its includes are
 * refreshed together.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;
import com.cylario.home.R;
import com.galvimex.coreui.utils.BindingFunctionsKt;

public class HomePreMatchListItemBindingImpl extends HomePreMatchListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. Indices 0 to 6 are the views bound in the layout, 7 and 8
        // receive the included bindings placed inside the views at 0 and 4, and 9 to 13 hold views
        // that only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_prematch_stat"},
            new int[] {7},
            new int[] {R.layout.include_home_prematch_stat});
        sIncludes.setIncludes(4, 
            new String[] {"include_home_pre_match_ad"},
            new int[] {8},
            new int[] {R.layout.include_home_pre_match_ad});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.arrowDown, 10);
        sViewsWithIds.put(R.id.previewGuideline, 11);
        sViewsWithIds.put(R.id.programGuideline, 12);
        sViewsWithIds.put(R.id.verticalGuideline, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.cylario.home.databinding.IncludeHomePreMatchAdBinding mboundView4;

    public HomePreMatchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomePreMatchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange treats as the player
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (com.cylario.home.home.views.RecentMatchView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.cylario.home.home.views.RecentMatchView) bindings[2]
            , (com.cylario.home.databinding.IncludeHomePrematchStatBinding) bindings[7]
            , (com.cylario.home.home.views.HomeMatchView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[9]
            );

        this.awayRecentMatches.setTag(null);
        this.frameLayout3.setTag(null);
        this.homeRecentMatches.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ad binding has no public field; it is kept privately and is registered with
        // setContainedBinding in the same way as player.
        this.mboundView4 = (com.cylario.home.databinding.IncludeHomePreMatchAdBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.player);
        this.prematch.setTag(null);
        this.preview.setTag(null);
        this.program.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 and then invalidates both includes, so a full rebind also refreshes
                // their own views.
                mDirtyFlags = 0x4L;
        }
        player.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either include still has work, even when this binding's
        // own flags are zero.
        if (player.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.home.home.models.HomePreMatchDataUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.home.home.models.HomePreMatchDataUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask used by executeBindings, so a new item causes
            // every bound view of the row to be written again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }



    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as the row, so they follow the same lifecycle.
        player.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayer((com.cylario.home.databinding.IncludeHomePrematchStatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayer(com.cylario.home.databinding.IncludeHomePrematchStatBinding Player, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under the lock, so changes that arrive during the
            // pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.cylario.home.home.models.HomePreMatchDataUi item = mItem;
        com.cylario.home.home.models.TeamRecentMatches itemAwayRecentMatches = null;
        com.cylario.home.home.models.HomePreMatchAdUi itemHomePreMatchAdUi = null;
        com.cylario.home.home.models.TeamRecentMatches itemHomeRecentMatches = null;
        boolean itemContentEnabled = false;
        boolean displayMatchProgram = false;
        boolean itemContentDisabled = false;
        com.cylario.home.home.models.HomePrematchStatUi itemStat = null;
        com.cylario.home.home.models.PreMatchUi itemMatch = null;
        java.lang.String previewText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every local keeps its default: the models stay null and both
                // booleans stay false.
                if (item != null) {
                    // read item.awayRecentMatches
                    itemAwayRecentMatches = item.getAwayRecentMatches();
                    // read item.homeRecentMatches
                    itemHomeRecentMatches = item.getHomeRecentMatches();
                    // read item.stat
                    itemStat = item.getStat();
                    // read item.contentEnabled
                    itemContentEnabled = item.isContentEnabled();
                    // read item.match
                    itemMatch = item.getMatch();
                    // read item.displayMatchProgram
                    displayMatchProgram = item.getDisplayMatchProgram();
                    // read item.homePreMatchAdUi
                    itemHomePreMatchAdUi = item.getHomePreMatchAdUi();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(displayMatchProgram) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                    // read !item.contentEnabled
                    itemContentDisabled = !itemContentEnabled;
                        // read displayMatchProgram ? preview.getResources().getString(R.string.home_prematch_preview) : preview.getResources().getString(R.string.home_match_button_preview)
                        previewText = ((displayMatchProgram) ? preview.getResources().getString(R.string.home_prematch_preview) : preview.getResources().getString(R.string.home_match_button_preview));
        }
        // Example: a null item gives displayMatchProgram false and itemContentDisabled true, so
        // preview gets the home_match_button_preview string, bindIsInvisible gets true and
        // viewVisibility gets false for program. An item with displayMatchProgram true and content
        // enabled instead gives the home_prematch_preview string, false and true.
        if ((dirtyFlags & 0x6L) != 0) {

            this.awayRecentMatches.setMatches(itemAwayRecentMatches);
            this.homeRecentMatches.setMatches(itemHomeRecentMatches);
            // The includes receive their items here, but their views only change in the
            // executeBindingsOn calls at the end.
            this.mboundView4.setItem(itemHomePreMatchAdUi);
            this.player.setItem(itemStat);
            this.prematch.setMatch(itemMatch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preview, previewText);
            BindingFunctionsKt.bindIsInvisible(this.preview, itemContentDisabled);
            BindingFunctionsKt.viewVisibility(this.program, displayMatchProgram);
        }
        // Runs after the row's own updates so the includes see the items just assigned; it runs on
        // every pass, even when no bit in 0x6 was set.
        executeBindingsOn(player);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.displayMatchProgram
        flag 4 (0x10L): item.displayMatchProgram
    flag mapping end*/
}
