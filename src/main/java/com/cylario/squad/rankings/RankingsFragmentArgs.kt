/*
 * Carries the three navigation arguments of the rankings screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "squadType", "tabId" and "competition". toBundle
 * and toSavedStateHandle store each value as Parcelable or Serializable, whichever its declared
 * type implements. fromBundle and fromSavedStateHandle read the same keys back and rebuild the
 * object. The key strings must match across all four methods, and all three keys must be present
 * when reading, or the read throws.
 */
package com.cylario.squad.rankings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.drawermenu.MenuType
import java.io.Serializable

/**
 * squadType and tabId can never be null, while competition may be null; its key is still written
 * and still required, so a null competition survives a round trip as null.
 */
data class RankingsFragmentArgs(
  val squadType: SquadType,
  val tabId: MenuType,
  val competition: CompetitionEntity?
) : NavArgs {
  /**
   * Builds a new Bundle on each call; each value goes under its own key, so the order of writes
   * does not matter to the readers.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared class, not on the value, so every instance takes the same
    // branch. Parcelable is tried first, so a type implementing both interfaces is stored as
    // Parcelable. A Kotlin or Java enum is Serializable, which is how the enum case named in the
    // message is covered.
    if (Parcelable::class.java.isAssignableFrom(SquadType::class.java)) {
      result.putParcelable("squadType", this.squadType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SquadType::class.java)) {
      result.putSerializable("squadType", this.squadType as Serializable)
    } else {
      throw UnsupportedOperationException(SquadType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MenuType::class.java)) {
      result.putParcelable("tabId", this.tabId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
      result.putSerializable("tabId", this.tabId as Serializable)
    } else {
      throw UnsupportedOperationException(MenuType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CompetitionEntity::class.java)) {
      // The nullable cast lets a null competition be stored under the key, which keeps the key
      // present for fromBundle.
      result.putParcelable("competition", this.competition as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompetitionEntity::class.java)) {
      result.putSerializable("competition", this.competition as Serializable?)
    } else {
      throw UnsupportedOperationException(CompetitionEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key but fills a new SavedStateHandle, so a handle built here can be
   * read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SquadType::class.java)) {
      result.set("squadType", this.squadType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SquadType::class.java)) {
      result.set("squadType", this.squadType as Serializable)
    } else {
      throw UnsupportedOperationException(SquadType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MenuType::class.java)) {
      result.set("tabId", this.tabId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
      result.set("tabId", this.tabId as Serializable)
    } else {
      throw UnsupportedOperationException(MenuType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CompetitionEntity::class.java)) {
      result.set("competition", this.competition as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompetitionEntity::class.java)) {
      result.set("competition", this.competition as Serializable?)
    } else {
      throw UnsupportedOperationException(CompetitionEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RankingsFragmentArgs {
      // Bundle uses its class loader to rebuild Parcelable values, so setting it to this class's
      // loader lets the app's own classes be found when the bundle is unparcelled.
      bundle.classLoader = RankingsFragmentArgs::class.java.classLoader
      val __squadType : SquadType?
      if (bundle.containsKey("squadType")) {
        if (Parcelable::class.java.isAssignableFrom(SquadType::class.java) ||
            Serializable::class.java.isAssignableFrom(SquadType::class.java)) {
          // The value is read untyped and then cast, so a value of another type under this key
          // fails with ClassCastException rather than with the argument errors below.
          __squadType = bundle.get("squadType") as SquadType?
        } else {
          throw UnsupportedOperationException(SquadType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected for this non-null field, and is reported apart
        // from the missing-key case below.
        if (__squadType == null) {
          throw IllegalArgumentException("Argument \"squadType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"squadType\" is missing and does not have an android:defaultValue")
      }
      val __tabId : MenuType?
      if (bundle.containsKey("tabId")) {
        if (Parcelable::class.java.isAssignableFrom(MenuType::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
          __tabId = bundle.get("tabId") as MenuType?
        } else {
          throw UnsupportedOperationException(MenuType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tabId == null) {
          throw IllegalArgumentException("Argument \"tabId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tabId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the other two arguments, no null check follows: a present key holding null yields a
      // null competition, while a missing key still throws.
      val __competition : CompetitionEntity?
      if (bundle.containsKey("competition")) {
        if (Parcelable::class.java.isAssignableFrom(CompetitionEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CompetitionEntity::class.java)) {
          __competition = bundle.get("competition") as CompetitionEntity?
        } else {
          throw UnsupportedOperationException(CompetitionEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"competition\" is missing and does not have an android:defaultValue")
      }
      // Reaching here means squadType and tabId passed their null checks, so Kotlin smart-casts
      // them to the non-null types the constructor needs.
      return RankingsFragmentArgs(__squadType, __tabId, __competition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RankingsFragmentArgs {
      val __squadType : SquadType?
      if (savedStateHandle.contains("squadType")) {
        if (Parcelable::class.java.isAssignableFrom(SquadType::class.java) ||
            Serializable::class.java.isAssignableFrom(SquadType::class.java)) {
          __squadType = savedStateHandle.get<SquadType?>("squadType")
        } else {
          throw UnsupportedOperationException(SquadType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__squadType == null) {
          throw IllegalArgumentException("Argument \"squadType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"squadType\" is missing and does not have an android:defaultValue")
      }
      val __tabId : MenuType?
      if (savedStateHandle.contains("tabId")) {
        if (Parcelable::class.java.isAssignableFrom(MenuType::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
          __tabId = savedStateHandle.get<MenuType?>("tabId")
        } else {
          throw UnsupportedOperationException(MenuType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tabId == null) {
          throw IllegalArgumentException("Argument \"tabId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tabId\" is missing and does not have an android:defaultValue")
      }
      val __competition : CompetitionEntity?
      if (savedStateHandle.contains("competition")) {
        if (Parcelable::class.java.isAssignableFrom(CompetitionEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CompetitionEntity::class.java)) {
          __competition = savedStateHandle.get<CompetitionEntity?>("competition")
        } else {
          throw UnsupportedOperationException(CompetitionEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"competition\" is missing and does not have an android:defaultValue")
      }
      return RankingsFragmentArgs(__squadType, __tabId, __competition)
    }
  }
}
