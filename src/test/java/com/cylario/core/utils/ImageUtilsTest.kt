/*
 * Checks how image URLs are built. The image type decides the w and h query parameters and whether
 * an fm format parameter is added, and existing query parameters are kept. Null or empty URLs come
 * back unchanged, and player images are found by id under a size folder.
 */
package com.cylario.core.utils

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageUtilsTest {

    @Test
    fun sizeAndFormatAreAddedForTheImageType() {
        // The built URL is parsed back with Uri so each query parameter is checked on its own,
        // whatever order they were added in.
        val url = Uri.parse("https://img.example/a.jpg".getImageUrl(ImageType.GALLERY_SMALL))
        assertEquals("560", url.getQueryParameter("w"))
        assertEquals("325", url.getQueryParameter("h"))
        assertEquals("pjpg", url.getQueryParameter("fm"))
    }

    @Test
    fun bigPlayerImageKeepsItsFormat() {
        // PLAYER_BIG gets a width but no fm, and the x=1 already in the URL must survive next to
        // the added parameters.
        val url = Uri.parse(getImageUrl("https://img.example/p.png?x=1", ImageType.PLAYER_BIG))
        assertEquals("1130", url.getQueryParameter("w"))
        assertEquals("1", url.getQueryParameter("x"))
        assertNull(url.getQueryParameter("fm"))
    }

    @Test
    fun missingUrlIsReturnedUnchanged() {
        assertNull(null.getImageUrl(ImageType.HOME_TOP))
        assertEquals("", getImageUrl("", ImageType.VERTICAL))
    }

    @Test
    fun playerImagesUseTheSizeFolder() {
        assertEquals("https://cdn.example/images/squad/small/p42.png", formatSmallPlayerImage("42"))
        assertEquals("https://cdn.example/images/squad/large/p42.png", formatLargePlayerImage("42"))
    }
}
