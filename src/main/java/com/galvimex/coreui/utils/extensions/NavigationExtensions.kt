/*
 * Wraps NavController.navigate so that any Exception it throws is logged under the NavController
 * tag instead of reaching the caller.
 */
package com.galvimex.coreui.utils.extensions

import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController

private const val TAG = "NavController"

fun NavController.safeNavigate(resId: Int, args: Bundle? = null) {
    try {
        navigate(resId, args)
    } catch (e: Exception) {
        Log.e(TAG, "Can't safeNavigate", e)
    }
}
