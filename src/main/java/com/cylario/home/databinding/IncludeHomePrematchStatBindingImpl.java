/*
 * Binds a HomePrematchStatUi item to a statistics layout whose 18 binding slots include two nested
 * title layouts. setItem sets dirty bit 0x4. invalidateAll sets bit 0x8 and also invalidates both
 * nested bindings. executeBindings writes ten item values into the chart, text and stat views when
 * bit 0x4 or 0x8 is set, writes the two fixed title strings only when bit 0x8 is set, and then
 * runs the nested bindings' pending passes. The nested bindings are observed as local fields 0 and
 * 1, so a full change in either one sets bit 0x1 or 0x2 here.
 */
package com.cylario.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;

public class IncludeHomePrematchStatBindingImpl extends IncludeHomePrematchStatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: indices 0 to 10 hold tagged views, 11 and 12 hold the two includes,
        // and 13 to 17 hold views that have only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit under slot 0, the root, and use the same title layout, so they become
        // two separate instances of one binding class.
        sIncludes.setIncludes(0, 
            new String[] {"include_home_stat_title", "include_home_stat_title"},
            new int[] {11, 12},
            new int[] {com.cylario.home.R.layout.include_home_stat_title,
                com.cylario.home.R.layout.include_home_stat_title});
        // These views have ids but no expressions. Mapping them lets mapBindings fill their slots
        // so the superclass can expose them as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylario.home.R.id.clashesBackground, 13);
        sViewsWithIds.put(com.cylario.home.R.id.matchesCenter, 14);
        sViewsWithIds.put(com.cylario.home.R.id.textView22, 15);
        sViewsWithIds.put(com.cylario.home.R.id.guideline8, 16);
        sViewsWithIds.put(com.cylario.home.R.id.playerBackground, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cylario.home.home.views.HorizontalTextStatView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    public IncludeHomePrematchStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeHomePrematchStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two nested bindings handled in onFieldChange. The
        // casted slots must follow the superclass constructor's parameter order, or the fields get
        // the wrong views.
        super(bindingComponent, root, 2
            , (com.cylario.squad.views.chart.ChartView) bindings[3]
            , (android.view.View) bindings[13]
            , (com.cylario.home.databinding.IncludeHomeStatTitleBinding) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.cylario.home.home.views.HorizontalTextStatView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.cylario.home.databinding.IncludeHomeStatTitleBinding) bindings[12]
            , (com.cylario.home.home.views.HorizontalTextStatView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.chartView.setTag(null);
        // Makes the nested binding a child of this one, so its rebinds are driven from
        // executeBindings here.
        setContainedBinding(this.gamesStatTitle);
        this.goals.setTag(null);
        this.horizontalTextStatView.setTag(null);
        // The root and two other views have expressions but no ids, so they are kept in private
        // fields only.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cylario.home.home.views.HorizontalTextStatView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.playerImage.setTag(null);
        this.playerName.setTag(null);
        setContainedBinding(this.playerToWatchTitle);
        this.textView12.setTag(null);
        this.textView21.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that writes the two title strings, so the titles are set
                // on the first pass and on each later invalidateAll.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so a full refresh also rewrites their text
        // views.
        gamesStatTitle.invalidateAll();
        playerToWatchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because this binding's
        // pass is the one that runs them.
        if (gamesStatTitle.hasPendingBindings()) {
            return true;
        }
        if (playerToWatchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.home.home.models.HomePrematchStatUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.home.home.models.HomePrematchStatUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 covers all ten item-derived values. Changing the item never rewrites the
            // titles.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so both nested bindings share the same lifecycle owner as this
        // binding.
        gamesStatTitle.setLifecycleOwner(lifecycleOwner);
        playerToWatchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the nested bindings in the order they were registered; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGamesStatTitle((com.cylario.home.databinding.IncludeHomeStatTitleBinding) object, fieldId);
            case 1 :
                return onChangePlayerToWatchTitle((com.cylario.home.databinding.IncludeHomeStatTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGamesStatTitle(com.cylario.home.databinding.IncludeHomeStatTitleBinding GamesStatTitle, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true, and a single-property change
        // returns false. The nested passes run at the end of executeBindings whatever this bit is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerToWatchTitle(com.cylario.home.databinding.IncludeHomeStatTitleBinding PlayerToWatchTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass cause another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.home.home.models.HomePrematchStatUi item = mItem;
        java.lang.String itemLossLabel = null;
        java.util.List<com.cylario.squad.views.chart.ChartValue> itemChartValues = null;
        java.lang.String itemPlayerStatValue = null;
        java.lang.String itemTotalMatches = null;
        java.lang.String itemDrawsLabel = null;
        java.lang.String itemPlayerStatName = null;
        java.lang.String itemWinsLabel = null;
        java.lang.String itemPlayerImage = null;
        java.lang.String itemPlayerName = null;
        java.lang.String itemPlayerTotalMatches = null;

        // Mask 0xc joins the item bit 0x4 and the full-rebind bit 0x8. Example: after construction
        // the flags are 0x8, and 0x8 & 0xc = 0x8, so the item values are read even if setItem was
        // never called. With no item set, every view receives null.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves all ten values null.
                if (item != null) {
                    // read item.lossLabel
                    itemLossLabel = item.getLossLabel();
                    // read item.playerStatValue
                    itemPlayerStatValue = item.getPlayerStatValue();
                    // read item.chartValues
                    itemChartValues = item.getChartValues();
                    // read item.totalMatches
                    itemTotalMatches = item.getTotalMatches();
                    // read item.drawsLabel
                    itemDrawsLabel = item.getDrawsLabel();
                    // read item.playerStatName
                    itemPlayerStatName = item.getPlayerStatName();
                    // read item.winsLabel
                    itemWinsLabel = item.getWinsLabel();
                    // read item.playerImage
                    itemPlayerImage = item.getPlayerImage();
                    // read item.playerName
                    itemPlayerName = item.getPlayerName();
                    // read item.playerTotalMatches
                    itemPlayerTotalMatches = item.getPlayerTotalMatches();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.chartView.setChartValues(itemChartValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goals, itemPlayerStatValue);
            this.horizontalTextStatView.setValue(itemLossLabel);
            this.mboundView5.setValue(itemDrawsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemPlayerStatName);
            com.cylario.home.utils.BindingAdaptersKt.loadSmallPlayerImage(this.playerImage, itemPlayerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, itemPlayerName);
            this.textView12.setValue(itemWinsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, itemTotalMatches);
            // itemPlayerTotalMatches is passed as the format argument of the string resource, so
            // the count is formatted even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, this.textView25.getResources().getString(com.cylario.home.R.string.home_match_playertowatch_matches_format_android, itemPlayerTotalMatches));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The titles are constant resource strings. Setting them marks each nested binding's
            // own item bit dirty before that binding's pass runs below.
            this.gamesStatTitle.setItem(getRoot().getResources().getString(com.cylario.home.R.string.home_prematch_all_clashes));
            this.playerToWatchTitle.setItem(getRoot().getResources().getString(com.cylario.home.R.string.home_prematch_player_to_watch));
        }
        // Runs each nested binding's pending pass after the titles above are set, so new title
        // text is written in this same pass.
        executeBindingsOn(gamesStatTitle);
        executeBindingsOn(playerToWatchTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gamesStatTitle
        flag 1 (0x2L): playerToWatchTitle
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
