/*
 * Holds the one required navigation argument, `menuId`, and converts it both ways between `Bundle`
 * and `SavedStateHandle` under the key "menuId". Both readers throw `IllegalArgumentException`
 * when the key is missing or maps to null, so any instance always carries a non-null id.
 */
package com.cylario.media.video.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainVideoFragmentArgs(
  val menuId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("menuId", this.menuId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("menuId", this.menuId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainVideoFragmentArgs {
      // Sets the class loader before any value is read, so unparcelling uses this class's loader.
      bundle.setClassLoader(MainVideoFragmentArgs::class.java.classLoader)
      val __menuId : String?
      if (bundle.containsKey("menuId")) {
        __menuId = bundle.getString("menuId")
        if (__menuId == null) {
          throw IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
      }
      return MainVideoFragmentArgs(__menuId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainVideoFragmentArgs {
      // Same rules as `fromBundle`, without the class loader step.
      val __menuId : String?
      if (savedStateHandle.contains("menuId")) {
        __menuId = savedStateHandle["menuId"]
        if (__menuId == null) {
          throw IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
      }
      return MainVideoFragmentArgs(__menuId)
    }
  }
}
