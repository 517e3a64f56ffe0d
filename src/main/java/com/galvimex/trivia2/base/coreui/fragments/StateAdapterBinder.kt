/*
 * Binds the adapter into a (STATE) -> Unit function, so each delivered state reaches stateDelegate
 * along with that adapter.
 */
package com.galvimex.trivia2.base.coreui.fragments

import com.originsdigital.compositeadapter.adapter.CompositeAdapter

class StateAdapterBinder<STATE>(
    private val stateDelegate: (CompositeAdapter, STATE) -> Unit,
    private val adapter: CompositeAdapter
) : (STATE) -> Unit {
    override fun invoke(state: STATE) {
        stateDelegate(adapter, state)
    }

}
