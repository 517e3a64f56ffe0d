/*
 * Binds a finished-match list row to a RankingsMatchUI item, with the same dirty-bit cycle as the
 * upcoming-match row. setItem stores the item and marks bit 0x1, and invalidateAll marks 0x2.
 * executeBindings clears the flags under a lock, reads the item's date, venue, competition info,
 * logos and short team names, and writes them into the views. It also passes the whole item to the
 * ScoreView. This row has no click handling, so bit 0x2 only forces a full rebind.
 */
package com.cylario.squad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylario.squad.BR;

public class MatchResultListItemBindingImpl extends MatchResultListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views known only by id, so mapBindings receives null for both
        // tables.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The home team's short name is shown in this untagged-field TextView at array slot 4, not in
     * a base-class field.
     */
    @NonNull
    private final TextView mboundView4;

    public MatchResultListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings fills a nine-entry array with the row's bound views.
        this(bindings, root, mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }
    private MatchResultListItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (ImageView) bindingComponents[5]
            , (TextView) bindingComponents[6]
            , (TextView) bindingComponents[1]
            , (TextView) bindingComponents[8]
            , (ImageView) bindingComponents[3]
            , (TextView) bindingComponents[2]
            , (com.cylario.squad.views.ScoreView) bindingComponents[7]
            );
        // Clears each view's binding tag after mapping; setRootTag then records this binding on
        // the root.
        this.awayTeamLogo.setTag(null);
        this.awayTeamName.setTag(null);
        this.competitionInfo.setTag(null);
        this.date.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindingComponents[4];
        this.mboundView4.setTag(null);
        this.place.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the initial all-ones mDirtyFlags with 0x2, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing drops a pending 0x1 bit, which does no harm
                // because both bits lead to the same full rebind below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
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
            setItem((com.cylario.squad.rankings.calendar.models.RankingsMatchUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted: all texts and logos then receive null, and setMatch receives null.
     */
    public void setItem(@Nullable com.cylario.squad.rankings.calendar.models.RankingsMatchUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set after mItem is written, so a bind that sees the bit also sees the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed local fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an update that arrives during binding
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String javaLangStringItemGetDate = null;
        java.lang.String javaLangStringItemGetVenue = null;
        com.cylario.squad.rankings.calendar.models.RankingsMatchUI item = mItem;
        java.lang.String javaLangStringItemGetHomeTeamLogo = null;
        java.lang.String javaLangStringItemGetCompetitionInfo = null;
        java.lang.String javaLangStringItemGetAwayTeamLogo = null;
        java.lang.String javaLangStringItemAwayTeamShortName = null;
        java.lang.String javaLangStringItemHomeTeamShortName = null;

        // Either bit, item change or full invalidation, requires reading the item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.date
                    javaLangStringItemGetDate = item.getDate();
                    // read item.venue
                    javaLangStringItemGetVenue = item.getVenue();
                    // read item.awayTeamLogo
                    javaLangStringItemGetAwayTeamLogo = item.getAwayTeamLogo();
                    // read item.homeTeamLogo
                    javaLangStringItemGetHomeTeamLogo = item.getHomeTeamLogo();
                    // read item.competitionInfo
                    javaLangStringItemGetCompetitionInfo = item.getCompetitionInfo();
                    // read item.homeTeamShortName
                    javaLangStringItemHomeTeamShortName = item.getHomeTeamShortName();
                    // read item.awayTeamShortName
                    javaLangStringItemAwayTeamShortName = item.getAwayTeamShortName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylario.squad.rankings.calendar.bindings.BindingsAdapterKt.loadTeamLogo(this.awayTeamLogo, javaLangStringItemGetAwayTeamLogo);
            // The awayTeamName view receives the short name, not the full name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, javaLangStringItemAwayTeamShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionInfo, javaLangStringItemGetCompetitionInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, javaLangStringItemGetDate);
            com.cylario.squad.rankings.calendar.bindings.BindingsAdapterKt.loadTeamLogo(this.homeTeamLogo, javaLangStringItemGetHomeTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemHomeTeamShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, javaLangStringItemGetVenue);
            // setMatch gets the item object itself, not extracted fields, so ScoreView chooses
            // what it shows from the match.
            this.scoreView.setMatch(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
