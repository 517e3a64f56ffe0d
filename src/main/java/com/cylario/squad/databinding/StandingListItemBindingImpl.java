/*
 * Concrete binding for one standings row. The constructor maps eleven views: ten tagged views plus
 * uclIndicator, found by id at slot 10; it clears the tagged views' tags and invalidates. setItem
 * stores a StandingsUI, sets dirty bit 0x1 and requests a rebind. executeBindings then writes
 * position, short name, points, played, win, draw, lose and goal difference, and loads the logo
 * with placeholder_team. Neither colours nor uclIndicator are touched by this class.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds one standings row: position, logo, team and its figures (the cell sets the colours).
 */
public class StandingListItemBindingImpl extends StandingListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // uclIndicator has only an id, so it gets slot 10 after the ten tagged views; it is
        // neither tag-cleared nor written here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uclIndicator, 10);
    }
    /**
     * The team logo, held privately because the parent binding gives it no field; executeBindings
     * loads the image into it.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public StandingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, numbered 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StandingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor in its parameter order, not by index; slot 2 is not
        // passed and is kept in mboundView2 instead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.background.setTag(null);
        this.position.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.points.setTag(null);
        this.played.setTag(null);
        this.win.setTag(null);
        this.draw.setTag(null);
        this.lose.setTag(null);
        this.diff.setTag(null);
        // setRootTag links the root view to this binding, so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; executeBindings handles it like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.rankings.standings.models.StandingsUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.rankings.standings.models.StandingsUI item) {
        this.mItem = item;
        synchronized(this) {
            // Set on every call, including a repeat of the same item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the StandingsUI show only after another
        // setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a setItem made during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.rankings.standings.models.StandingsUI item = mItem;

        // Needs a non-null item; with null, the views keep what they showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, item.getPosition());
            // The logo goes through the BindingFunctionsKt helper with placeholder_team as its
            // placeholder drawable, unlike the text fields, which use TextViewBindingAdapter.
            com.galvimex.coreui.utils.BindingFunctionsKt.loadImageWithPlaceholder(this.mboundView2, item.getLogo(), R.drawable.placeholder_team);
            // The name view is fed getShortName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item.getShortName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, item.getPoints());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.played, item.getPlayed());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.win, item.getWin());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draw, item.getDraw());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lose, item.getLose());
            // getGoalDiff is shown as given; any sign or formatting comes from StandingsUI.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diff, item.getGoalDiff());
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
