/*
 * Collects the flow only while the owner is at least STARTED, because launchWhenStarted suspends
 * below that state. flowOn runs upstream work on the given dispatcher, while delegate runs in
 * lifecycleScope's context.
 */
package com.galvimex.trivia2.base.coreui.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

fun <T> collectFlow(
    lifecycleOwner: LifecycleOwner,
    flowOnDispatcher: CoroutineDispatcher,
    flow: Flow<T>,
    delegate: (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launchWhenStarted {
        flow
            .flowOn(flowOnDispatcher)
            .collect(FlowLambdaCollector(delegate))
    }
}
