/*
 * Wraps the entities array of HomeItem entries, which is null when missing.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class HomeContent(@SerializedName("entities")
                       val homeItems: List<HomeItem>? = null)
