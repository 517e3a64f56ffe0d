/*
 * Fills one row of the lineups list, with the home player on one side and the away player on the
 * other, from a MatchCenterLineupsPlayersUI item. The constructor collects ten views into an
 * array, passes nine of them to the base fields and requests a first bind. setItem stores the
 * item, sets a dirty bit and schedules a rebind. executeBindings copies and clears the dirty bits
 * under the object's lock, writes names, shirt numbers and icon lists, and then sets one
 * visibility per side across that side's four views. The dirty mask is the state these methods
 * share, and it is guarded by synchronized(this).
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds one lineup row: name, shirt number and event icons of the home and the away player; a side with no player is hidden.
 */
public class MatchCenterLineupsPlayersListItemBindingImpl extends MatchCenterLineupsPlayersListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is the one view found by id, in slot 9. The other views are found through
        // the layout's binding tags.
        sViewsWithIds.put(R.id.mid, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchCenterLineupsPlayersListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root ConstraintLayout at 0 and nine child views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MatchCenterLineupsPlayersListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes an array slot to a view type. If the layout's tagged views change, these
        // indexes and types must change with them.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.cylario.squad.matchcenter.lineups.views.LineupsIconsContainer) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.cylario.squad.matchcenter.lineups.views.LineupsIconsContainer) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding-marker tags from the root and the eight bound children, so setTag is
        // free for other code.
        this.mboundView0.setTag(null);
        this.awayPlayerIcons.setTag(null);
        this.awayPlayerName.setTag(null);
        this.awayPlayerNumber.setTag(null);
        this.homePlayerIcons.setTag(null);
        this.homePlayerName.setTag(null);
        this.homePlayerNumber.setTag(null);
        this.awayImage.setTag(null);
        this.imageHome.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules an initial full bind even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The assignment absorbs any pending item bit.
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
        // Accepts only BR.item. Any other id returns false. A value that is not a
        // MatchCenterLineupsPlayersUI throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.lineups.MatchCenterLineupsPlayersUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.lineups.MatchCenterLineupsPlayersUI item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps any other pending bit. For example, 0x2 | 0x1 = 0x3 before the first
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so it never reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock covers only the flag swap. A setItem made during the pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.lineups.MatchCenterLineupsPlayersUI item = mItem;

        // A null item leaves every view as it was. After setItem alone, 0x1 & 0x3 is nonzero, so
        // the block runs.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // INVISIBLE hides a side but keeps its space in the layout, unlike GONE. If
            // getHasHomePlayer() is false, all four home views get INVISIBLE.
            int homeVisibility = item.getHasHomePlayer() ? View.VISIBLE : View.INVISIBLE;
            int awayVisibility = item.getHasAwayPlayer() ? View.VISIBLE : View.INVISIBLE;
            // Texts and icons are written for both sides whether or not that side is shown, so a
            // hidden side still holds the latest values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePlayerName, item.getHomePlayerName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePlayerNumber, item.getHomePlayerShirt());
            // Hands the home player's icon list to the custom container, which decides how to draw
            // it.
            this.homePlayerIcons.setIcons(item.getHomePlayerIcons());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayPlayerName, item.getAwayPlayerName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayPlayerNumber, item.getAwayPlayerShirt());
            this.awayPlayerIcons.setIcons(item.getAwayPlayerIcons());
            // The two images only receive a visibility here. Their content is not set in this
            // method.
            this.imageHome.setVisibility(homeVisibility);
            this.homePlayerName.setVisibility(homeVisibility);
            this.homePlayerNumber.setVisibility(homeVisibility);
            this.homePlayerIcons.setVisibility(homeVisibility);
            this.awayImage.setVisibility(awayVisibility);
            this.awayPlayerName.setVisibility(awayVisibility);
            this.awayPlayerNumber.setVisibility(awayVisibility);
            this.awayPlayerIcons.setVisibility(awayVisibility);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
