package com.galvimex.kmm.gaba.store

import com.galvimex.kmm.gaba.base.GabaCmd
import com.galvimex.kmm.gaba.base.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SimpleExecutor<Input> : GabaCommandExecutor<Input> {

    private val jobMap = MutableStateFlow<Map<String, Job?>>(mutableMapOf())
    private val mutex = Mutex()

    override suspend fun execute(
        scope: CoroutineScope,
        cmd: GabaCmd<Input>,
        dispatcher: ResultDispatcher<Input>
    ) {
        mutex.withLock {
            // Running a command under a key first cancels the job already stored under that key,
            // so each key keeps at most one live job. The mutex makes the cancel-then-replace step
            // atomic.
            // A command with no key has no identity: it cancels nothing and is not kept.
            jobMap.value = jobMap.value.toMutableMap().also { map ->
                val key = cmd.key
                if (key != null) map[key]?.cancel()
                val job = cmd.execute(scope, dispatcher)
                if (key != null) map[key] = job
            }
        }
    }

    override suspend fun wasCancelled(job: Job): Boolean = mutex.withLock {
        // A job counts as cancelled once it is no longer in the map, which happens when a newer
        // command with the same key replaced it.
        jobMap.value.values.filterNotNull().firstOrNull { it == job } == null
    }

    override suspend fun findParentJob(job: Job?): Job? = mutex.withLock {
        jobMap.value.values.filterNotNull().firstOrNull { it.isParentOf(job) }
    }

    /**
     * Walks the child tree depth-first, and a job also counts as its own parent.
     */
    private fun Job.isParentOf(job: Job?): Boolean {
        if (job == null) return false
        if (job == this) return true
        return children.any { it.isParentOf(job) }
    }
}
