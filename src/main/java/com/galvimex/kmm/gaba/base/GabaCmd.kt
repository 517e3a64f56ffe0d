/*
 * Describes work that runs in a given scope and sends resulting inputs through a dispatcher.
 */
package com.galvimex.kmm.gaba.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface GabaCmd<Input> {
    val key: String?
    fun execute(scope: CoroutineScope, dispatcher: ResultDispatcher<Input>): Job?
}
