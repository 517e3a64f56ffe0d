/*
 * Attaches an OkHttp disk cache under the app's cache directory, wrapped in tryOrNull.
 */
package com.cylario.data.util

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

internal fun OkHttpClient.Builder.createCache(context: Context, folder: String = "HttpCache", sizeMb: Int = 12): OkHttpClient.Builder? {
    return tryOrNull {
        val httpCacheDirectory = File(context.cacheDir.absoluteFile, folder)
        // With the default 12 MB, the size is 12 * 1024 * 1024 = 12582912 bytes.
        cache(Cache(httpCacheDirectory, (sizeMb * 1024 * 1024).toLong()))
    }
}
