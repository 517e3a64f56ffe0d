/*
 * Describes a tournament calendar: id, name, and start and end dates kept as strings. The two
 * getters parse those strings into epoch milliseconds on every access, creating a new formatter
 * each time.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

class TournamentCalendar {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("name")
    val name: String? = null
    @SerializedName("startDate")
    val startDate: String? = null
    @SerializedName("endDate")
    val endDate: String? = null


    /**
     * The pattern expects yyyy-MM-dd followed by a literal Z. Because the Z is literal, the date
     * is read at midnight in the JVM default time zone. A null or unparseable endDate returns 0.
     */
    val endDateLong: Long
        get() {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'Z'", Locale.ENGLISH)
                return sdf.parse(endDate!!).time
            } catch (e: Exception) {
                return 0
            }

        }

    /**
     * This getter behaves the same way as endDateLong, with startDate and the same fallback of 0.
     */
    val startDateLong: Long
        get() {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'Z'", Locale.ENGLISH)
                return sdf.parse(startDate!!).time
            } catch (e: Exception) {
                return 0
            }

        }
}
