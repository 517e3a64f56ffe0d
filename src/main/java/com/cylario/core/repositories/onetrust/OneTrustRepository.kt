/*
 * Interface for initialising and showing OneTrust on an Activity; isForce defaults to false.
 */
package com.cylario.core.repositories.onetrust

import android.app.Activity

interface OneTrustRepository {

    companion object {
        const val isOneTrustEnabled: Boolean = true
    }

    fun initOneTrust()
    fun showOneTrust(activity: Activity, isForce: Boolean = false)
}
