/*
 * Holds one match settings row: the group switch state, three nullable entities and a string
 * resource for its header.
 */
package com.cylario.settings.notifications

import com.cylario.core.repositories.settings.NotificationEntity

data class MatchNotificationUI(
    val id: String,
    val all: Boolean,
    val timelineEntity: NotificationEntity?,
    val goalsEntity: NotificationEntity?,
    val eventsEntity: NotificationEntity?,
    val headerTitle: Int
)
