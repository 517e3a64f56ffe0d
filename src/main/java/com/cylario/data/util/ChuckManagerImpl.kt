/*
 * Bridges the core ChuckManager to the Chucker HTTP inspector. It opens Chucker's screen from the
 * application context. Whether Chucker is enabled comes from the `isIntegration` boolean resource.
 */
package com.cylario.data.util

import android.app.Application
import com.cylario.core.utils.ChuckManager
import com.cylario.data.R
import com.chuckerteam.chucker.api.Chucker

class ChuckManagerImpl(private val application: Application) : ChuckManager {

    override fun openChuck() {
        application.startActivity(Chucker.getLaunchIntent(application))
    }

    override fun isChuckEnabled(): Boolean = application.resources.getBoolean(R.bool.isIntegration)

}
