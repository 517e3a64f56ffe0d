package com.cylario.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cylario.data.database.entities.ManOfMatchData
import com.cylario.data.database.entities.NotificationData

/**
 * Version 4 with exportSchema off, so no schema file is written; changing an entity needs a
 * version bump.
 */
@Database(entities = [NotificationData::class, ManOfMatchData::class], version = 4, exportSchema = false)
abstract class AppRoomDatabase: RoomDatabase() {

    abstract fun notificationsDao(): NotificationsDao
    abstract fun manOfMatchDao(): ManOfMatchDao
}
