package com.galvimex.dioptra.core

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Observer that only needs onNext: subscription, errors and completion are ignored.
 */
abstract class SimpleObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}
    /**
     * Errors are dropped silently; override onError wherever a failure must be seen.
     */
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
