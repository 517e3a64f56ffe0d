/*
 * Declares one method through which a view accepts a Float translation.
 */
package com.galvimex.coreui.views

interface IScrollableView {
    fun translate(translate: Float)
}
