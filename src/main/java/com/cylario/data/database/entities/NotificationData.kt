/*
 * Row of notifications: an enabled flag keyed by a string id.
 */
package com.cylario.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
class NotificationData (

    @PrimaryKey
    val id: String,
    val isEnabled: Boolean
)
