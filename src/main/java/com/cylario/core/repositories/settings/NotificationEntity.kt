/*
 * Pairs a notification type with an on/off flag and derives a string tag from the type. The nested
 * enum supplies each type's default state.
 */
package com.cylario.core.repositories.settings

data class NotificationEntity(
    val type: NotificationType,
    val isEnabled: Boolean) {

    /**
     * Computed on every access. The `when` has no `else`, so a new `NotificationType` constant
     * will not compile until it is given a tag here.
     */
    val tag: String
        get() = when (type) {
            NotificationType.CLUB              -> "cylario_updates"
            NotificationType.MATCH_TIMELINE    -> "cylario_matches_timeline"
            NotificationType.MATCH_GOALS       -> "cylario_matches_goals"
            NotificationType.MATCH_EVENTS      -> "cylario_matches_events"
            NotificationType.NEWS              -> "cylario_news"
            NotificationType.VIDEOS            -> "cylario_videos"
            NotificationType.GALLERY           -> "cylario_galleries"
            NotificationType.WOMEN_MATCH_TIMELINE  -> "cylario_women_matches_timeline"
            NotificationType.WOMEN_MATCH_GOALS     -> "cylario_women_matches_goals"
            NotificationType.WOMEN_MATCH_EVENTS    -> "cylario_women_matches_events"
        }

    /**
     * Of the ten types, only the three WOMEN_ types default to disabled; the other seven default
     * to enabled.
     */
    enum class NotificationType(val defaultEnable: Boolean) {
        CLUB(true),
        MATCH_TIMELINE(true),
        MATCH_GOALS(true),
        MATCH_EVENTS(true),
        WOMEN_MATCH_TIMELINE(false),
        WOMEN_MATCH_GOALS(false),
        WOMEN_MATCH_EVENTS(false),
        NEWS(true),
        VIDEOS(true),
        GALLERY(true)
    }
}
