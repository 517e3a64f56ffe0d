/*
 * Wraps a Flow in a concrete generic class; asFlow returns the same instance.
 */
package com.galvimex.kmm.gaba.wrappers

import kotlinx.coroutines.flow.Flow

class FlowWrapper<out T>(private val flow: Flow<T>) {

    fun asFlow() = flow
}
