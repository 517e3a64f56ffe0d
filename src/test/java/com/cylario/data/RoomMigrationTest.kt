/*
 * Builds a version 2 SQLite file by hand and opens it with Room and the two migrations. It checks
 * that the old notification row survives and that the man of the match table added later can be
 * written and read.
 */
package com.cylario.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.cylario.data.database.AppRoomDatabase
import com.cylario.data.database.entities.ManOfMatchData
import com.cylario.data.di.MIGRATION_2_3
import com.cylario.data.di.MIGRATION_3_4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomMigrationTest {

    @Test
    fun aVersion2DatabaseIsMigratedAndKeepsItsSettings() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Version 2 held the notification settings only.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("database").apply { parentFile?.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE notifications (id TEXT NOT NULL, isEnabled INTEGER NOT NULL, PRIMARY KEY(id))")
            it.execSQL("INSERT INTO notifications VALUES ('NEWS', 1)")
            // Setting the version to 2 makes Room run MIGRATION_2_3 and then MIGRATION_3_4 when it
            // opens the file.
            it.version = 2
        }

        val db = Room.databaseBuilder(app, AppRoomDatabase::class.java, "database")
            .addMigrations(MIGRATION_2_3, MIGRATION_3_4)
            .allowMainThreadQueries()
            .build()
        // Inserting right after the migrations proves the migrated schema has a working man of the
        // match table.
        db.manOfMatchDao().insert(ManOfMatchData("g1", "101", true))

        assertEquals("NEWS", db.notificationsDao().getAll().blockingFirst().single().id)
        assertEquals("101", db.manOfMatchDao().get("g1").blockingFirst().single().player)
        db.close()
    }
}
