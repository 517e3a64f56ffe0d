/*
 * Extension helpers that wire SwitchCompat rows for notification settings. Each one detaches the
 * current listener, sets the checked state from bound data (null counts as off), and then attaches
 * a new listener. The master variants cascade a toggle to the given children, and setListener
 * passes toggles to the caller with the entity.
 */
package com.cylario.settings.notifications.cell

import android.widget.Checkable

import androidx.appcompat.widget.SwitchCompat

import com.cylario.core.repositories.settings.NotificationEntity

internal fun SwitchCompat.setEditorialListener(
    isCheckedAll: Boolean?,
    switchNews: SwitchCompat,
    switchVideos: SwitchCompat,
    switchGallery: SwitchCompat,
    switchClubs: SwitchCompat
) {
    // Without this detach, the isChecked assignment below would run the callback left by an
    // earlier bind and cascade stale state to the children.
    setOnCheckedChangeListener(null)
    this.isChecked = isCheckedAll ?: false
    setOnCheckedChangeListener { buttonView, isChecked ->
        switchNews.isChecked = isChecked
        switchVideos.isChecked = isChecked
        switchGallery.isChecked = isChecked
        switchClubs.isChecked = isChecked
    }
}

internal fun SwitchCompat.setMatchListener(
    isCheckedAll: Boolean?,
    timeline: SwitchCompat,
    switchGoals: SwitchCompat,
    switchEvents: SwitchCompat
) {
    setOnCheckedChangeListener(null)
    this.isChecked = isCheckedAll ?: false
    setOnCheckedChangeListener { buttonView, isChecked ->
        timeline.isChecked = isChecked
        switchGoals.isChecked = isChecked
        switchEvents.isChecked = isChecked
    }
}

internal fun SwitchCompat.setListener(
    notificationEntity: NotificationEntity?,
    listener: (view: Checkable, entity: NotificationEntity?, isChecked: Boolean) -> Unit
) {
    this.setOnCheckedChangeListener(null)
    isChecked = notificationEntity?.isEnabled ?: false
    // The entity is captured for each bind, so the callback always reports the entity from the
    // data most recently bound to this view.
    setOnCheckedChangeListener { buttonView, isChecked ->
        listener(buttonView, notificationEntity, isChecked)
    }
}
