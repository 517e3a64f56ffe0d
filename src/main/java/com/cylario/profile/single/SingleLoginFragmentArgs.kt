/*
 * Converts a single nullable LoginParams navigation argument between a typed object, a Bundle and
 * a SavedStateHandle, always under the key "loginParams". The write methods and the read factories
 * are symmetric, so a value written by toBundle or toSavedStateHandle can be read back by the
 * matching factory. Which storage path is taken depends on whether the LoginParams class
 * implements Parcelable or Serializable. The argument is required: the key must be present, though
 * its value may be null.
 */
package com.cylario.profile.single

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.LoginParams
import java.io.Serializable

data class SingleLoginFragmentArgs(
    val loginParams: LoginParams?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made against the declared LoginParams class, not the runtime value, so
        // every call takes the same branch. A null loginParams is still stored, as a null under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(LoginParams::class.java)) {
            result.putParcelable("loginParams", this.loginParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginParams::class.java)) {
            result.putSerializable("loginParams", this.loginParams as Serializable?)
        } else {
            // Reached only when LoginParams implements neither Parcelable nor Serializable, in
            // which case no instance can ever be converted.
            throw UnsupportedOperationException(LoginParams::class.java.name + " must implement " +
                    "Parcelable or Serializable or must be an Enum.")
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
        } else {
            throw UnsupportedOperationException(LoginParams::class.java.name + " must implement " +
                    "Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleLoginFragmentArgs {
            // The class loader is set before reading so that a Parcelable stored in the bundle can
            // be unparceled using this module's classes.
            bundle.classLoader = SingleLoginFragmentArgs::class.java.classLoader
            val __loginParams : LoginParams?
            if (bundle.containsKey("loginParams")) {
                if (Parcelable::class.java.isAssignableFrom(LoginParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginParams::class.java)) {
                    // The cast is to the nullable type, so a stored null passes, while a value of
                    // another type would throw ClassCastException.
                    __loginParams = bundle.get("loginParams") as LoginParams?
                } else {
                    throw UnsupportedOperationException(LoginParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginParams\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return SingleLoginFragmentArgs(__loginParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleLoginFragmentArgs {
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
                throw IllegalArgumentException("Required argument \"loginParams\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return SingleLoginFragmentArgs(__loginParams)
        }
    }
}
