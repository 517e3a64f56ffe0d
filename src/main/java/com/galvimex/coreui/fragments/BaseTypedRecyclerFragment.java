package com.galvimex.coreui.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvimex.components.adapter.recycler.BaseCompositeAdapter;
import com.galvimex.components.adapter.recycler.CompositeAdapter;
import com.galvimex.components.adapter.recycler.data.Cell;
import com.galvimex.components.adapter.recycler.diffutil.CellItemCallback;
import com.galvimex.components.views2.content.IRecyclerContentView;
import com.galvimex.coreui.utils.extensions.ViewExtensionsKt;
import com.galvimex.coreui.views.RecyclerContentView;

import java.util.List;

/**
 * Content screen that shows its view model's list of cells of type C in a pull-to-refresh list.
 */
public abstract class BaseTypedRecyclerFragment<C extends Cell<?>> extends BaseContentFragment<List<C>> {

    @Nullable
    private BaseCompositeAdapter<C> adapter;

    /**
     * Created on first use; cells bind and handle their own clicks.
     */
    @NonNull
    public BaseCompositeAdapter<C> getAdapter() {
        // The adapter is kept for the fragment's life, so a recreated list gets the cells already
        // submitted.
        if (adapter == null) {
            adapter = new BaseCompositeAdapter<C>(true,
                    CompositeAdapter.getDefaultCellAsyncDifferConfig(new CellItemCallback<C>())) {
            };
        }
        return adapter;
    }

    @Override
    public RecyclerContentView getContentView() {
        // The cast holds because createContentView is declared to return a RecyclerContentView.
        return (RecyclerContentView) super.getContentView();
    }

    @NonNull
    @Override
    protected RecyclerContentView createContentView(@NonNull Context context) {
        RecyclerContentView view = new RecyclerContentView(context);
        // Runs inside BaseContentFragment.onViewCreated, before the view is given to the
        // container.
        initRecycler(view);
        return view;
    }

    /**
     * Gives the list a vertical layout and this fragment's adapter.
     */
    protected void initRecycler(@NonNull IRecyclerContentView contentView) {
        RecyclerView recyclerView = contentView.getContentRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        initRecyclerContentPadding(contentView);
    }

    /**
     * The last rows scroll above the navigation bar instead of under it.
     */
    protected void initRecyclerContentPadding(@NonNull IRecyclerContentView contentView) {
        RecyclerView recyclerView = contentView.getContentRecyclerView();
        // Without this, the bottom padding would clip the last rows instead of letting them scroll
        // into it.
        recyclerView.setClipToPadding(false);
        ViewExtensionsKt.addNavigationBarBottomPadding(recyclerView);
    }

    @Override
    protected void onDataChanged(List<C> data) {
        // Each new list is diffed against the previous one by the adapter's differ.
        getAdapter().submitList(data);
    }
}
