/*
 * Factory helpers build commands from a scope lambda or as keyed no-ops, and mapping helpers wrap
 * commands so every input they dispatch is converted before it reaches the outer dispatcher.
 */
package com.galvimex.kmm.gaba.base.cmd

import com.galvimex.kmm.gaba.base.GabaCmd
import com.galvimex.kmm.gaba.base.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun <Input> none() = emptyList<GabaCmd<Input>>()

fun <Input> cmd(
    key: String? = null,
    block: CoroutineScope.(dispatcher: ResultDispatcher<Input>) -> Job?
) = object : GabaCmd<Input> {
    override val key: String? = key

    override fun execute(scope: CoroutineScope, dispatcher: ResultDispatcher<Input>) =
        scope.block(dispatcher)
}

fun <Input> emptyCmd(key: String?) = object : GabaCmd<Input> {
    override val key: String? = key

    // Launches nothing and returns no job, so only the key is carried.
    override fun execute(scope: CoroutineScope, dispatcher: ResultDispatcher<Input>): Job? = null
}

/**
 * The key is copied from the wrapped command; f runs with the input as receiver, e.g. f = {
 * toString() } dispatches "5" for input 5.
 */
inline fun <A, B> map(cmd: GabaCmd<A>, noinline f: A.() -> B) = object : GabaCmd<B> {
    override val key: String? = cmd.key
    override fun execute(scope: CoroutineScope, dispatcher: ResultDispatcher<B>) =
        cmd.execute(scope, object : ResultDispatcher<A> {
            override suspend fun invoke(input: A) = dispatcher(input.run(f))
        })
}

inline fun <A, B> mapAll(cmdList: List<GabaCmd<A>>, noinline f: A.() -> B) = cmdList.map { map(it, f) }
