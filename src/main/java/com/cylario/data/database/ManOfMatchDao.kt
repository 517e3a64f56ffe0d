/*
 * Room access to man_of_match. The reads are Flowables that emit again when the table changes, and
 * insert replaces any row with the same id.
 */
package com.cylario.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cylario.data.database.entities.ManOfMatchData
import io.reactivex.Flowable

@Dao
interface ManOfMatchDao {

    @Query("SELECT * FROM man_of_match")
    fun getAll(): Flowable<List<ManOfMatchData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ManOfMatchData): Unit

    /**
     * Emits a list that is empty when the id is absent; id is the primary key, so the list holds
     * at most one row.
     */
    @Query("SELECT * FROM man_of_match where id = :id")
    fun get(id: String): Flowable<List<ManOfMatchData>>
}
