/*
 * Carries only an image URL and passes no entity to HomeUI.
 */
package com.cylario.home.home.models

data class HomeQuoteUi(val imageUrl: String) : HomeUI(null)
