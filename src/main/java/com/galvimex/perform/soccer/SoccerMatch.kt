/*
 * Also carries two head-to-head summaries and per-contestant recent form. The form lookups select
 * an entry by comparing its contestantId with matchInfo's home or away team id. Equality and hash
 * code depend on matchInfo alone, so two instances with equal matchInfo count as equal whatever
 * their live data or timeline hold.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName
import com.galvimex.perform.AbstractMatch

/**
 * Gson-populated match; match info, live data and timeline override the AbstractMatch properties.
 */
class SoccerMatch : AbstractMatch() {

    @SerializedName("matchInfo")
    override val matchInfo: MatchInfo? = null
    @SerializedName("formAnyComp")
    private val formAnyComps: List<Form>? = null
    @SerializedName("liveData")
    override val liveData: LiveData? = null
    /**
     * The timeline is read from the JSON key "message".
     */
    @SerializedName("message")
    override val timeline: List<Message>? = null
    @SerializedName("previousMeetings")
    val previousMeetings: PreviousMatchData? = null
    @SerializedName("previousMeetingsAnyComp")
    val previousMeetingsAnyComp: PreviousMatchData? = null




    /**
     * Returns null when formAnyComps is null or nothing matches. If matchInfo or homeTeam is null,
     * the comparison is against null, so a Form with a null contestantId would be returned.
     */
    fun getHomeFormAnyComp(): Form? = formAnyComps?.firstOrNull { it.contestantId == matchInfo?.homeTeam?.id }

    fun getAwayFormAnyComp(): Form? = formAnyComps?.firstOrNull { it.contestantId == matchInfo?.awayTeam?.id }

    override fun toString(): String {
        return matchInfo?.description ?: "-"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        // The class check above guarantees that other is a non-null SoccerMatch here, so the !!
        // cannot throw.
        val match = other as SoccerMatch?

        return if (matchInfo != match!!.matchInfo) false else true

    }

    override fun hashCode(): Int {
        // Stays consistent with equals by hashing only matchInfo; a null matchInfo hashes to 0.
        return matchInfo?.hashCode() ?: 0
    }
}
