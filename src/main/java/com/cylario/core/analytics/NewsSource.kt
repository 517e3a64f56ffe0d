/*
 * Origin of a news detail view for trackNewsDetails, each with a display label.
 */
package com.cylario.core.analytics

enum class NewsSource(val source: String) {
    NEWS("News"),
    HOME("Home"),
    NOTIFICATION("Notification")
}
