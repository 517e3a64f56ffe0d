/*
 * Adds a wrap extension that puts any StateFlow into a StateFlowWrapper.
 */
@file:JvmName("StateFlowWrapperKt")

package com.galvimex.kmm.gaba.wrappers

import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.wrap() = StateFlowWrapper(this)
