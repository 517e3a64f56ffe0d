/*
 * Carries the playlist screen's one required argument between navigation and the screen, in a
 * Bundle or a SavedStateHandle under the key "playlist". Writing picks Parcelable before
 * Serializable by checking the declared VideoPlaylistArgs class, and reading accepts either. Both
 * directions throw when that class is neither. The two readers reject a missing key and a stored
 * null alike, so a built instance holds a non-null playlist.
 */
package com.cylario.media.video.playlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import java.io.Serializable

/**
 * Navigation arguments of the playlist screen: the videos (or a deep link) to play, under "playlist".
 */
data class VideoPlaylistFragmentArgs(
  val playlist: VideoPlaylistArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the runtime object, so every call takes the same
    // branch; a class that is both Parcelable and Serializable is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(VideoPlaylistArgs::class.java)) {
      result.putParcelable("playlist", this.playlist as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VideoPlaylistArgs::class.java)) {
      result.putSerializable("playlist", this.playlist as Serializable)
    } else {
      throw UnsupportedOperationException(VideoPlaylistArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VideoPlaylistArgs::class.java)) {
      result.set("playlist", this.playlist as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VideoPlaylistArgs::class.java)) {
      result.set("playlist", this.playlist as Serializable)
    } else {
      throw UnsupportedOperationException(VideoPlaylistArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoPlaylistFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel VideoPlaylistArgs, a
      // class of this app.
      bundle.setClassLoader(VideoPlaylistFragmentArgs::class.java.classLoader)
      val __playlist : VideoPlaylistArgs?
      if (bundle.containsKey("playlist")) {
        if (Parcelable::class.java.isAssignableFrom(VideoPlaylistArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoPlaylistArgs::class.java)) {
          // bundle.get returns whatever was stored by either write path, so one cast covers both.
          __playlist = bundle.get("playlist") as VideoPlaylistArgs?
        } else {
          throw UnsupportedOperationException(VideoPlaylistArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is an error too, because the argument has no
        // default value.
        if (__playlist == null) {
          throw IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue")
      }
      return VideoPlaylistFragmentArgs(__playlist)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoPlaylistFragmentArgs {
      val __playlist : VideoPlaylistArgs?
      if (savedStateHandle.contains("playlist")) {
        if (Parcelable::class.java.isAssignableFrom(VideoPlaylistArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoPlaylistArgs::class.java)) {
          // The handle holds the object as toSavedStateHandle stored it, so no class loader is set
          // here, unlike fromBundle.
          __playlist = savedStateHandle.get<VideoPlaylistArgs?>("playlist")
        } else {
          throw UnsupportedOperationException(VideoPlaylistArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__playlist == null) {
          throw IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue")
      }
      return VideoPlaylistFragmentArgs(__playlist)
    }
  }
}
