/*
 * Error message referenced by a string resource id rather than text.
 */
package com.galvimex.coreui.viewmodel

import androidx.annotation.StringRes

class ResourceErrorMessage(@StringRes val id: Int) : ErrorMessage()
