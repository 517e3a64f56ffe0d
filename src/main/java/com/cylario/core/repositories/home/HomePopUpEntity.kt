/*
 * A home pop-up, described by a tag and an integer duration.
 */
package com.cylario.core.repositories.home

class HomePopUpEntity(
    val tag: String,
    val duration: Int
)
