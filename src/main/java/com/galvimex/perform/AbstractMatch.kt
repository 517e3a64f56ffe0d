package com.galvimex.perform

import com.galvimex.perform.soccer.Competition
import com.galvimex.perform.soccer.LiveData
import com.galvimex.perform.soccer.MatchInfo

/**
 * A match of any sport as the SDAPI match endpoints return it. Each sport names its own timeline
 * type; the competition is the one given in the match info.
 */
abstract class AbstractMatch {
    /**
     * Any of these may be null. Competition is read from matchInfo, so it is null whenever
     * matchInfo is.
     */
    abstract val matchInfo: MatchInfo?
    abstract val liveData: LiveData?
    abstract val timeline: Any?

    val competition: Competition?
        get() = matchInfo?.competition
}
