/*
 * Keeps the home start page key as a compile-time string constant.
 */
package com.cylario.core.di

interface Qualifiers {
    companion object {
        const val HOME_START_PAGE = "home_start_page"
    }
}
