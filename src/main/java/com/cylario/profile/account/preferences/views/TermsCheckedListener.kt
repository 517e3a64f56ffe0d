/*
 * Callback a TermsView uses to report the state its checkbox should take.
 */
package com.cylario.profile.account.preferences.views

import android.view.View

interface TermsCheckedListener {
    fun onTermsCheckClick(view: View, checked: Boolean)
}
