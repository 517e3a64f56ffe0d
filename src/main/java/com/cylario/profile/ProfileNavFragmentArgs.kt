/*
 * Moves the optional login parameters of the profile graph's root between this class and a Bundle
 * or SavedStateHandle, under "loginParams". Writing chooses putParcelable or putSerializable from
 * the declared LoginParams class and passes a null value through, so an instance without
 * parameters still writes the key with null. Reading treats an absent key as null instead of
 * failing, and throws only when LoginParams is neither Parcelable nor Serializable.
 */
package com.cylario.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.LoginParams
import java.io.Serializable

/**
 * Navigation arguments of the profile graph's root: the login parameters under the "loginParams"
 * key, null when the graph is opened without them.
 */
data class ProfileNavFragmentArgs(
    val loginParams: LoginParams? = null
) : NavArgs {
    /**
     * The cast to a nullable Parcelable is what lets a null loginParams be stored; the suppression
     * keeps the cast from being flagged as one that cannot succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginParams::class.java)) {
            result.putParcelable("loginParams", this.loginParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginParams::class.java)) {
            result.putSerializable("loginParams", this.loginParams as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoginParams::class.java)) {
            result.set("loginParams", this.loginParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginParams::class.java)) {
            result.set("loginParams", this.loginParams as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileNavFragmentArgs {
            // The class loader is set before any read so a stored LoginParams can be unparcelled.
            bundle.classLoader = ProfileNavFragmentArgs::class.java.classLoader
            val __loginParams : LoginParams?
            if (bundle.containsKey("loginParams")) {
                if (Parcelable::class.java.isAssignableFrom(LoginParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginParams::class.java)) {
                    // A key present with a null value gives null here, just as a missing key does,
                    // since the argument is optional.
                    __loginParams = bundle.get("loginParams") as LoginParams?
                } else {
                    throw UnsupportedOperationException(LoginParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error: it matches the constructor's default, for a graph
                // opened without login parameters.
                __loginParams = null
            }
            return ProfileNavFragmentArgs(__loginParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileNavFragmentArgs {
            val __loginParams : LoginParams?
            if (savedStateHandle.contains("loginParams")) {
                if (Parcelable::class.java.isAssignableFrom(LoginParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginParams::class.java)) {
                    __loginParams = savedStateHandle.get<LoginParams?>("loginParams")
                } else {
                    throw UnsupportedOperationException(LoginParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same rule as fromBundle: an absent key and a stored null both give an instance
                // with null loginParams.
                __loginParams = null
            }
            return ProfileNavFragmentArgs(__loginParams)
        }
    }
}
