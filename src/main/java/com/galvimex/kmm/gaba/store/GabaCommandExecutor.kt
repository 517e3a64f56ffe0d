/*
 * Declares how a command runs in a coroutine scope, sending results through a dispatcher, and how
 * tracked jobs are checked for cancellation and parentage.
 */
package com.galvimex.kmm.gaba.store

import com.galvimex.kmm.gaba.base.GabaCmd
import com.galvimex.kmm.gaba.base.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface GabaCommandExecutor<Input> {
    suspend fun execute(scope: CoroutineScope, cmd: GabaCmd<Input>, dispatcher: ResultDispatcher<Input>)
    suspend fun wasCancelled(job: Job): Boolean
    suspend fun findParentJob(job: Job?): Job?
}
