/*
 * Returns the device identifier, typed as a non-null String.
 */
package com.cylario.core.repositories.profile

interface DeviceRepository {
    fun getDeviceId(): String
}
