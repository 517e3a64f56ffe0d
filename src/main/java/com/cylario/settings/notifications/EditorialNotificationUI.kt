/*
 * Holds one editorial settings row: the group switch state plus the news, videos, club and gallery
 * entities.
 */
package com.cylario.settings.notifications

import com.cylario.core.repositories.settings.NotificationEntity

data class EditorialNotificationUI(
    val id: String,
    val all: Boolean,
    val news: NotificationEntity,
    val videos: NotificationEntity,
    val club: NotificationEntity,
    val gallery: NotificationEntity
)
