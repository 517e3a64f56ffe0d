/*
 * Carries the one required NewsDetailArgs value for the news details screen under the key
 * "detailArguments". It converts that value to and from a Bundle or a SavedStateHandle. Writing
 * picks Parcelable storage before Serializable storage, based on the NewsDetailArgs class. Reading
 * throws IllegalArgumentException when the key is missing or holds null. Both directions throw
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package com.cylario.media.news.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.repositories.kentico.NewsDetailArgs
import java.io.Serializable

data class NewsDetailsFragmentArgs(
  val detailArguments: NewsDetailArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance, so the same branch is taken on
    // every call, and Parcelable wins when both apply.
    if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
      result.putParcelable("detailArguments", this.detailArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
      result.putSerializable("detailArguments", this.detailArguments as Serializable)
    } else {
      throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
      result.set("detailArguments", this.detailArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
      result.set("detailArguments", this.detailArguments as Serializable)
    } else {
      throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsDetailsFragmentArgs {
      // Sets the class loader so the stored Parcelable can be rebuilt with this app's classes.
      bundle.setClassLoader(NewsDetailsFragmentArgs::class.java.classLoader)
      val __detailArguments : NewsDetailArgs?
      if (bundle.containsKey("detailArguments")) {
        if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          __detailArguments = bundle.get("detailArguments") as NewsDetailArgs?
        } else {
          throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well as a missing key.
        if (__detailArguments == null) {
          throw IllegalArgumentException("Argument \"detailArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detailArguments\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailsFragmentArgs(__detailArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsDetailsFragmentArgs {
      val __detailArguments : NewsDetailArgs?
      if (savedStateHandle.contains("detailArguments")) {
        if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          // Reads back through the handle's typed getter, with the same checks as fromBundle.
          __detailArguments = savedStateHandle.get<NewsDetailArgs?>("detailArguments")
        } else {
          throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__detailArguments == null) {
          throw IllegalArgumentException("Argument \"detailArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detailArguments\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailsFragmentArgs(__detailArguments)
    }
  }
}
