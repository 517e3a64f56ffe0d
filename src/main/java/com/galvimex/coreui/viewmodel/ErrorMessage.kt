/*
 * Sealed base for the error messages shown in the error scene.
 */
package com.galvimex.coreui.viewmodel

sealed class ErrorMessage
