/*
 * Glide bitmap transformation that crops fully transparent rows off the top and bottom of an image
 * while keeping its full width. It scans down for the first row holding any pixel with non-zero
 * alpha, then up for the last such row, and returns that band. The requested output size is
 * ignored.
 */
package com.cylario.home.home.views

import android.content.Context
import android.graphics.Bitmap

import com.cylario.home.utils.BitmapTransformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import java.security.MessageDigest

class TrimTransparencyTransformation : BitmapTransformation() {

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        var yMin = 0
        outer@ for (y in 0 until height) {
            for (x in 0 until width) {
                // Alpha is the top byte of the ARGB pixel, and any non-zero value counts as
                // content.
                if ((toTransform.getPixel(x, y) shr 24) and 0xFF != 0) {
                    yMin = y
                    break@outer
                }
            }
        }
        // If no row has content, yMin stays 0 and the upward scan also finds nothing, so the whole
        // bitmap is returned. A one-row image skips the scan.
        var yMax = height - 1
        if (yMax > yMin) {
            outer@ for (y in yMax downTo yMin) {
                for (x in 0 until width) {
                    if ((toTransform.getPixel(x, y) shr 24) and 0xFF != 0) {
                        yMax = y
                        break@outer
                    }
                }
            }
        }

        return Bitmap.createBitmap(toTransform, 0, yMin, width, yMax - yMin + 1)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    /**
     * All instances compare equal, which matches the fixed hash and cache key, so Glide treats
     * them as one transformation.
     */
    override fun equals(other: Any?) = true

    override fun hashCode(): Int = 2615362

    private companion object {
        private val ID = "trim.transparency.v1"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
