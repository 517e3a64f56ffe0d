/*
 * Fills the match properties declared by AbstractMatch from JSON; the JSON key period feeds
 * timeline, which nests periods, then drives, then messages.
 */
package com.galvimex.perform.amfoot

import com.google.gson.annotations.SerializedName
import com.galvimex.perform.AbstractMatch
import com.galvimex.perform.soccer.LiveData
import com.galvimex.perform.soccer.MatchInfo

class AmFootMatch(
        @SerializedName("matchInfo") override var matchInfo: MatchInfo? = null,
        @SerializedName("liveData") override val liveData: LiveData? = null,
        @SerializedName("period") override val timeline: List<AmFootPeriod>? = null
) : AbstractMatch()
