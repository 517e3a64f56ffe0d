/*
 * Pairs a state with the commands that should run after it.
 */
package com.galvimex.kmm.gaba.base

data class Next<State : Any, Input>(val state: State, val commandList: List<GabaCmd<Input>>)
