package com.cylario.squad.matchcenter.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cylario.squad.matchcenter.flow.MatchCenterViewModel;
import com.galvimex.coreui.fragments.BaseRecyclerFragment;

/**
 * A page of the match centre: a recycler page whose view model works from the match centre's
 * shared MatchCenterViewModel, owned by the host fragment that holds the pager.
 */
public abstract class BaseMatchCenterFragment extends BaseRecyclerFragment {

    @NonNull
    public MatchCenterViewModel getMatchCenterViewModel() {
        return new ViewModelProvider(requireParentFragment()).get(MatchCenterViewModel.class);
    }

    /**
     * Whether pull-to-refresh is offered on this page.
     */
    protected boolean isSwipeRefreshEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContentView().getContentRefreshLayout() != null) {
            getContentView().getContentRefreshLayout().setEnabled(isSwipeRefreshEnabled());
        }
    }
}
