/*
 * Builds `NavDirections` for the two actions that leave the main video screen. The category action
 * carries a category and a `navigationFrom` value. The playlist action carries only its action id,
 * with an empty argument bundle. The private constructor leaves the companion factories as the
 * only entry points.
 */
package com.cylario.media.video.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.VideoNavigationFrom
import com.cylario.navigation.R
import java.io.Serializable

class MainVideoFragmentDirections private constructor() {
  /**
   * Private, so callers see it only as `NavDirections` through
   * `actionMainVideoFragmentToVideoFragment`.
   */
  private data class ActionMainVideoFragmentToVideoFragment(
    val category: KenticoCategoryEntity,
    val navigationFrom: VideoNavigationFrom
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainVideoFragment_to_videoFragment

    /**
     * The bundle is rebuilt on every read of `arguments`.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The storage form is picked at runtime from each value's class; `Parcelable` is checked
      // first, so a type that implements both is stored as parcelable.
      if (Parcelable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        // This is raised when `arguments` is read, not when the direction is created.
        throw UnsupportedOperationException(KenticoCategoryEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(VideoNavigationFrom::class.java)) {
        result.putParcelable("navigationFrom", this.navigationFrom as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VideoNavigationFrom::class.java)) {
        result.putSerializable("navigationFrom", this.navigationFrom as Serializable)
      } else {
        throw UnsupportedOperationException(VideoNavigationFrom::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionMainVideoFragmentToVideoFragment(category: KenticoCategoryEntity,
        navigationFrom: VideoNavigationFrom): NavDirections =
        ActionMainVideoFragmentToVideoFragment(category, navigationFrom)

    /**
     * Returns an `ActionOnlyNavDirections`, so navigation through it passes no playlist argument.
     */
    fun actionMainVideoFragmentToVideoPlaylistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainVideoFragment_to_videoPlaylistFragment)
  }
}
