/*
 * Base view model that exposes a Store's state as-is and relays the store's output events through
 * a 64-slot channel, owning a coroutine scope for that relay. Inputs reach the store through
 * dispatch, and clearing the view model cancels both the store and the scope.
 */
package com.galvimex.trivia2.shared.features.base.gaba.vm

import com.galvimex.kmm.gaba.createStoreScope
import com.galvimex.kmm.gaba.store.Store
import com.galvimex.kmm.gaba.viewmodel.ViewModel
import com.galvimex.kmm.gaba.wrappers.FlowWrapper
import com.galvimex.kmm.gaba.wrappers.StateFlowWrapper

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel2<STATE, OUTPUT_EVENT, INPUT>(
    private val store: Store<STATE, OUTPUT_EVENT, INPUT>
) : ViewModel(), BaseViewModel3<STATE, OUTPUT_EVENT, INPUT> {

    internal val scope = createStoreScope()

    private val channel = Channel<OUTPUT_EVENT>(64)

    final override val state: StateFlowWrapper<STATE> = store.state

    /**
     * receiveAsFlow hands each event to only one collector, and events wait in the buffer until
     * something collects them.
     */
    final override val outputEvents: FlowWrapper<OUTPUT_EVENT> = FlowWrapper(channel.receiveAsFlow())

    init {
        // Forward the store's output events into the buffered channel
        scope.launch {
            store.outputEvents.asFlow().collect {
                // Suspends while the buffer is full, pausing the relay rather than dropping
                // events.
                channel.send(it)
            }
        }
    }

    fun dispatch(input: INPUT) {
        store.proceed(input)
    }

    final override fun onStart() {}

    final override fun onStop() {}

    override fun onResume() {}

    final override fun onPause() {}

    final override fun onCleared() {
        super.onCleared()
        store.cancel()
        scope.cancel()
    }

    override fun onRefresh() {}
}
