package com.cylario.core.radio

/**
 * Each accessor stores its value in extraParams under a private key; assigning null removes the
 * entry rather than storing null, so reads then return null.
 */
var TrackEntity.competitionId: String?
    get() = extraParams[COMPETITION_KEY]
    set(value) {
        if (value == null)
            extraParams.remove(COMPETITION_KEY)
        else
            extraParams[COMPETITION_KEY] = value
    }

var TrackEntity.matchTitle: String?
    get() = extraParams[MATCH_TITLE_KEY]
    set(value) {
        if (value == null)
            extraParams.remove(MATCH_TITLE_KEY)
        else
            extraParams[MATCH_TITLE_KEY] = value
    }

var TrackEntity.matchDate: String?
    get() = extraParams[MATCH_DATE_KEY]
    set(value) {
        if (value == null)
            extraParams.remove(MATCH_DATE_KEY)
        else
            extraParams[MATCH_DATE_KEY] = value
    }

var TrackEntity.seasonId: String?
    get() = extraParams[SEASON_KEY]
    set(value) {
        if (value == null)
            extraParams.remove(SEASON_KEY)
        else
            extraParams[SEASON_KEY] = value
    }

var TrackEntity.matchId: String?
    get() = extraParams[MATCH_ID_KEY]
    set(value) {
        if (value == null)
            extraParams.remove(MATCH_ID_KEY)
        else
            extraParams[MATCH_ID_KEY] = value
    }

/**
 * Changing these keys loses values stored earlier under the old key.
 */
private const val COMPETITION_KEY = "competition"
private const val MATCH_TITLE_KEY = "match_title"
private const val MATCH_DATE_KEY = "match_date"
private const val SEASON_KEY = "season"
private const val MATCH_ID_KEY = "match_id"
