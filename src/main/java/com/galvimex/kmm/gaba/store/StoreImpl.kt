/*
 * Runs a single-threaded input loop for a state store: inputs wait in an unbounded channel, and
 * one coroutine in the store scope takes them in order. For each input it derives an optional
 * output event and the next state, then hands each returned command to the executor. Command
 * results come back through a dispatcher and re-enter the same queue, tagged with a job. A result
 * whose job the executor reports as cancelled is skipped. Initial inputs are queued only after the
 * consumer coroutine is launched.
 */
package com.galvimex.kmm.gaba.store

import com.galvimex.kmm.gaba.base.GabaCmd
import com.galvimex.kmm.gaba.base.Next
import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.kmm.gaba.base.next.next
import com.galvimex.kmm.gaba.createStoreScope
import com.galvimex.kmm.gaba.wrappers.FlowWrapper
import com.galvimex.kmm.gaba.wrappers.StateFlowWrapper
import com.galvimex.kmm.gaba.wrappers.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class StoreImpl<State : Any, OutputEvent, Input : Any>(
    initialState: State,
    initialInputs: List<Input>,
    private val scope: CoroutineScope = createStoreScope(),
    internal val commandExecutor: GabaCommandExecutor<Input> = SimpleExecutor(),
    private val reducer: (State, Input) -> Next<State, Input> = { state, _ -> next(state) },
    private val outputEventProducer: (State, Input) -> OutputEvent? = { _, _ -> null },
    private val doOnCancel: (CoroutineScope, State) -> Unit = { _, _ -> }
) : Store<State, OutputEvent, Input>() {
    // The buffer is effectively unbounded, so emit from the input loop never waits on slow
    // collectors, and the last event is replayed.
    private val outputEventsSharedFlow: MutableSharedFlow<OutputEvent> =
        MutableSharedFlow(1, Int.MAX_VALUE)
    // Shared lazily from the first subscriber in the store scope, without any replay of its own.
    override val outputEvents: FlowWrapper<OutputEvent> by lazy {
        outputEventsSharedFlow.asSharedFlow().shareIn(
            scope,
            SharingStarted.Lazily,
            0
        ).wrap()
    }

    private val stateSharedFlow: MutableStateFlow<State> = MutableStateFlow(initialState)
    override val state: StateFlowWrapper<State> = stateSharedFlow.asStateFlow().wrap()

    private class InputWithJob<Input>(val input: Input, val job: Job? = null)

    private val inputOrderChannel = Channel<InputWithJob<Input>>(Int.MAX_VALUE)

    init {
        scope.launch {
            // Inputs are handled strictly one after another, so reducer calls never overlap.
            for (inputWithJob in inputOrderChannel) {
                val currentJob = inputWithJob.job
                // Ignore cancelled command's results
                if (currentJob != null && commandExecutor.wasCancelled(currentJob)) {
                    continue
                }
                val input = inputWithJob.input
                // The event producer and the reducer both see the state as it was before this
                // input.
                val outputEvent = outputEventProducer(state.value, input)
                val (newState, commands) = reducer(state.value, input)
                if (outputEvent != null) {
                    outputEventsSharedFlow.emit(outputEvent)
                }
                // A new state is published only when it is unequal to the current one.
                if (state.value != newState) {
                    stateSharedFlow.value = newState
                }
                for (command in commands) {
                    val dispatcher: ResultDispatcher<Input> = object : ResultDispatcher<Input> {
                        override suspend operator fun invoke(input: Input) {
                            // Job of the coroutine delivering the result
                            val job = currentCoroutineContext()[Job]
                            val parentJob = commandExecutor.findParentJob(job)
                            // If the delivering coroutine is inactive, the result is queued only
                            // when the executor finds a parent job; otherwise it is silently
                            // dropped.
                            if (job == null || !job.isActive) {
                                // Job isn't active we need to update our input without that job
                                if (parentJob != null) {
                                    // Use the parent job if there is one
                                    proceed(InputWithJob(input, parentJob))
                                }
                            } else {
                                proceed(InputWithJob(input, parentJob))
                            }
                        }
                    }
                    // Each command gets its own dispatcher, and commands are started in the order
                    // the reducer returned them.
                    commandExecutor.execute(scope, command, dispatcher)
                }
            }
        }
        initialInputs.forEach {
            proceed(it)
        }
    }

    override fun proceed(input: Input) {
        proceed(InputWithJob(input))
    }

    private fun proceed(inputWithJob: InputWithJob<Input>) {
        // Once the scope is cancelled, new inputs and command results are silently discarded.
        if (scope.isActive) {
            inputOrderChannel.trySend(inputWithJob)
        }
    }

    override fun cancel() {
        // The cancel hook runs only once, and it runs before the scope is cancelled, so it still
        // gets an active scope and the latest state.
        if (scope.isActive) {
            doOnCancel(scope, state.value)
        }
        scope.cancel()
    }
}
