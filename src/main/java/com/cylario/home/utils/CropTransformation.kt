/*
 * Scales a bitmap until it covers a fixed box, crops the overflow and returns a pooled bitmap. The
 * box comes from the constructor, not from the size Glide passes. The cache key, equals and
 * hashCode all use the same three values.
 */
package com.cylario.home.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest
import kotlin.math.max

/**
 * Scales the image to cover [width] x [height] (0 keeps the source's side) and crops what is
 * left over, keeping the top, the centre or the bottom of the image by [cropType]; sideways the
 * crop is always centred.
 */
class CropTransformation(
    private val width: Int,
    private val height: Int,
    private val cropType: CropType = CropType.CENTER,
) : BitmapTransformation() {

    enum class CropType {
        TOP, CENTER, BOTTOM
    }

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // E.g. width 0 on a 300-wide source gives 300.
        val targetWidth = if (width == 0) toTransform.width else width
        val targetHeight = if (height == 0) toTransform.height else height
        val bitmap = pool.get(targetWidth, targetHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        // The larger ratio makes both sides reach the box: 200x100 into 100x100 gives scale 1.0,
        // scaled 200x100 and left -50, cutting 50 pixels per side; 100x200 gives top 0, -50 or
        // -100 for TOP, CENTER, BOTTOM.
        val scale = max(targetWidth.toFloat() / toTransform.width, targetHeight.toFloat() / toTransform.height)
        val scaledWidth = scale * toTransform.width
        val scaledHeight = scale * toTransform.height
        val left = (targetWidth - scaledWidth) / 2
        val top = when (cropType) {
            CropType.TOP -> 0f
            CropType.CENTER -> (targetHeight - scaledHeight) / 2
            CropType.BOTTOM -> targetHeight - scaledHeight
        }
        bitmap.density = toTransform.density
        Canvas(bitmap).drawBitmap(toTransform, null, RectF(left, top, left + scaledWidth, top + scaledHeight), null)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ID string is part of the key, so a changed ID keeps old cached crops from being
        // reused.
        messageDigest.update("$ID$width$height$cropType".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean =
        other is CropTransformation && other.width == width && other.height == height && other.cropType == cropType

    /**
     * E.g. 100, 50, CENTER adds 10000000 + 50000 + 10 to the ID's hash.
     */
    override fun hashCode(): Int = ID.hashCode() + width * 100000 + height * 1000 + cropType.ordinal * 10

    override fun toString(): String = "CropTransformation(width=$width, height=$height, cropType=$cropType)"

    private companion object {
        const val ID = "com.cylario.home.utils.CropTransformation.1"
    }
}
