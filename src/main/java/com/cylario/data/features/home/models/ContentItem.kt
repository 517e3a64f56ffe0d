/*
 * Body, picture, title and like fields of a social entry's content, all kept as nullable strings
 * exactly as Gson reads them. An absent key leaves its field null.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class ContentItem(@SerializedName("content_body")
                        val contentBody: String? = null,
                    @SerializedName("content_picture")
                        val contentPicture: String? = null,
                    @SerializedName("content_title")
                        val contentTitle: String? = null,
                    @SerializedName("like")
                        val like: String? = null)
