/*
 * Holds the one required MatchCenterArgs value for the match center screen and moves it into or
 * out of a Bundle or SavedStateHandle under the key "matchcenterArgs". Writing checks at runtime
 * whether MatchCenterArgs is Parcelable or Serializable and stores it as the first that matches.
 * Reading looks up the same key, casts the value back and refuses a missing key or a null value,
 * so toBundle output round-trips through fromBundle.
 */
package com.cylario.squad.matchcenter.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.repositories.squad.matchcenter.MatchCenterArgs
import java.io.Serializable

data class MatchCenterFragmentArgs(
    val matchcenterArgs: MatchCenterArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both is stored as Parcelable. A type that
        // is neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(MatchCenterArgs::class.java)) {
            result.putParcelable("matchcenterArgs", this.matchcenterArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MatchCenterArgs::class.java)) {
            result.putSerializable("matchcenterArgs", this.matchcenterArgs as Serializable)
        } else {
            throw UnsupportedOperationException(MatchCenterArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type checks and key as toBundle, but writes into a fresh SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MatchCenterArgs::class.java)) {
            result.set("matchcenterArgs", this.matchcenterArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MatchCenterArgs::class.java)) {
            result.set("matchcenterArgs", this.matchcenterArgs as Serializable)
        } else {
            throw UnsupportedOperationException(MatchCenterArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchCenterFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild the stored object
            // with classes this module can load.
            bundle.classLoader = MatchCenterFragmentArgs::class.java.classLoader
            val __matchcenterArgs : MatchCenterArgs?
            if (bundle.containsKey("matchcenterArgs")) {
                if (Parcelable::class.java.isAssignableFrom(MatchCenterArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(MatchCenterArgs::class.java)) {
                    // The cast to MatchCenterArgs? lets a null value through to the check below,
                    // while a stored value of another type throws ClassCastException.
                    __matchcenterArgs = bundle.get("matchcenterArgs") as MatchCenterArgs?
                } else {
                    throw UnsupportedOperationException(MatchCenterArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is refused just like a missing key, since
                // the argument is non-null.
                if (__matchcenterArgs == null) {
                    throw IllegalArgumentException("Argument \"matchcenterArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchcenterArgs\" is missing and does not have an android:defaultValue")
            }
            // Past the checks, __matchcenterArgs is known to be non-null, so it smart-casts for
            // the constructor.
            return MatchCenterFragmentArgs(__matchcenterArgs)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same key, type checks and errors,
         * but sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MatchCenterFragmentArgs {
            val __matchcenterArgs : MatchCenterArgs?
            if (savedStateHandle.contains("matchcenterArgs")) {
                if (Parcelable::class.java.isAssignableFrom(MatchCenterArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(MatchCenterArgs::class.java)) {
                    __matchcenterArgs = savedStateHandle.get<MatchCenterArgs?>("matchcenterArgs")
                } else {
                    throw UnsupportedOperationException(MatchCenterArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__matchcenterArgs == null) {
                    throw IllegalArgumentException("Argument \"matchcenterArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchcenterArgs\" is missing and does not have an android:defaultValue")
            }
            return MatchCenterFragmentArgs(__matchcenterArgs)
        }
    }
}
