/*
 * Visibility state tagged SOFT or FORCE with a flag. equals and hashCode use the concrete subclass
 * plus isVisible, so SOFT(true) equals another SOFT(true) but not FORCE(true).
 */
package com.galvimex.dioptra.core

sealed class Visibility(val isVisible: Boolean) {

    class SOFT(isVisible: Boolean) : Visibility(isVisible)
    class FORCE(isVisible: Boolean) : Visibility(isVisible)

    override fun equals(other: Any?): Boolean {
        return other is Visibility && other.javaClass == this.javaClass && other.isVisible == this.isVisible
    }

    override fun hashCode(): Int {
        return this.javaClass.hashCode() * 31 + isVisible.hashCode()
    }

    override fun toString(): String {
        return "Visibility.${this::class.java.simpleName}($isVisible)"
    }

}
