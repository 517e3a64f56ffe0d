/*
 * Visibility change events: SOFT and FORCE carry a target flag, while SOFT_TOGGLE, KEEP and
 * ACCEPT_SOFT carry none. The shared toString prints the singleton's class name, for example
 * VisibilityEvent.KEEP.
 */
package com.galvimex.dioptra.core

sealed class VisibilityEvent {

    data class SOFT(val isVisible: Boolean) : VisibilityEvent() {
        override fun toString(): String {
            return "VisibilityEvent.SOFT($isVisible)"
        }
    }

    data class FORCE(val isVisible: Boolean) : VisibilityEvent() {
        override fun toString(): String {
            return "VisibilityEvent.FORCE($isVisible)"
        }
    }

    object SOFT_TOGGLE : VisibilityEvent()

    object KEEP : VisibilityEvent()

    object ACCEPT_SOFT : VisibilityEvent()

    override fun toString(): String {
        return "VisibilityEvent.${this::class.java.simpleName}"
    }

}
