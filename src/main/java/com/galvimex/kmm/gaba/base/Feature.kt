package com.galvimex.kmm.gaba.base

import kotlinx.coroutines.CoroutineScope

/**
 * Reduce maps a state and input to a new state plus the commands to run next.
 */
interface Feature <State : Any, Input, OutputEvent> {

    fun getInitialState() : State

    fun getInitialInputs() : List<Input>

    fun reduce(state: State, input: Input): Next<State, Input>

    fun produceEvent(state: State, input: Input): OutputEvent?
    /**
     * Default does nothing; override to release or invalidate work tied to the last state when the
     * scope is cancelled.
     */
    fun doOnCancel(scope: CoroutineScope, state: State) {
        //NO-OP
        // state available here to give ability for invalidation and cleanup, for example
    }
}
