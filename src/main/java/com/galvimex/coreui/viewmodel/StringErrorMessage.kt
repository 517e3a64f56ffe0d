/*
 * Error message carrying ready-made text instead of a resource id.
 */
package com.galvimex.coreui.viewmodel

class StringErrorMessage(val message: String) : ErrorMessage()
