package com.cylario.data.util

/**
 * Runs the block and gives null instead of any exception it throws.
 */
internal inline fun <T> tryOrNull(block: () -> T): T? = try {
    // Catches Exception only, so Errors such as OutOfMemoryError still propagate.
    block()
} catch (e: Exception) {
    null
}
