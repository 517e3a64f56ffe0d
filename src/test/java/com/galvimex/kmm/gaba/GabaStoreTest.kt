/*
 * Runs a quiz feature through the store that createStore builds. Building the store applies the
 * initial Load("all"). A Load sets loading and issues a command that runs fetch in a coroutine and
 * dispatches the result as Loaded. A Loaded replaces the state and raises the event "empty" when
 * the list is empty. The tests wait on the state flow with a 5-second limit and use
 * CompletableDeferred to control when a fetch finishes, which shows whether a command with the
 * same key drops an older one.
 */
package com.galvimex.kmm.gaba

import com.galvimex.kmm.gaba.base.Feature
import com.galvimex.kmm.gaba.base.Next
import com.galvimex.kmm.gaba.base.cmd.cmd
import com.galvimex.kmm.gaba.base.next.next
import com.galvimex.kmm.gaba.store.Store
import com.galvimex.kmm.gaba.store.createStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** A quiz list feature written the way the trivia features are: load on start, reload by key. */
class GabaStoreTest {

    data class State(val loading: Boolean, val quizzes: List<String>)

    sealed class Input {
        data class Load(val category: String) : Input()
        data class Loaded(val quizzes: List<String>) : Input()
    }

    /**
     * key is passed to every command: null in one test and "load" in the others. fetch decides
     * what each category returns.
     */
    class QuizzesFeature(
        private val key: String?,
        private val fetch: suspend (String) -> List<String>
    ) : Feature<State, Input, String> {
        override fun getInitialState() = State(loading = true, quizzes = emptyList())
        override fun getInitialInputs(): List<Input> = listOf(Input.Load("all"))

        /**
         * Load keeps the current quizzes and only sets loading. Its command launches fetch and
         * feeds the result back into the store as Loaded.
         */
        override fun reduce(state: State, input: Input): Next<State, Input> = when (input) {
            is Input.Load -> next(
                state = state.copy(loading = true),
                cmd(key) { dispatcher -> launch { dispatcher(Input.Loaded(fetch(input.category))) } }
            )
            is Input.Loaded -> State(loading = false, quizzes = input.quizzes).next()
        }

        /**
         * Only an empty Loaded produces an event; null means no event for that input.
         */
        override fun produceEvent(state: State, input: Input) = if (input is Input.Loaded && input.quizzes.isEmpty()) "empty" else null
    }

    /**
     * Blocks until a state matches the predicate, failing with a timeout after 5000 ms.
     */
    private fun <S> Store<S, *, *>.awaitState(predicate: (S) -> Boolean): S =
        runBlocking { withTimeout(5000) { state.asStateFlow().first(predicate) } }

    @Test
    fun initialInputLoadsQuizzesIntoTheStateAndEmptyResultRaisesEvent() = runBlocking {
        // "all" gives two quizzes and any other category gives an empty list, so the next
        // Load("none") leads to the "empty" event.
        val store = QuizzesFeature(null) { if (it == "all") listOf("Derby", "Legends") else emptyList() }.createStore()
        assertEquals(listOf("Derby", "Legends"), store.awaitState { !it.loading }.quizzes)

        // The collector is launched and yield gives it a chance to start before proceed, so the
        // event is not emitted before anyone is collecting.
        val event = launch { assertEquals("empty", withTimeout(5000) { store.outputEvents.asFlow().first() }) }
        kotlinx.coroutines.yield()
        store.proceed(Input.Load("none"))
        event.join()
        store.cancel()
    }

    @Test
    fun newerCommandUnderTheSameKeyDropsTheOlderResult() {
        // slow keeps the initial "all" load pending until the test completes it.
        val slow = CompletableDeferred<List<String>>()
        val store = createStore(QuizzesFeature("load") { if (it == "all") slow.await() else listOf(it) })
        // This Load uses the same key "load" as the pending one, and the test expects the stale
        // result to be dropped.
        store.proceed(Input.Load("history"))
        assertEquals(listOf("history"), store.awaitState { !it.loading }.quizzes)
        slow.complete(listOf("stale"))
        // Gives a late "stale" result time to arrive; the state must still hold "history".
        Thread.sleep(200)
        assertEquals(listOf("history"), store.state.value.quizzes)
        store.cancel()
    }

    @Test
    fun commandsWithoutKeyDoNotCancelEachOther() {
        val first = CompletableDeferred<List<String>>()
        // With a null key, the initial load keeps running, and its later result is expected to
        // replace "history".
        val store = createStore(QuizzesFeature(null) { if (it == "all") first.await() else listOf(it) })
        store.proceed(Input.Load("history"))
        assertEquals(listOf("history"), store.awaitState { !it.loading }.quizzes)
        first.complete(listOf("Derby"))
        assertEquals(listOf("Derby"), store.awaitState { it.quizzes == listOf("Derby") }.quizzes)
        store.cancel()
    }
}
