/*
 * Offers watchObject, which takes any object or null and returns without acting on it.
 */
package com.galvimex.coreui.utils

class LeakDetector {
    fun watchObject(any: Any?) {
    }
}
