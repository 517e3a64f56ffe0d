/*
 * Holds -(totalRange + offset)/2 as a float; offset -100, range 300 gives -100.
 */
package com.cylario.core.utils

class AppbarCollapseValue(offset: Int, totalRange: Int) {
    val needToTranslate = -(totalRange + offset).toFloat()/2
}
