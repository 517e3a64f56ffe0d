/*
 * Fills the matchday stat block: it reads seven values from the current HomeStatUi into two text
 * views, a circular stat view and three double stat views. It also gives the included title
 * binding a fixed string. mDirtyFlags holds three bits under synchronized(this): 0x1 when the
 * include reports a change, 0x2 from setItem and 0x4 from invalidateAll. executeBindings copies
 * and clears the mask, updates the stat views when 0x2 or 0x4 is set, and sets the title only on
 * 0x4. Invalidation, pending checks, the lifecycle owner and every rebind pass are forwarded to
 * the include.
 */
package com.cylario.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.BR;
import com.cylario.home.R;

public class IncludeHomeMatchdayStatBindingImpl extends IncludeHomeMatchdayStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 matches the number of binding slots. Slot 0, the root, contains one include of
        // include_home_stat_title, whose binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_stat_title"},
            new int[] {7},
            new int[] {com.cylario.home.R.layout.include_home_stat_title});
        sViewsWithIds = new SparseIntArray();
        // guideline9 has no binding tag, so it is found by its id and placed in slot 8.
        sViewsWithIds.put(com.cylario.home.R.id.guideline9, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeHomeMatchdayStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 circularStatView2, 2 totalShots, 3 onTarget, 4 passes, 5
        // awayPassAccuracy, 6 homePassAccuracy2, 7 include, 8 guideline9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeHomeMatchdayStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include binding is observed as local field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.cylario.squad.views.CircularStatInfoView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.cylario.home.databinding.IncludeHomeStatTitleBinding) bindings[7]
            , (com.cylario.home.home.views.HomeDoubleStatView) bindings[3]
            , (com.cylario.home.home.views.HomeDoubleStatView) bindings[4]
            , (com.cylario.home.home.views.HomeDoubleStatView) bindings[2]
            );
        // Only views found through binding tags have their tags cleared; guideline9, found by id,
        // is left alone.
        this.awayPassAccuracy.setTag(null);
        this.circularStatView2.setTag(null);
        this.homePassAccuracy2.setTag(null);
        // Registers the include as a child binding so its changes are reported to this binding
        // through onFieldChange.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onTarget.setTag(null);
        this.passes.setTag(null);
        this.totalShots.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all flag; it replaces the mask so that both the stat views and the
                // title are rebound.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it redraws in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own mask is
        // clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylario.home.home.models.HomeStatUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylario.home.home.models.HomeStatUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 leads to the stat views being rebound but not the title, which depends on
            // 0x4 only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, the only observed field.
                return onChangeInclude((com.cylario.home.databinding.IncludeHomeStatTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.cylario.home.databinding.IncludeHomeStatTitleBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) is accepted. It sets bit 0x1 and returns true,
        // which asks for a rebind. Neither 0x6 nor 0x4 tests 0x1, so in such a pass only
        // executeBindingsOn(include) does work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change that arrives during this pass keeps its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylario.squad.views.DoubleStatValue itemAndroidCylaRioHomeHomeModelsHomeStatUiGetPasses = null;
        com.cylario.squad.views.DoubleStatValue itemAndroidCylaRioHomeHomeModelsHomeStatUiGetOnTarget = null;
        java.lang.CharSequence itemAndroidCylaRioHomeHomeModelsHomeStatUiGetHomePassAccuracy = null;
        java.lang.CharSequence itemAndroidCylaRioHomeHomeModelsHomeStatUiGetAwayPassAccuracy = null;
        boolean itemAndroidCylaRioHomeHomeModelsHomeStatUiIsHomeMatch = false;
        com.cylario.squad.views.DoubleStatValue itemAndroidCylaRioHomeHomeModelsHomeStatUiGetTotalShots = null;
        com.cylario.squad.views.StatValue itemAndroidCylaRioHomeHomeModelsHomeStatUiGetBallPossession = null;
        com.cylario.home.home.models.HomeStatUi item = mItem;

        // 0x6 is item or all. Example: setItem gives 0x2, and 0x2 & 0x6 = 2, so all seven values
        // are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the item is null, the values stay null and isHomeMatch stays false, so the
                // views get null values and false.
                if (item != null) {
                    // read item.passes
                    itemAndroidCylaRioHomeHomeModelsHomeStatUiGetPasses = item.getPasses();
                    // read item.onTarget
                    itemAndroidCylaRioHomeHomeModelsHomeStatUiGetOnTarget = item.getOnTarget();
                    // read item.homePassAccuracy
                    itemAndroidCylaRioHomeHomeModelsHomeStatUiGetHomePassAccuracy = item.getHomePassAccuracy();
                    // read item.awayPassAccuracy
                    itemAndroidCylaRioHomeHomeModelsHomeStatUiGetAwayPassAccuracy = item.getAwayPassAccuracy();
                    // read item.homeMatch
                    itemAndroidCylaRioHomeHomeModelsHomeStatUiIsHomeMatch = item.isHomeMatch();
                    // read item.totalShots
                    itemAndroidCylaRioHomeHomeModelsHomeStatUiGetTotalShots = item.getTotalShots();
                    // read item.ballPossession
                    itemAndroidCylaRioHomeHomeModelsHomeStatUiGetBallPossession = item.getBallPossession();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text content has not
            // changed, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayPassAccuracy, itemAndroidCylaRioHomeHomeModelsHomeStatUiGetAwayPassAccuracy);
            this.circularStatView2.setStatValue(itemAndroidCylaRioHomeHomeModelsHomeStatUiGetBallPossession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePassAccuracy2, itemAndroidCylaRioHomeHomeModelsHomeStatUiGetHomePassAccuracy);
            // The same homeMatch flag goes to all three double stat views, so they always agree on
            // it.
            com.cylario.home.home.views.HomeDoubleStatViewKt.setDoubleStatValue(this.onTarget, itemAndroidCylaRioHomeHomeModelsHomeStatUiGetOnTarget, itemAndroidCylaRioHomeHomeModelsHomeStatUiIsHomeMatch);
            com.cylario.home.home.views.HomeDoubleStatViewKt.setDoubleStatValue(this.passes, itemAndroidCylaRioHomeHomeModelsHomeStatUiGetPasses, itemAndroidCylaRioHomeHomeModelsHomeStatUiIsHomeMatch);
            com.cylario.home.home.views.HomeDoubleStatViewKt.setDoubleStatValue(this.totalShots, itemAndroidCylaRioHomeHomeModelsHomeStatUiGetTotalShots, itemAndroidCylaRioHomeHomeModelsHomeStatUiIsHomeMatch);
        }
        // Title only on the all bit. Example: setItem alone gives 0x2, and 0x2 & 0x4 = 0, so the
        // title is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            // The title comes from a fixed string resource, not from the item.
            this.include.setItem(getRoot().getResources().getString(R.string.home_match_live_stat));
        }
        // Runs the include's own pending bindings every pass, after its title may have been set
        // above, so that title is applied in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
