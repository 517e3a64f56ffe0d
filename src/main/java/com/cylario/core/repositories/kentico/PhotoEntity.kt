/*
 * Serializable value for one photo; every field, including both URLs, may be null.
 */
package com.cylario.core.repositories.kentico

import java.io.Serializable

data class PhotoEntity(
  val id: String?,
  val url: String?,
  val description: String?,
  val title: String?,
  val shareUrl: String?,
  val language: String?
) : Serializable
