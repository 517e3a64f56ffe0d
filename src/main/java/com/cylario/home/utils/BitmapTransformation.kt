/*
 * Base for Glide bitmap transformations. transform checks the requested size, turns
 * Target.SIZE_ORIGINAL into the source's own size and calls the subclass's transform with the
 * bitmap pool and the application context. Unless the subclass hands back its input, the result is
 * wrapped as a new pooled resource.
 */
package com.cylario.home.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest

/**
 * Glide bitmap transformation whose subclasses also get the context. Subclasses give the cache
 * key and must implement equals and hashCode over their parameters.
 */
abstract class BitmapTransformation : Transformation<Bitmap> {

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        // Zero or negative sizes throw IllegalArgumentException; only SIZE_ORIGINAL may replace a
        // real size.
        require((outWidth > 0 || outWidth == Target.SIZE_ORIGINAL) && (outHeight > 0 || outHeight == Target.SIZE_ORIGINAL)) {
            "Cannot apply transformation on width: $outWidth or height: $outHeight less than or equal to zero and not Target.SIZE_ORIGINAL"
        }
        val pool = Glide.get(context).bitmapPool
        val toTransform = resource.get()
        // SIZE_ORIGINAL asks for the source's own size.
        val targetWidth = if (outWidth == Target.SIZE_ORIGINAL) toTransform.width else outWidth
        // E.g. SIZE_ORIGINAL by 300 on a 400x200 source gives a 400x300 target.
        val targetHeight = if (outHeight == Target.SIZE_ORIGINAL) toTransform.height else outHeight
        val transformed = transform(context.applicationContext, pool, toTransform, targetWidth, targetHeight)
        // Getting the input back keeps the incoming resource as is.
        return if (transformed == toTransform) resource else BitmapResource.obtain(transformed, pool)!!
    }

    /**
     * Gets sizes already resolved to positive numbers.
     */
    protected abstract fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap

    abstract override fun updateDiskCacheKey(messageDigest: MessageDigest)
}
