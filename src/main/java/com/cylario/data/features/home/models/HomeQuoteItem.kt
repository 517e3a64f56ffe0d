/*
 * Quote feed entry carrying an image list and a raw publication date string.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class HomeQuoteItem(@SerializedName("image")
                    val image: List<String>?,
                    @SerializedName("publication_date")
                    val publicationDate: String?) : HomeItem()
