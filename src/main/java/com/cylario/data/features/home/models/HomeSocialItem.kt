/*
 * Social post entry in the home feed. It combines a uid with nested content, source, fct and
 * author objects. Gson parses each one, and each is null when absent.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class HomeSocialItem(@SerializedName("uid")
                          val uid: String? = null,
                     @SerializedName("content")
                          val content: ContentItem? = null,
                     @SerializedName("source")
                          val source: SourceItem? = null,
                     @SerializedName("fct")
                          val fct: FctItem? = null,
                     @SerializedName("author")
                          val author: AuthorItem? = null): HomeItem()
