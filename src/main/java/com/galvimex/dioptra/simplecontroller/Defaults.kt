/*
 * Computes the next visibility from an event and the current state: soft states follow soft
 * events, while forced states change only through FORCE or ACCEPT_SOFT.
 */
package com.galvimex.dioptra.simplecontroller

import com.galvimex.dioptra.core.Visibility
import com.galvimex.dioptra.core.VisibilityEvent

object Defaults {
    /**
     * For example, SOFT_TOGGLE on SOFT(true) gives SOFT(false) but leaves FORCE(true) unchanged,
     * and ACCEPT_SOFT turns FORCE(v) into SOFT(v).
     */
    fun calculateVisibility(event: VisibilityEvent, currentVisibility: Visibility): Visibility = when (event) {
        is VisibilityEvent.KEEP -> currentVisibility
        is VisibilityEvent.SOFT ->
            when (currentVisibility) {
                is Visibility.SOFT -> Visibility.SOFT(event.isVisible)
                else -> currentVisibility
            }
        is VisibilityEvent.SOFT_TOGGLE ->
            when (currentVisibility) {
                is Visibility.SOFT -> Visibility.SOFT(!currentVisibility.isVisible)
                else -> currentVisibility
            }
        is VisibilityEvent.FORCE -> Visibility.FORCE(event.isVisible)
        is VisibilityEvent.ACCEPT_SOFT ->
            when (currentVisibility) {
                is Visibility.FORCE -> Visibility.SOFT(currentVisibility.isVisible)
                else -> currentVisibility
            }
    }
}
