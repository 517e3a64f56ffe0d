package com.cylario.core.utils

import io.reactivex.plugins.RxJavaPlugins

object RxUtils {

    // Swallows errors that RxJava cannot deliver to a subscriber
    fun initErrorHandler() = RxJavaPlugins.setErrorHandler { e -> }
}
