/*
 * Supplies RxJava's Android main-thread scheduler for UI work and its shared computation pool.
 */
package com.galvimex.dioptra.core

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
    override fun ui() = AndroidSchedulers.mainThread()
    override fun computation() = Schedulers.computation()
}
