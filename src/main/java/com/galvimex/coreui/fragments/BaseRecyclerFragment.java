/*
 * Specialises the typed list screen to mixed cells, replacing the base adapter with one
 * CompositeAdapter that diffs cells through CellItemCallback.
 */
package com.galvimex.coreui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvimex.components.adapter.recycler.CompositeAdapter;
import com.galvimex.components.adapter.recycler.data.Cell;

/**
 * List screen over cells of any kind, shown through a {@link CompositeAdapter}.
 */
public abstract class BaseRecyclerFragment extends BaseTypedRecyclerFragment<Cell<?>> {

    @Nullable
    private CompositeAdapter adapter;

    @NonNull
    @Override
    public CompositeAdapter getAdapter() {
        // Built on first call; the base class's initRecycler and onDataChanged call this override,
        // so both use this instance.
        if (adapter == null) {
            adapter = new CompositeAdapter(true,
                    CompositeAdapter.getDefaultCellAsyncDifferConfig(
                            new com.galvimex.components.adapter.recycler.diffutil.CellItemCallback<Cell<?>>()));
        }
        return adapter;
    }
}
