/*
 * Holds the two required arguments for the video category screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "category" and "navigationFrom". The writers choose
 * a Parcelable or Serializable put by checking at runtime which interface each declared type
 * implements. The readers first check that each key is present and then that its value is
 * non-null, and throw IllegalArgumentException when either check fails. If a type implements
 * neither interface, every conversion throws UnsupportedOperationException. The key strings must
 * match on both the writing and reading sides, so renaming a key in only one method breaks the
 * round trip.
 */
package com.cylario.media.video.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.VideoNavigationFrom
import java.io.Serializable

/**
 * Both properties are non-null and have no defaults, so each conversion must supply both values.
 * As a data class it compares by value, which means two instances built from the same category and
 * origin are equal.
 */
data class VideoCategoryFragmentArgs(
        val category: KenticoCategoryEntity,
        val navigationFrom: VideoNavigationFrom
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type that implements both is stored as
     * Parcelable. The test runs against the declared class and not the runtime instance, so a
     * subclass's extra interfaces are ignored.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(KenticoCategoryEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same Parcelable-first order applies to the origin value. It is written only after
        // category succeeds, so a failure on category means this key is never written.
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

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-first order, but fills a new
     * SavedStateHandle through set instead of typed put calls.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java)) {
            result.set("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java)) {
            result.set("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(KenticoCategoryEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VideoNavigationFrom::class.java)) {
            result.set("navigationFrom", this.navigationFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoNavigationFrom::class.java)) {
            result.set("navigationFrom", this.navigationFrom as Serializable)
        } else {
            throw UnsupportedOperationException(VideoNavigationFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoCategoryFragmentArgs {
            // The class loader is set before any read so that unparcelling KenticoCategoryEntity
            // and VideoNavigationFrom can resolve their classes. Without it, reading these custom
            // types can fail with ClassNotFoundException.
            bundle.classLoader = VideoCategoryFragmentArgs::class.java.classLoader
            // Absence and an explicit null are rejected separately. containsKey catches a missing
            // key, and the null check below catches a key that is present but mapped to null.
            if (!bundle.containsKey("category")) {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val category : KenticoCategoryEntity?
            if (Parcelable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java)) {
                // bundle.get returns the raw stored object. The nullable cast lets null through to
                // the explicit check below, but a value of another type stored under this key
                // throws ClassCastException here.
                category = bundle.get("category") as KenticoCategoryEntity?
            } else {
                throw UnsupportedOperationException(KenticoCategoryEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (category == null) {
                throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            }
            // This key is checked only after category has passed, so a bundle missing both keys
            // reports only "category".
            if (!bundle.containsKey("navigationFrom")) {
                throw IllegalArgumentException("Required argument \"navigationFrom\" is missing and does not have an android:defaultValue")
            }
            val navigationFrom : VideoNavigationFrom?
            if (Parcelable::class.java.isAssignableFrom(VideoNavigationFrom::class.java) ||
                    Serializable::class.java.isAssignableFrom(VideoNavigationFrom::class.java)) {
                navigationFrom = bundle.get("navigationFrom") as VideoNavigationFrom?
            } else {
                throw UnsupportedOperationException(VideoNavigationFrom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (navigationFrom == null) {
                throw IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value.")
            }
            return VideoCategoryFragmentArgs(category, navigationFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoCategoryFragmentArgs {
            // Follows the same order as fromBundle: presence first, then the interface check, then
            // the null check. No class loader is set here because the values are read straight
            // from the handle.
            if (!savedStateHandle.contains("category")) {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val category : KenticoCategoryEntity?
            if (Parcelable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(KenticoCategoryEntity::class.java)) {
                category = savedStateHandle.get<KenticoCategoryEntity?>("category")
            } else {
                throw UnsupportedOperationException(KenticoCategoryEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (category == null) {
                throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
            }
            // As in fromBundle, a handle missing both keys reports only the missing "category".
            if (!savedStateHandle.contains("navigationFrom")) {
                throw IllegalArgumentException("Required argument \"navigationFrom\" is missing and does not have an android:defaultValue")
            }
            val navigationFrom : VideoNavigationFrom?
            if (Parcelable::class.java.isAssignableFrom(VideoNavigationFrom::class.java) ||
                    Serializable::class.java.isAssignableFrom(VideoNavigationFrom::class.java)) {
                navigationFrom = savedStateHandle.get<VideoNavigationFrom?>("navigationFrom")
            } else {
                throw UnsupportedOperationException(VideoNavigationFrom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (navigationFrom == null) {
                throw IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value")
            }
            return VideoCategoryFragmentArgs(category, navigationFrom)
        }
    }
}
