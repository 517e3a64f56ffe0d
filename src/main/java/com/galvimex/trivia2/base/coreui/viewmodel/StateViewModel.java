package com.galvimex.trivia2.base.coreui.viewmodel;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;

/**
 * Base interface for view models working with states.
 *
 * @param <STATE> state type.
 */
public interface StateViewModel<STATE> {

    /**
     * The flow of states that the view observes for this model.
     */
    @NonNull Flow<STATE> stateFlow();
}
