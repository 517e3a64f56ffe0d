/*
 * Binds one player-statistics row by copying a PlayerStatItemUI held in mItem into a round image
 * view and four text views. setItem stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * object lock; if either bit is set, it reads the item's fields and pushes them to the views. The
 * constructor maps the inflated views into an eight-slot array, hands them to the superclass and
 * ends with invalidateAll, so the first binding pass always runs.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PlayerStatsListItemBindingImpl extends PlayerStatsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines are mapped by id only so the superclass can hold them; they receive
        // no values and occupy slots 7 and 6 of the bindings array.
        sViewsWithIds.put(R.id.imageStart, 6);
        sViewsWithIds.put(R.id.imageEnd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;

    public PlayerStatsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, five bound views at 1 to 5 and the two guidelines at 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerStatsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false. Argument order must match the superclass parameters, since
        // four of them are TextViews and a swap would still compile.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.image.setTag(null);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        this.surname.setTag(null);
        this.value.setTag(null);
        // Stores this binding on the root so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 bit; executeBindings masks
                // with 0x3, so both bits lead to the same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing. An object of
        // the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.teamstats.list.models.PlayerStatItemUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.squad.teamstats.list.models.PlayerStatItemUI Item) {
        // The field is written before the flag is raised, so the pass scheduled by requestRebind
        // sees the new item.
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
        // Copying and zeroing in one locked step means a setItem that lands during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastName = null;
        java.lang.String itemValue = null;
        java.lang.String itemImage = null;
        java.lang.String itemPosition = null;
        com.cylario.squad.teamstats.list.models.PlayerStatItemUI item = mItem;
        java.lang.String firstName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so the views get null text and a null
                // image path, which blanks the row.
                if (item != null) {
                    // read item.lastName
                    lastName = item.getLastName();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.position
                    itemPosition = item.getPosition();
                    // read item.firstName
                    firstName = item.getFirstName();
                }
        }
        // For example, flags 0x1 after setItem or 0x2 after invalidateAll both give a nonzero
        // result under 0x3, so the views are written in either case.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes through the project's loadRoundPlayerImage helper, and the
            // item's position string is shown in the number view.
            com.cylario.squad.utils.BindingFunctionsKt.loadRoundPlayerImage(this.image, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, itemPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, lastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
