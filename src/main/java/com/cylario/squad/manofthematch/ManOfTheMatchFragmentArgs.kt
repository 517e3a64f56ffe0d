/*
 * Carries the two required string arguments, matchId and sponsorUrl, and converts them to and from
 * a Bundle or a SavedStateHandle, using keys equal to the property names. Both readers enforce the
 * same rule: a key that is absent or holds null raises IllegalArgumentException, so a half-filled
 * source never yields an instance.
 */
package com.cylario.squad.manofthematch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ManOfTheMatchFragmentArgs(
  val matchId: String,
  val sponsorUrl: String
) : NavArgs {
  /**
   * toBundle and fromBundle use the same keys, so fromBundle(args.toBundle()) returns an equal
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("matchId", this.matchId)
    result.putString("sponsorUrl", this.sponsorUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This mirrors toBundle; fromSavedStateHandle reads the values back with the same keys.
    result.set("matchId", this.matchId)
    result.set("sponsorUrl", this.sponsorUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManOfTheMatchFragmentArgs {
      // Sets the class loader before any read, so unparceling the bundle uses this class's loader.
      bundle.classLoader = ManOfTheMatchFragmentArgs::class.java.classLoader
      // Each argument is checked in two steps: containsKey tells a missing argument apart from one
      // explicitly stored as null, and each case has its own message.
      val __matchId : String?
      if (bundle.containsKey("matchId")) {
        __matchId = bundle.getString("matchId")
        if (__matchId == null) {
          throw IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
      }
      val __sponsorUrl : String?
      if (bundle.containsKey("sponsorUrl")) {
        __sponsorUrl = bundle.getString("sponsorUrl")
        if (__sponsorUrl == null) {
          throw IllegalArgumentException("Argument \"sponsorUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sponsorUrl\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when both values are non-null, so the nullable locals smart-cast
      // to String.
      return ManOfTheMatchFragmentArgs(__matchId, __sponsorUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManOfTheMatchFragmentArgs {
      val __matchId : String?
      if (savedStateHandle.contains("matchId")) {
        __matchId = savedStateHandle["matchId"]
        if (__matchId == null) {
          throw IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
      }
      val __sponsorUrl : String?
      if (savedStateHandle.contains("sponsorUrl")) {
        __sponsorUrl = savedStateHandle["sponsorUrl"]
        if (__sponsorUrl == null) {
          throw IllegalArgumentException("Argument \"sponsorUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sponsorUrl\" is missing and does not have an android:defaultValue")
      }
      return ManOfTheMatchFragmentArgs(__matchId, __sponsorUrl)
    }
  }
}
