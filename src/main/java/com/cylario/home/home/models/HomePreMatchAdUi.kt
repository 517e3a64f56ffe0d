/*
 * Holds a nullable title and logo for a pre-match ad.
 */
package com.cylario.home.home.models

data class HomePreMatchAdUi(
    val title: String?,
    val logo: String?
)
