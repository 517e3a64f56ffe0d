/*
 * Top-level standings response holding a list of stages. commit() must run after parsing so every
 * division, conference and league has its gamesBackInt values filled in. The getters read only the
 * first stage.
 */
package com.galvimex.perform.basketball.standing

import com.google.gson.annotations.SerializedName

class BasketballStandingResponse {
    @SerializedName("stage")
    private var stage: List<Stage>? = null

    fun commit() {
        stage?.let { stages ->
            stages.forEach { stage ->
                stage.getDivision()?.forEach { it.commit() }
                stage.getConference()?.forEach { it.commit() }
                stage.getLeague()?.commit()
            }
        }
    }

    fun getDivision(): List<BasketballDivision>? {
        return stage?.get(0)?.getDivision()
    }

    fun getConference(): List<BasketballDivision>? {
        return stage?.get(0)?.getConference()
    }

    fun getLeague(): BasketballDivision? {
        return stage?.get(0)?.getLeague()
    }
}
