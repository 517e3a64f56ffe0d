/*
 * Adapts a plain (T) -> Unit lambda into a FlowCollector and calls it once for each emitted value.
 */
package com.galvimex.trivia2.base.coreui.fragments

import kotlinx.coroutines.flow.FlowCollector

class FlowLambdaCollector<T>(private val delegate: (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        delegate(value)
    }

}
