/*
 * Supplies the schedulers for UI work and for computation.
 */
package com.galvimex.dioptra.core

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun ui(): Scheduler
    fun computation(): Scheduler
}
