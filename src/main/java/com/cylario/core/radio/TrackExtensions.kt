/*
 * Adds typed accessors for match metadata to TrackEntity and stores each value as a string in
 * extraParams. Because extraParams is declared outside the data class constructor, copy() of a
 * track starts without any of these values. Two tracks with the same id, url, title and
 * description compare equal whatever their metadata holds.
 */
package com.cylario.core.radio

/**
 * Each getter/setter pair stores its value in extraParams under a private key; assigning null removes the
 * entry rather than storing null, so reads then return null.
 */
fun TrackEntity.getCompetitionId(): String? = extraParams[COMPETITION_KEY]

fun TrackEntity.setCompetitionId(value: String?) {
        if (value == null)
            extraParams.remove(COMPETITION_KEY)
        else
            extraParams[COMPETITION_KEY] = value
    }

fun TrackEntity.getMatchTitle(): String? = extraParams[MATCH_TITLE_KEY]

fun TrackEntity.setMatchTitle(value: String?) {
        if (value == null)
            extraParams.remove(MATCH_TITLE_KEY)
        else
            extraParams[MATCH_TITLE_KEY] = value
    }

/**
 * The date stays as whatever string the caller passed; no parsing or format check happens here.
 */
fun TrackEntity.getMatchDate(): String? = extraParams[MATCH_DATE_KEY]

fun TrackEntity.setMatchDate(value: String?) {
        if (value == null)
            extraParams.remove(MATCH_DATE_KEY)
        else
            extraParams[MATCH_DATE_KEY] = value
    }

fun TrackEntity.getSeasonId(): String? = extraParams[SEASON_KEY]

fun TrackEntity.setSeasonId(value: String?) {
        if (value == null)
            extraParams.remove(SEASON_KEY)
        else
            extraParams[SEASON_KEY] = value
    }

fun TrackEntity.getMatchId(): String? = extraParams[MATCH_ID_KEY]

fun TrackEntity.setMatchId(value: String?) {
        if (value == null)
            extraParams.remove(MATCH_ID_KEY)
        else
            extraParams[MATCH_ID_KEY] = value
    }

private const val COMPETITION_KEY = "competition"
private const val MATCH_TITLE_KEY = "match_title"
private const val MATCH_DATE_KEY = "match_date"
private const val SEASON_KEY = "season"
private const val MATCH_ID_KEY = "match_id"
