/*
 * Row of man_of_match, keyed by id, recording a player and a voted flag.
 */
package com.cylario.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "man_of_match")
class ManOfMatchData (
    @PrimaryKey
    val id: String,
    val player: String,
    val voted: Boolean
)
