/*
 * Adapts a Store into the base view model: state is handed straight through from the store, while
 * output events are copied by a coroutine into a private channel that the UI reads. The coroutine
 * starts in init and runs in a scope created by createStoreScope. onCleared tears down both the
 * store and that scope.
 */
package com.galvimex.kmm.gaba.viewmodel

import com.galvimex.kmm.gaba.createStoreScope
import com.galvimex.kmm.gaba.store.Store
import com.galvimex.kmm.gaba.wrappers.FlowWrapper
import com.galvimex.kmm.gaba.wrappers.StateFlowWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class GabaViewModel<State, OutputEvent : Any, Input : Any>(
        protected val store: Store<State, OutputEvent, Input>
) : BaseViewModel<State, OutputEvent>() {

    private val scope: CoroutineScope = createStoreScope()
    /**
     * With room for 64 events, send suspends the forwarding coroutine once the buffer is full,
     * until the UI drains it.
     */
    private val outputEventsChannel = Channel<OutputEvent>(64)
    override val state: StateFlowWrapper<State> = store.state
    /**
     * receiveAsFlow hands each event to only one collector, so several observers share the events
     * rather than each seeing every one.
     */
    override val outputEvent: FlowWrapper<OutputEvent> = FlowWrapper(outputEventsChannel.receiveAsFlow())

    init {
        // Forward the store's output events into the view model's own channel
        scope.launch {
            store.outputEvents.asFlow().collect {
                outputEventsChannel.send(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        store.cancel()
        // Cancelling the scope stops the forwarding coroutine, so no further events are sent after
        // clearing.
        scope.cancel()
    }
}
