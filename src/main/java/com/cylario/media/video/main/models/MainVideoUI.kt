/*
 * Sealed root of the main-screen video models; each subclass supplies the id its cell receives.
 */
package com.cylario.media.video.main.models

sealed class MainVideoUI(val id: String)
