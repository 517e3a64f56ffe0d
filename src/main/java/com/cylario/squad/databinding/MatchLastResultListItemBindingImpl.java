/*
 * Fills the views of a last-result match row from a RankingsMatchUI and routes clicks on its two
 * buttons back to that item. setItem and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads the current item, and
 * pushes its values to the views through setText, loadTeamLogo, bindIsInvisible and
 * ScoreView.setMatch. Click listeners are attached only on a full refresh. Each click reads mItem
 * at that moment, so a row reused for another match needs no new listener.
 */
package com.cylario.squad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;

public class MatchLastResultListItemBindingImpl extends MatchLastResultListItemBinding implements com.cylario.squad.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id alone, so
     * every view comes from its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 is built with source id 2 and serves matchCenterButton. mCallback2 is built with
     * source id 1 and serves matchReportButton. The id selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings returns an array of 11 views indexed by binding slot, and slot 0 is the root
     * ConstraintLayout.
     */
    public MatchLastResultListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchLastResultListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. For example, competitionInfo comes from slot 1, place
        // from slot 2 and scoreView from slot 10. Passing 0 local fields means no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.cylario.squad.views.ScoreView) bindings[10]
            );
        // Clears each mapped view's tag after mapping. setRootTag then links the root view to this
        // binding.
        this.awayTeamLogo.setTag(null);
        this.awayTeamName.setTag(null);
        this.competitionInfo.setTag(null);
        this.date.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.homeTeamName.setTag(null);
        this.matchCenterButton.setTag(null);
        this.matchReportButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.place.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cylario.squad.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.cylario.squad.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass binds every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 item bit is dropped. No update is
                // lost, because 0x2 alone satisfies 0x2 & 0x3 != 0 and every item field is reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set. That includes the all-ones starting value,
        // which is in place before the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was unknown.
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
        // The item is stored before bit 0x1 is set under the lock, so the next executeBindings
        // pass reads the new item. notifyPropertyChanged reports the change to observers of this
        // binding.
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
        // Copies and clears the flags under the lock. A setItem arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to null or false. A null item therefore binds null text and logos
        // and a false report-button flag.
        java.lang.String stringValue = null;
        java.lang.String awayTeamLogoItemAwayTeamLogo = null;
        com.cylario.squad.rankings.calendar.models.RankingsMatchUI item = mItem;
        boolean itemHasMatchReportButton = false;
        java.lang.String homeTeamLogo = null;
        java.lang.String itemCompetitionInfo = null;
        java.lang.String awayTeamName = null;
        boolean ifNullParamHasMatchReportButtonBoolean = false;
        java.lang.String homeTeamName = null;
        java.lang.String venue = null;

        // Either bit 0x1 (item set) or bit 0x2 (full refresh) requires the item to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item no getter is called, and the null defaults above are kept.
                if (item != null) {
                    // read item.hasMatchReportButton
                    itemHasMatchReportButton = item.getHasMatchReportButton();
                    // read item.date
                    java.lang.String itemDate = item.getDate();
                    // read item.venue
                    java.lang.String itemVenue = item.getVenue();
                    // read item.awayTeamLogo
                    java.lang.String itemAwayTeamLogo = item.getAwayTeamLogo();
                    // read item.homeTeamLogo
                    java.lang.String itemHomeTeamLogo = item.getHomeTeamLogo();
                    // read item.competitionInfo
                    java.lang.String itemCompetitionInfo1 = item.getCompetitionInfo();
                    // read item.homeTeamShortName
                    java.lang.String itemHomeTeamShortName = item.getHomeTeamShortName();
                    // read item.awayTeamShortName
                    java.lang.String itemAwayTeamShortName = item.getAwayTeamShortName();


                    stringValue = itemDate;
                    venue = itemVenue;
                    awayTeamLogoItemAwayTeamLogo = itemAwayTeamLogo;
                    homeTeamLogo = itemHomeTeamLogo;
                    itemCompetitionInfo = itemCompetitionInfo1;
                    // This row shows the teams' short names, not their full names.
                    homeTeamName = itemHomeTeamShortName;
                    awayTeamName = itemAwayTeamShortName;
                }

                // read !item.hasMatchReportButton
                ifNullParamHasMatchReportButtonBoolean = !itemHasMatchReportButton;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem alone, dirtyFlags is 0x1. This block runs, but the listener
            // block below does not, since 0x1 & 0x2 == 0.
            com.cylario.squad.rankings.calendar.bindings.BindingsAdapterKt.loadTeamLogo(this.awayTeamLogo, awayTeamLogoItemAwayTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, awayTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionInfo, itemCompetitionInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, stringValue);
            com.cylario.squad.rankings.calendar.bindings.BindingsAdapterKt.loadTeamLogo(this.homeTeamLogo, homeTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, homeTeamName);
            // matchCenterButton receives hasMatchReportButton, and matchReportButton receives its
            // negation.
            com.galvimex.coreui.utils.BindingFunctionsKt.bindIsInvisible(this.matchCenterButton, itemHasMatchReportButton);
            com.galvimex.coreui.utils.BindingFunctionsKt.bindIsInvisible(this.matchReportButton, ifNullParamHasMatchReportButtonBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, venue);
            // ScoreView receives the whole item, which may be null, rather than individual fields.
            this.scoreView.setMatch(item);
        }
        // Only a full refresh, from the constructor or invalidateAll, reattaches the listeners.
        // setItem alone never does.
        if ((dirtyFlags & 0x2L) != 0) {

            this.matchCenterButton.setOnClickListener(mCallback3);
            this.matchReportButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 for matchReportButton and 2 for
        // matchCenterButton. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.cylario.squad.rankings.calendar.models.RankingsMatchUI item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // mItem is read once into a local, so the null check and the call act on the same
                // object. A click while no item is set does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onMatchReportButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.cylario.squad.rankings.calendar.models.RankingsMatchUI item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Same pattern as the report button. A null item makes the click a no-op instead
                // of a crash.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onMatchCenterButtonClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
