/*
 * Adds a wrap extension that puts any Flow into a FlowWrapper.
 */
@file:JvmName("FlowWrapperKt")

package com.galvimex.kmm.gaba.wrappers

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.wrap() = FlowWrapper(this)
