/*
 * Room access to notifications. getAll emits again after each table change, and insert upserts by
 * id, so saving a setting twice keeps the last value.
 */
package com.cylario.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cylario.data.database.entities.NotificationData
import io.reactivex.Flowable

@Dao
interface NotificationsDao {

    @Query("SELECT * FROM notifications")
    fun getAll(): Flowable<List<NotificationData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg settings: NotificationData): Unit
}
