/*
 * Wraps a StateFlow; value reads the current value without collecting.
 */
package com.galvimex.kmm.gaba.wrappers

import kotlinx.coroutines.flow.StateFlow

class StateFlowWrapper<out T>(private val flow: StateFlow<T>) {

    fun asStateFlow() = flow
    val value: T
        get() = flow.value
}
