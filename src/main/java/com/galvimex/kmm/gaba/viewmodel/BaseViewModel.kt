/*
 * Base contract for view models exposing a wrapped observable state and a wrapped stream of
 * one-off output events.
 */
package com.galvimex.kmm.gaba.viewmodel

import com.galvimex.kmm.gaba.wrappers.FlowWrapper
import com.galvimex.kmm.gaba.wrappers.StateFlowWrapper

abstract class BaseViewModel<State, OutputEvent : Any> : ViewModel() {

    abstract val state: StateFlowWrapper<State>
    abstract val outputEvent: FlowWrapper<OutputEvent>
}
