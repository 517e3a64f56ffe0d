/*
 * Fills the standings header from a StandingHeaderUI. It sets the competition name text and
 * visibility, and a round label formatted from a string resource with the round name, shown only
 * when the item has a round name. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock
 * and applies every value when either bit is set. The positions label and the six column labels
 * are found by id but get no values here.
 */
package com.cylario.squad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

public class StandingHeaderListItemBindingImpl extends StandingHeaderListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views carry ids but no bindings; mapping them places them in slots 3 to 9 so
        // the superclass receives references to them.
        sViewsWithIds.put(R.id.positions, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.text4, 7);
        sViewsWithIds.put(R.id.text5, 8);
        sViewsWithIds.put(R.id.text6, 9);
    }

    public StandingHeaderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the background root, 1 the competition name, 2 the round, and 3 to 9 the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StandingHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes positions before round, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Only the root and the two views written in executeBindings have their locator tags
        // cleared; the id-only views are left as they are.
        this.background.setTag(null);
        this.competitionName.setTag(null);
        this.round.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits, and 0x2 causes the same work as 0x1.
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
        // Only BR.item is handled; other ids return false, and an object of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.rankings.standings.models.StandingHeaderUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.squad.rankings.standings.models.StandingHeaderUI Item) {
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps a concurrent setItem from being lost;
            // its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roundText = null;
        boolean itemCompetitionVisible = false;
        java.lang.String itemRoundName = null;
        boolean itemHasRoundName = false;
        com.cylario.squad.rankings.standings.models.StandingHeaderUI item = mItem;
        java.lang.String itemCompetitionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both booleans stay false, so competitionName and round are set
                // hidden, and both strings stay null.
                if (item != null) {
                    // read item.competitionVisible
                    itemCompetitionVisible = item.isCompetitionVisible();
                    // read item.competitionName
                    itemCompetitionName = item.getCompetitionName();
                    // read item.hasRoundName
                    itemHasRoundName = item.getHasRoundName();
                    // read item.roundName
                    itemRoundName = item.getRoundName();
                }


                // format @string/squad_standings_group_android with item.roundName
                roundText = round.getResources().getString(R.string.squad_standings_group_android, itemRoundName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionName, itemCompetitionName);
            // Visibility follows separate booleans from the item, not whether the text is empty:
            // competitionName uses competitionVisible and round uses hasRoundName.
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.competitionName, itemCompetitionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.round, roundText);
            com.galvimex.coreui.utils.BindingFunctionsKt.viewVisibility(this.round, itemHasRoundName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
