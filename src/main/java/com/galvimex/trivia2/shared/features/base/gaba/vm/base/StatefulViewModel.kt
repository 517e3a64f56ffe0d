/*
 * Gives a view model's state as a StateFlowWrapper and its output events as a separate
 * FlowWrapper.
 */
package com.galvimex.trivia2.shared.features.base.gaba.vm.base

import com.galvimex.kmm.gaba.wrappers.FlowWrapper
import com.galvimex.kmm.gaba.wrappers.StateFlowWrapper

interface StatefulViewModel<STATE, OUTPUT_EVENT> {
    val state: StateFlowWrapper<STATE>

    val outputEvents: FlowWrapper<OUTPUT_EVENT>
}
