/*
 * Forwards the start, resume, pause and stop events of any lifecycle it observes to a
 * ScreenActions view model, one to one. It must be added to a Lifecycle as an observer; create and
 * destroy events are not forwarded.
 */
package com.galvimex.trivia2.base.coreui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galvimex.trivia2.shared.features.base.gaba.vm.ScreenActions

class TriviaLifecycleViewModelObserver(
    private val viewModel: ScreenActions,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        viewModel.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewModel.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        viewModel.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        viewModel.onStop()
    }

}
