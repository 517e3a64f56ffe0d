/*
 * Turns a live commentary event type into a localized title by matching it case-insensitively
 * against a fixed set of types. Every other type gives an empty title.
 */
package com.cylario.data.features.squad.mappers

import android.app.Application
import com.cylario.core.repositories.squad.mappers.EventTypeMapper
import com.cylario.data.R
import java.util.Locale

/**
 * The title of a live commentary entry, from its Opta F13 type; plain commentary has no title.
 */
class EventTypeMapperImpl(private val application: Application) : EventTypeMapper {

    override fun mapFrom(type: String): String {
        // Lowercasing with a fixed English locale keeps the matching independent of the device
        // language, so "Yellow Card" becomes "yellow card" and matches.
        val title = when (type.lowercase(Locale.ENGLISH)) {
            "goal", "penalty goal" -> R.string.data_event_goal
            "own goal" -> R.string.data_event_own_goal
            "yellow card" -> R.string.data_event_yellow_card
            "secondyellow card", "second yellow card" -> R.string.data_event_second_yellow_card
            "red card" -> R.string.data_event_red_card
            "substitution" -> R.string.data_event_substitution
            "end 1" -> R.string.data_event_half_time
            "end 2", "end 14" -> R.string.data_event_full_time
            else -> return ""
        }
        // This line is reached only for matched types, because unmatched ones return "" before any
        // string lookup.
        return application.getString(title)
    }
}
