/*
 * Builders pair a state with its commands to form a Next, and bimap converts both the state and
 * the type of input each command dispatches.
 */
package com.galvimex.kmm.gaba.base.next

import com.galvimex.kmm.gaba.base.GabaCmd
import com.galvimex.kmm.gaba.base.Next
import com.galvimex.kmm.gaba.base.cmd.mapAll

infix fun <State : Any, Input> State.next(block: State.() -> GabaCmd<Input>): Next<State, Input> =
    next(block(this))

fun <State : Any, Input> State.nextIterable(
    block: State.() -> Iterable<GabaCmd<Input>>
): Next<State, Input> = this next block(this)

fun <State : Any, Input> State.next(vararg cmd: GabaCmd<Input>): Next<State, Input> =
    Next(this, listOf(*cmd))

/**
 * JvmName avoids a JVM signature clash with the extension vararg next above.
 */
@JvmName("nextOf")
fun <State : Any, Input> next(state: State, vararg cmd: GabaCmd<Input>): Next<State, Input> =
    Next(state, listOf(*cmd))

/**
 * Copies the elements into a new ArrayList, so later changes to the source collection do not reach
 * this Next.
 */
infix fun <State : Any, Input> State.next(cmd: Iterable<GabaCmd<Input>>): Next<State, Input> =
    Next(this, ArrayList<GabaCmd<Input>>().apply {
        addAll(cmd)
    })

fun <A : Any, B, C : Any, D> Next<A, B>.bimap(f1: A.() -> C, f2: B.() -> D) = state.run(f1) next
        mapAll(commandList, f2)
