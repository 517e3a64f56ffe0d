/*
 * Declares an abstract store with wrapped state and output-event flows, an input entry point, and
 * cancellation.
 */
package com.galvimex.kmm.gaba.store

import com.galvimex.kmm.gaba.wrappers.FlowWrapper
import com.galvimex.kmm.gaba.wrappers.StateFlowWrapper

abstract class Store<State, OutputEvent, Input> {
    abstract val state: StateFlowWrapper<State>
    abstract val outputEvents: FlowWrapper<OutputEvent>

    abstract fun proceed(input: Input)

    abstract fun cancel()
}
