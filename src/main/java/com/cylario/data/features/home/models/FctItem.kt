/*
 * Holds the nickname read from a social entry's fct object.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class FctItem(@SerializedName("nickname")
              val nickname: String? = null)
