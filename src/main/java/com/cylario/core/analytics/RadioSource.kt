/*
 * Radio origin labels; MATCHDAY is the only value, labelled Matchday.
 */
package com.cylario.core.analytics

enum class RadioSource(val source: String) {
    MATCHDAY("Matchday")
}
