/*
 * Binds one upcoming-match list row to a RankingsMatchUI item. setItem stores the item and sets a
 * dirty bit, and the data-binding framework later runs executeBindings, which copies the item's
 * date, time, venue, competition info, team names and logos into the row's views. The tickets
 * button's visibility follows hasTicketsButton. A tap on it goes through mCallback1 to
 * _internalCallbackOnClick, which calls onTicketsButtonClick on whichever item is current at tap
 * time. Pending work is kept as bits in mDirtyFlags, and every read or write of those bits
 * synchronizes on this binding.
 */
package com.cylario.squad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylario.squad.BR;
import com.galvimex.coreui.utils.BindingFunctionsKt;

/**
 * Implements OnClickListener.Listener so that the single click callback created in the constructor
 * can call back into this binding.
 */
public class MatchNextListItemBindingImpl extends MatchNextListItemBinding implements com.cylario.squad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views known only by id, so mapBindings
        // receives null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public MatchNextListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings collects the row's ten bound views into an array, and the private
        // constructor then reads that array by index.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private MatchNextListItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The array entries go to the base-class view fields; entry 0, the root ConstraintLayout,
        // is kept here as mboundView0.
        super(bindings, root, 0
            , (ImageView) bindingComponents[6]
            , (TextView) bindingComponents[7]
            , (TextView) bindingComponents[1]
            , (TextView) bindingComponents[3]
            , (ImageView) bindingComponents[4]
            , (TextView) bindingComponents[5]
            , (TextView) bindingComponents[2]
            , (TextView) bindingComponents[9]
            , (TextView) bindingComponents[8]
            );
        // Clears the tags that mapBindings used to locate each view; setRootTag then records this
        // binding on the root view so the library can find it from the view.
        this.awayTeamLogo.setTag(null);
        this.awayTeamName.setTag(null);
        this.competitionInfo.setTag(null);
        this.date.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.homeTeamName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.place.setTag(null);
        this.ticketsButton.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cylario.squad.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; by this point the field initializer has set mDirtyFlags
        // to all ones, and invalidateAll overwrites that with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit. That does no harm, because
                // executeBindings tests mask 0x3 and rebinds every item field when either bit is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item change or full invalidation, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is known; any other id returns false so the caller can tell that this
        // layout has no such variable.
        if (BR.item == variableId) {
            // A value that is not a RankingsMatchUI makes this cast throw ClassCastException.
            setItem((com.cylario.squad.rankings.calendar.models.RankingsMatchUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next bind then passes null to every text and logo adapter and true to
     * bindIsInvisible for the tickets button.
     */
    public void setItem(@Nullable com.cylario.squad.rankings.calendar.models.RankingsMatchUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // mItem is written before the bit is set, so a bind that sees the bit also sees the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable item property before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so nothing is observed and this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setItem that arrives mid-bind sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String javaLangStringItemGetDate = null;
        java.lang.String javaLangStringItemGetVenue = null;
        com.cylario.squad.rankings.calendar.models.RankingsMatchUI item = mItem;
        java.lang.String javaLangStringItemGetHomeTeamLogo = null;
        java.lang.String javaLangStringItemGetTime = null;
        java.lang.String javaLangStringItemGetCompetitionInfo = null;
        java.lang.String javaLangStringItemGetAwayTeamLogo = null;
        boolean itemHasTicketsButtonAndBindIsInvisibleTicketsButtonAndItemHasTicketsButton = false;
        java.lang.String javaLangStringItemHomeTeamName = null;
        java.lang.String javaLangStringItemAwayTeamName = null;
        boolean itemHasTicketsButton = false;

        // Either bit forces the item to be read. With a null item every string stays null and
        // itemHasTicketsButton stays false.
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
                    // read item.time
                    javaLangStringItemGetTime = item.getTime();
                    // read item.hasTicketsButton
                    itemHasTicketsButton = item.getHasTicketsButton();
                    // read item.competitionInfo
                    javaLangStringItemGetCompetitionInfo = item.getCompetitionInfo();
                    // read item.awayTeamName
                    javaLangStringItemAwayTeamName = item.getAwayTeamName();
                    // read item.homeTeamName
                    javaLangStringItemHomeTeamName = item.getHomeTeamName();
                }

                // read !item.hasTicketsButton
                itemHasTicketsButtonAndBindIsInvisibleTicketsButtonAndItemHasTicketsButton = !itemHasTicketsButton;
        }
        // The negated flag is what bindIsInvisible receives: hasTicketsButton false, or a null
        // item, passes true; hasTicketsButton true passes false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylario.squad.rankings.calendar.bindings.BindingsAdapterKt.loadTeamLogo(this.awayTeamLogo, javaLangStringItemGetAwayTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, javaLangStringItemAwayTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionInfo, javaLangStringItemGetCompetitionInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, javaLangStringItemGetDate);
            com.cylario.squad.rankings.calendar.bindings.BindingsAdapterKt.loadTeamLogo(this.homeTeamLogo, javaLangStringItemGetHomeTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, javaLangStringItemHomeTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, javaLangStringItemGetVenue);
            BindingFunctionsKt.bindIsInvisible(this.ticketsButton, itemHasTicketsButtonAndBindIsInvisibleTicketsButtonAndItemHasTicketsButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, javaLangStringItemGetTime);
        }
        // Only a full invalidation (0x2) attaches the listener. mCallback1 never changes and reads
        // mItem at tap time, so a plain setItem, which sets only 0x1, skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ticketsButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.cylario.squad.rankings.calendar.models.RankingsMatchUI item = mItem;



        // Works on a local copy of mItem, so a setItem(null) between the check and the call cannot
        // cause a NullPointerException; sourceId is not checked because only one callback exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // A tap while no item is bound does nothing.
            item.onTicketsButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
