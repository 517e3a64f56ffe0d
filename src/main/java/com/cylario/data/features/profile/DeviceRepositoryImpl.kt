package com.cylario.data.features.profile

import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.profile.DeviceRepository
import java.util.UUID

/**
 * The device id is made once, on first use, and kept in the app preferences.
 */
class DeviceRepositoryImpl(private val prefsUtils: PrefsUtils) : DeviceRepository {

    /**
     * The first call stores a random UUID, and later calls return it until the preferences are
     * cleared.
     */
    override fun getDeviceId(): String =
        prefsUtils.deviceId ?: UUID.randomUUID().toString().also { prefsUtils.deviceId = it }
}
