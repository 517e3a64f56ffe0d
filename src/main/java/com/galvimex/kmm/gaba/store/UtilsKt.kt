/*
 * Builds stores from a Feature and adapts an existing store to new state, event and input types.
 * createStore passes the feature's initial state, its initial inputs and its reduce, produceEvent
 * and doOnCancel functions into a StoreImpl with a SimpleExecutor. transform wraps another store:
 * it maps state and output events and shares them in a fresh scope, and it maps inputs back and
 * forwards them.
 */
package com.galvimex.kmm.gaba.store

import com.galvimex.kmm.gaba.base.Feature
import com.galvimex.kmm.gaba.createStoreScope
import com.galvimex.kmm.gaba.wrappers.FlowWrapper
import com.galvimex.kmm.gaba.wrappers.StateFlowWrapper
import com.galvimex.kmm.gaba.wrappers.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

public fun <State : Any, Input : Any, OutputEvent> Feature<State, Input, OutputEvent>.createStore(
    scope: CoroutineScope = createStoreScope(),
): Store<State, OutputEvent, Input> {
    return StoreImpl(
        getInitialState(),
        getInitialInputs(),
        scope,
        SimpleExecutor(),
        ::reduce,
        ::produceEvent,
        ::doOnCancel
    )
}

/**
 * An extension and a top-level function with the same parameters would clash on the JVM, so this
 * one gets its own name.
 */
@JvmName("createStoreOf")
public fun <State : Any, Input : Any, OutputEvent> createStore(
    feature: Feature<State, Input, OutputEvent>,
    scope: CoroutineScope = createStoreScope(),
): Store<State, OutputEvent, Input> = feature.createStore(scope)

public fun <
        OldState,
        OldOutputEvent,
        OldInput,
        NewState,
        NewOutputEvent,
        NewInput : Any
        > Store<OldState, OldOutputEvent, OldInput>.transform(
    mapState: (OldState) -> NewState,
    mapOutputEvent: (OldOutputEvent) -> NewOutputEvent,
    mapInput: (NewInput) -> OldInput
): Store<NewState, NewOutputEvent, NewInput> {
    // Cancelling the returned store cancels only this scope, not the wrapped store.
    val scope = createStoreScope()
    return object : Store<NewState, NewOutputEvent, NewInput>() {
        // The initial value is mapped right away, so value works before anyone collects.
        override val state: StateFlowWrapper<NewState> =
            this@transform.state.asStateFlow()
                .map(mapState)
                .stateIn(
                    scope = scope,
                    started = SharingStarted.Lazily,
                    initialValue = mapState(this@transform.state.value)
                )
                .wrap()

        // Events mapped to null are dropped, and with replay 0 late subscribers miss earlier
        // events.
        override val outputEvents: FlowWrapper<NewOutputEvent> by lazy {
            this@transform.outputEvents.asFlow()
                .map(mapOutputEvent)
                .filterNotNull()
                .shareIn(
                    scope = scope,
                    started = SharingStarted.Lazily,
                    replay = 0
                )
                .wrap()
        }

        // Forwarding does not use the scope, so cancel does not stop inputs.
        override fun proceed(input: NewInput) =
            this@transform.proceed(mapInput(input))

        override fun cancel() {
            scope.cancel()
        }
    }
}
