/*
 * Author of a social feed entry, with name, picture URL and id read by Gson. Each is null when
 * missing.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class AuthorItem(@SerializedName("name")
                      val name: String? = null,
               @SerializedName("picture_url")
               val picture: String? = null,
               @SerializedName("id")
               val id : String? = null)
