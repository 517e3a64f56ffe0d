/*
 * Connects a RecyclerView backed by a CompositeAdapter to a view model. setup builds the adapter
 * and a linear layout manager and routes pull-to-refresh to the view model's onRefresh. It then
 * calls bindViewModel, which registers a lifecycle observer and collects both the state flow and
 * the output events. Each state reaches stateDelegate paired with the adapter, which can pass
 * cells on to submitCells. Because collection goes through collectFlow, it runs only while the
 * owner is started.
 */
package com.galvimex.trivia2.base.coreui.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvimex.trivia2.base.coreui.extensions.applyColorScheme
import com.galvimex.trivia2.base.coreui.viewmodel.StateViewModel
import com.galvimex.trivia2.base.coreui.viewmodel.TriviaLifecycleViewModelObserver
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel3
import com.originsdigital.compositeadapter.adapter.CompositeAdapter
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.CompositeItemDecoration
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Binds a view model's cell lists and output events to a RecyclerView.
 */
object TriviaListBinder {

fun <VIEW_MODEL : BaseViewModel3<*, OUTPUT_EVENT, *>, STATE, OUTPUT_EVENT> setup(
    recyclerView: RecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout?,
    viewModel: VIEW_MODEL,
    lifecycleOwner: LifecycleOwner,
    flowOnDispatcher: CoroutineDispatcher,
    stateDelegate: (adapter: CompositeAdapter, state: STATE) -> Unit,
    outputEventDelegate: (OUTPUT_EVENT) -> Unit
) where VIEW_MODEL : StateViewModel<STATE> {
    // A new adapter and layout manager are created on each call, so each RecyclerView gets its
    // own.
    val adapter = CompositeAdapter()
    val layoutManager = LinearLayoutManager(recyclerView.context)
    setupRecyclerView(
        recyclerView,
        swipeRefreshLayout,
        adapter,
        layoutManager,
        RefreshCallback(viewModel)
    )
    bindViewModel(
        viewModel,
        lifecycleOwner,
        flowOnDispatcher,
        StateAdapterBinder(stateDelegate, adapter),
        outputEventDelegate
    )
}

fun setupRecyclerView(
    recyclerView: RecyclerView, swipeRefreshLayout: SwipeRefreshLayout?,
    adapter: CompositeAdapter,
    layoutManager: RecyclerView.LayoutManager,
    onRefresh: () -> Unit
) {
    recyclerView.adapter = adapter
    recyclerView.layoutManager = layoutManager
    recyclerView.addItemDecoration(CompositeItemDecoration())
    // A null swipeRefreshLayout skips both the colors and the listener, and the list works without
    // pull-to-refresh.
    swipeRefreshLayout?.applyColorScheme()
    swipeRefreshLayout?.setOnRefreshListener {
        onRefresh()
    }

}

fun submitCells(
    adapter: CompositeAdapter,
    swipeRefreshLayout: SwipeRefreshLayout?,
    refreshing: Boolean,
    cells: List<Cell<*>>
) {
    // The spinner state is set before the list is submitted. A null layout skips this step.
    swipeRefreshLayout?.run {
        this.isRefreshing = refreshing
    }
    adapter.submitList(cells)
}
}

fun <STATE, OUTPUT_EVENT, VIEW_MODEL> bindViewModel(
    viewModel: VIEW_MODEL,
    lifecycleOwner: LifecycleOwner,
    flowOnDispatcher: CoroutineDispatcher,
    stateDelegate: (STATE) -> Unit,
    outputEventDelegate: (OUTPUT_EVENT) -> Unit
) where VIEW_MODEL : BaseViewModel3<*, OUTPUT_EVENT, *>, VIEW_MODEL : StateViewModel<STATE> {
    // The observer is registered on the owner's lifecycle before either flow is collected.
    lifecycleOwner.lifecycle.addObserver(TriviaLifecycleViewModelObserver(viewModel))
    // State and output events are collected in two separate coroutines, so neither collection
    // blocks the other.
    collectFlow(lifecycleOwner, flowOnDispatcher, viewModel.stateFlow(), stateDelegate)
    collectFlow(
        lifecycleOwner,
        flowOnDispatcher,
        viewModel.outputEvents.asFlow(),
        outputEventDelegate
    )
}
