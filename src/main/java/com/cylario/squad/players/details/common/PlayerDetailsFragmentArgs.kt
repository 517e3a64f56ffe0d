/*
 * Carries the player details screen's arguments: a required player id and a squad type that
 * defaults to MEN. An instance writes both values under the keys "playerId" and "squadType" into a
 * Bundle or a SavedStateHandle, and the companion reads them back from either one. The key strings
 * must therefore match on both sides. Reading throws IllegalArgumentException when the id is
 * missing or null, or when squadType is present but null; only an absent squadType falls back to
 * MEN.
 */
package com.cylario.squad.players.details.common

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.SquadType
import java.io.Serializable

/**
 * Being a data class, two instances with the same id and squad type compare equal.
 */
data class PlayerDetailsFragmentArgs(
    val playerId: String,
    val squadType: SquadType = SquadType.MEN
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("playerId", this.playerId)
        // SquadType is stored as Parcelable if it implements Parcelable, otherwise as
        // Serializable. If it is neither, the key is left out, and reading the result back yields
        // MEN.
        if (Parcelable::class.java.isAssignableFrom(SquadType::class.java)) {
            result.putParcelable("squadType", this.squadType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SquadType::class.java)) {
            result.putSerializable("squadType", this.squadType as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, so fromSavedStateHandle can rebuild an
     * equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("playerId", this.playerId)
        if (Parcelable::class.java.isAssignableFrom(SquadType::class.java)) {
            result.set("squadType", this.squadType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SquadType::class.java)) {
            result.set("squadType", this.squadType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerDetailsFragmentArgs {
            val __playerId : String?
            val __squadType : SquadType
            // The class loader must be set before any read, so that a Parcelable SquadType can be
            // unmarshalled from this module's classes.
            bundle.setClassLoader(PlayerDetailsFragmentArgs::class.java.classLoader)
            // A present key holding null and a missing key both fail, because playerId has no
            // default.
            if (bundle.containsKey("playerId")) {
                __playerId = bundle.getString("playerId")
                if (__playerId == null) {
                    throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("squadType")) {
                if (Parcelable::class.java.isAssignableFrom(SquadType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SquadType::class.java)
                ) {
                    // A squadType key that exists but holds null is rejected rather than
                    // defaulted.
                    __squadType = bundle.get("squadType") as SquadType?
                        ?: throw IllegalArgumentException("Argument \"squadType\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when SquadType implements neither Parcelable nor Serializable
                    // and the key is present.
                    throw UnsupportedOperationException(
                        SquadType::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // The MEN fallback here matches the constructor default, so the same call gives
                // the same result whether it comes through a Bundle or the constructor.
                __squadType = SquadType.MEN
            }
            return PlayerDetailsFragmentArgs(__playerId, __squadType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerDetailsFragmentArgs {
            val __playerId : String?
            val __squadType : SquadType?
            if (savedStateHandle.contains("playerId")) {
                // The value is taken as a String without a type check. Only null and absence are
                // rejected explicitly.
                __playerId = savedStateHandle["playerId"]
                if (__playerId == null) {
                    throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("squadType")) {
                if (Parcelable::class.java.isAssignableFrom(SquadType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SquadType::class.java)
                ) {
                    // Uses the same null and missing rules as fromBundle, but no class loader step
                    // is needed here.
                    __squadType = savedStateHandle["squadType"]
                    if (__squadType == null) {
                        throw IllegalArgumentException("Argument \"squadType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        SquadType::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __squadType = SquadType.MEN
            }
            return PlayerDetailsFragmentArgs(__playerId, __squadType)
        }
    }
}
