/*
 * Extends IErrorView with one extra method that accepts an ErrorMessage.
 */
package com.galvimex.coreui.views

import com.galvimex.components.views2.base.error.IErrorView
import com.galvimex.coreui.viewmodel.ErrorMessage

interface IErrorMessageView : IErrorView {
    fun setErrorMessage(errorMessage: ErrorMessage)
}
