/*
 * Holds one drive as Gson reads it from JSON, each field matched to its SerializedName key, with
 * the drive's messages kept as a list in JSON order.
 */
package com.galvimex.perform.amfoot

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String or list, so a missing key stays null, and counts such as yards,
 * plays or scores are not parsed into numbers here.
 */
data class AmFootDrive(
        @SerializedName("number") val number: String?,
        @SerializedName("yards") val yards: String?,
        @SerializedName("time") val time: String?,
        @SerializedName("plays") val plays: String?,
        @SerializedName("contestantId") val contestantId: String?,
        @SerializedName("contestantCode") val contestantCode: String?,
        @SerializedName("homeScore") val homeScore: String?,
        @SerializedName("awayScore") val awayScore: String?,
        @SerializedName("driveOutcome") val driveOutcome: String?,
        @SerializedName("scoringDrive") val scoringDrive: String?,
        @SerializedName("message") val message: List<AmFootMessage>?
)
