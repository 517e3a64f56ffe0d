@file:JvmName("CurlLoggerKt")

package com.dornemex.kmm.curl

/**
 * [CurlLogger] that simply prints to default stdout via [println].
 */
val DEFAULT_LOGGER = CurlLogger { println(it) }
