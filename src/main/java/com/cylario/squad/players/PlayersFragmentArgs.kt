/*
 * Converts the squadType navigation argument between a PlayersFragmentArgs, a Bundle and a
 * SavedStateHandle under the key "squadType". If the key is missing, both readers fall back to
 * SquadType.MEN. Each method checks at runtime whether SquadType is Parcelable or Serializable and
 * stores or reads it as that type. The readers throw when the key holds null or when SquadType is
 * neither.
 */
package com.cylario.squad.players

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.SquadType
import java.io.Serializable

data class PlayersFragmentArgs(
    val squadType: SquadType = SquadType.MEN
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is stored as Parcelable. If it is
        // neither, the bundle stays empty and fromBundle then reads MEN.
        if (Parcelable::class.java.isAssignableFrom(SquadType::class.java)) {
            result.putParcelable("squadType", this.squadType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SquadType::class.java)) {
            result.putSerializable("squadType", this.squadType as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same order of checks as toBundle, so either form round-trips through its matching
        // reader.
        if (Parcelable::class.java.isAssignableFrom(SquadType::class.java)) {
            result.set("squadType", this.squadType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SquadType::class.java)) {
            result.set("squadType", this.squadType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayersFragmentArgs {
            // Setting the class loader lets bundle.get unmarshal a SquadType held in the bundle.
            bundle.classLoader = PlayersFragmentArgs::class.java.classLoader
            val __squadType: SquadType?
            if (bundle.containsKey("squadType")) {
                if (Parcelable::class.java.isAssignableFrom(SquadType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SquadType::class.java)
                ) {
                    // A key that is present but null is an error, not a reason to use the default.
                    __squadType = bundle.get("squadType") as SquadType?
                    if (__squadType == null) {
                        throw IllegalArgumentException("Argument \"squadType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SquadType::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same default as the constructor, so navigating without
                // arguments opens the men's squad.
                __squadType = SquadType.MEN
            }
            return PlayersFragmentArgs(__squadType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PlayersFragmentArgs {
            val __squadType: SquadType?
            if (savedStateHandle.contains("squadType")) {
                if (Parcelable::class.java.isAssignableFrom(SquadType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SquadType::class.java)
                ) {
                    // The typed get is an unchecked cast, so a value of another type fails only
                    // when it is used as a SquadType.
                    __squadType = savedStateHandle["squadType"]
                    if (__squadType == null) {
                        throw IllegalArgumentException("Argument \"squadType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SquadType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same MEN default as fromBundle.
                __squadType = SquadType.MEN
            }
            return PlayersFragmentArgs(__squadType)
        }
    }
}
