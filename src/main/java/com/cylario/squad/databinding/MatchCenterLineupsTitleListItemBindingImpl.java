/*
 * Fills a lineups section header from a MatchCenterLineupsTitleViewState. The constructor collects
 * the root LinearLayout and its two children and requests a first bind. setItem stores the state,
 * marks it dirty and schedules a rebind. executeBindings then turns the state's string resource id
 * into text and shows or removes the divider. A dirty mask guarded by synchronized(this) links
 * these methods.
 */
package com.cylario.squad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.BR;
import com.cylario.squad.R;

/**
 * Binds a lineup section title (a string resource) and shows the divider when asked.
 */
public class MatchCenterLineupsTitleListItemBindingImpl extends MatchCenterLineupsTitleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id. Every slot in the array comes from a binding tag in the
        // layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchCenterLineupsTitleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, the divider at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchCenterLineupsTitleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding-marker tags, so the views' tags are free for other use.
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        this.title.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind. The assignment replaces any pending item bit, since
                // the pass reads mItem anyway.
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
        // Accepts only BR.item. Any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.cylario.squad.matchcenter.lineups.MatchCenterLineupsTitleViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cylario.squad.matchcenter.lineups.MatchCenterLineupsTitleViewState item) {
        this.mItem = item;
        synchronized(this) {
            // Sets the item bit without clearing others. For example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means a setItem that arrives during the
            // pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.matchcenter.lineups.MatchCenterLineupsTitleViewState item = mItem;

        // A null state skips the block, so the header keeps its previous text and divider.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Resolves the id through the root view's context, so the text follows that context's
            // configuration. An id that is not a string resource makes getString throw
            // Resources.NotFoundException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, getRoot().getContext().getString(item.getTitleId()));
            // GONE removes the divider from the layout, so a header without a divider takes up
            // less height.
            this.divider.setVisibility(item.getWithDivider() ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
