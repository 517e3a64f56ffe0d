/*
 * Fills a live match row from a RankingsMatchUI. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, then reads the item's
 * venue, logos, competition info, full team names and match minute and pushes them into the views.
 * No click listeners are set up here, and liveLabel and matchCenterButton receive no values from
 * the item.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class MatchLiveListItemBindingImpl extends MatchLiveListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // liveLabel and matchCenterButton are looked up by id into slots 9 and 10. That is why
        // neither has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveLabel, 9);
        sViewsWithIds.put(R.id.matchCenterButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 11 slots, with slot 0 as the root ConstraintLayout.
     */
    public MatchLiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchLiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // time comes from slot 7 and scoreView from slot 8, the reverse of their order in the
        // parameter list. Passing 0 local fields means nothing is observed, matching
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.cylario.squad.views.ScoreView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the views that are bound from the item. setRootTag then ties the root
        // to this binding.
        this.awayTeamLogo.setTag(null);
        this.awayTeamName.setTag(null);
        this.competitionInfo.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.homeTeamName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.place.setTag(null);
        this.scoreView.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still rebinds every field, since 0x2 & 0x3 is nonzero. Any
                // pending 0x1 bit is simply overwritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true for the all-ones starting value, before invalidateAll first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable id is handled. Other ids return false with no change.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.squad.rankings.calendar.models.RankingsMatchUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.squad.rankings.calendar.models.RankingsMatchUI Item) {
        // The item is assigned before bit 0x1 is set, so the pass that follows reads it. The
        // property change is announced before the rebind is requested.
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
        // Snapshot and reset under the lock: an item set during the pass marks new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String venue = null;
        java.lang.String competitionInfo = null;
        java.lang.String matchMinute = null;
        java.lang.String awayTeamName = null;
        com.cylario.squad.rankings.calendar.models.RankingsMatchUI item = mItem;
        java.lang.String homeTeamName = null;
        java.lang.String awayTeamLogo = null;
        java.lang.String homeTeamLogo = null;

        // Example: a fresh row has dirtyFlags 0x2 and a null item. The block is entered, but no
        // getter runs, so every text view gets null and loadTeamLogo receives null for both logos.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.venue
                    java.lang.String itemVenue = item.getVenue();
                    // read item.awayTeamLogo
                    java.lang.String itemAwayTeamLogo = item.getAwayTeamLogo();
                    // read item.homeTeamLogo
                    java.lang.String itemHomeTeamLogo = item.getHomeTeamLogo();
                    // read item.competitionInfo
                    java.lang.String itemCompetitionInfo = item.getCompetitionInfo();
                    // read item.awayTeamName
                    java.lang.String itemAwayTeamName = item.getAwayTeamName();
                    // read item.homeTeamName
                    java.lang.String itemHomeTeamName = item.getHomeTeamName();
                    // read item.matchMinute
                    java.lang.String itemMatchMinute = item.getMatchMinute();


                    venue = itemVenue;
                    awayTeamLogo = itemAwayTeamLogo;
                    homeTeamLogo = itemHomeTeamLogo;
                    competitionInfo = itemCompetitionInfo;
                    // This row uses the full team names, where the last-result row uses short
                    // names.
                    awayTeamName = itemAwayTeamName;
                    homeTeamName = itemHomeTeamName;
                    // The match minute is later written into the time view.
                    matchMinute = itemMatchMinute;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylario.squad.rankings.calendar.bindings.BindingsAdapterKt.loadTeamLogo(this.awayTeamLogo, awayTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, awayTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionInfo, competitionInfo);
            com.cylario.squad.rankings.calendar.bindings.BindingsAdapterKt.loadTeamLogo(this.homeTeamLogo, homeTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, homeTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, venue);
            // ScoreView gets the whole item, or null, and draws the score itself.
            this.scoreView.setMatch(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, matchMinute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
