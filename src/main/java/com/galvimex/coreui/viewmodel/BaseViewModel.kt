/*
 * Base view model that gives subclasses injected analytics and UI and background schedulers, a
 * one-shot navigation channel and a single disposable slot that is cleared when the model is
 * destroyed. navigate posts a command to navigationCommand for the view to observe, and the
 * observeOnMain extensions move RxJava results onto the injected UI scheduler.
 */
package com.galvimex.coreui.viewmodel

import androidx.lifecycle.ViewModel

import com.cylario.core.analytics.Analytics
import com.cylario.core.di.BG_SCHEDULER
import com.cylario.core.di.UI_SCHEDULER
import com.galvimex.coreui.navigation.NavigationCommand
import com.galvimex.coreui.navigation.Navigator
import com.galvimex.coreui.utils.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseViewModel : ViewModel(), KoinComponent, Navigator {

    override val navigationCommand = SingleLiveEvent<NavigationCommand>()
    protected val analytics: Analytics by inject()
    /**
     * Koin resolves this lazily on first access, choosing the scheduler by its qualifier.
     */
    protected val observerUI: Scheduler by inject(UI_SCHEDULER)
    protected val observerBG: Scheduler by inject(BG_SCHEDULER)

    /**
     * Holds one subscription; assigning a new one without disposing the old leaves the old one
     * running.
     */
    protected var disposable: Disposable? = null

    override fun navigate(command: NavigationCommand) {
        navigationCommand.value = command
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    fun <T> Single<T>.observeOnMain(): Single<T> {
        return observeOn(observerUI)
    }

    fun <T> Observable<T>.observeOnMain(): Observable<T> {
        return observeOn(observerUI)
    }

    fun <T> Flowable<T>.observeOnMain(): Flowable<T> {
        return observeOn(observerUI)
    }

    fun Completable.observeOnMain(): Completable {
        return observeOn(observerUI)
    }
}
