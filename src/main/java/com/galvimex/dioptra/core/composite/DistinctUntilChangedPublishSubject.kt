/*
 * Wraps a PublishSubject and forwards every call to it, except that onNext drops a value equal to
 * the last one passed on.
 */
package com.galvimex.dioptra.core.composite

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A PublishSubject that drops a value equal to the one it passed on last.
 */
class DistinctUntilChangedPublishSubject<T : Any> private constructor(
    private val subject: PublishSubject<T>
) : Subject<T>() {

    /**
     * Separates "nothing passed yet" from a stored value, so the first value always goes through.
     */
    private var hasLast = false
    private var last: T? = null

    companion object {
        fun <T : Any> create(): DistinctUntilChangedPublishSubject<T> = DistinctUntilChangedPublishSubject(PublishSubject.create())
    }

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    /**
     * Compares with equals: sending 1, 1, 2, 1 forwards 1, 2, 1. The check runs under a lock;
     * forwarding happens outside it.
     */
    override fun onNext(t: T) {
        synchronized(this) {
            if (hasLast && last == t) return
            hasLast = true
            last = t
        }
        subject.onNext(t)
    }

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers() = subject.hasObservers()

    override fun hasThrowable() = subject.hasThrowable()

    override fun hasComplete() = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable
}
