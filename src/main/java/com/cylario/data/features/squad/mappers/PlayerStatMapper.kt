/*
 * Builds a PlayerEntity from one F30 player and their team. Each statistic is read by its feed
 * name through a local helper and sorted into goals, shots, passes, cards and a flat list of other
 * counts. The team adds only its games played. The mapper keeps no state, so calls need no order.
 */
package com.cylario.data.features.squad.mappers

import com.cylario.core.repositories.squad.players.CardsStatEntity
import com.cylario.core.repositories.squad.players.GoalsStatEntity
import com.cylario.core.repositories.squad.players.PassesStatEntity
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.core.repositories.squad.players.PlayerStatEntity
import com.cylario.core.repositories.squad.players.ShotsStatEntity
import com.cylario.core.repositories.squad.players.TeamStatEntity
import com.galvimex.models.opta.f30.F30Player
import com.galvimex.models.opta.f30.F30Team

/**
 * Maps a player's season statistics from the Opta F30 feed; stats the feed leaves out count as 0.
 */
class PlayerStatMapper {

    /**
     * team is read only for its "Games Played" count. Biography, store url and image are left
     * null, because this mapper fills only what the feed gives.
     */
    fun mapFrom(player: F30Player, team: F30Team): PlayerEntity {
        // Every lookup goes through this helper, so the names below are passed on exactly as
        // written, including the spaces inside parentheses and the trailing space after "Corners
        // )".
        fun stat(name: String) = player.getStatIntValue(name)
        // playerId and shirtNumber fall back to "", while the names are passed through as they are
        // and systemName takes the known name. accurate is the sum of the two half-based pass
        // counts: for example, 120 own-half plus 85 opposition-half successful passes gives 205.
        return PlayerEntity(
            playerId = player.playerId ?: "",
            shirtNumber = player.shirtNumber ?: "",
            firstName = player.firstName,
            lastName = player.lastName,
            systemName = player.knownName,
            playerStat = PlayerStatEntity(
                goals = GoalsStatEntity(
                    goalsTotal = stat("Goals"),
                    rightFoot = stat("Right Foot Goals"),
                    leftFoot = stat("Left Foot Goals"),
                    head = stat("Headed Goals"),
                    fromTheBox = stat("Goals from Inside Box"),
                    outTheBox = stat("Goals from Outside Box"),
                    goalsConceded = stat("Goals Conceded")
                ),
                shots = ShotsStatEntity(
                    shotsTotal = stat("Total Shots"),
                    onTarget = stat("Shots On Target ( inc goals )"),
                    offTarget = stat("Shots Off Target (inc woodwork)"),
                    blocked = stat("Blocked Shots")
                ),
                passes = PassesStatEntity(
                    passesTotal = stat("Total Passes"),
                    passesSuccessfull = stat("Total Successful Passes ( Excl Crosses & Corners ) "),
                    short = stat("Successful Short Passes"),
                    long = stat("Successful Long Passes"),
                    accurate = stat("Successful Passes Own Half") + stat("Successful Passes Opposition Half")
                ),
                cards = CardsStatEntity(
                    yellowCards = stat("Yellow Cards"),
                    redCards = stat("Total Red Cards")
                ),
                timePlayed = stat("Time Played"),
                assists = stat("Goal Assists"),
                matches = stat("Appearances"),
                tackles = stat("Total Tackles"),
                tacklesWon = stat("Tackles Won"),
                clearances = stat("Total Clearances"),
                blocks = stat("Blocks"),
                duelsTotal = stat("Duels"),
                duelsWon = stat("Duels won"),
                cleanSheets = stat("Clean Sheets"),
                successDribbles = stat("Successful Dribbles"),
                successLaunches = stat("Successful Launches"),
                successCrossesAndCorners = stat("Successful Crosses & Corners"),
                saves = stat("Saves Made"),
                punches = stat("Punches"),
                catches = stat("Catches"),
                ballsRecovery = stat("Recoveries"),
                foulsCommited = stat("Total Fouls Conceded"),
                foulsSustained = stat("Total Fouls Won"),
                touches = stat("Total Touches In Opposition Box")
            ),
            teamStat = TeamStatEntity(matches = team.getStatIntValue("Games Played")),
            playerBiography = null,
            positionType = when (player.position) {
                // The F30 position constants map one to one, and any other value gives UNKNOWN.
                F30Player.GOALKEEPER -> PlayerPosition.GOALKEEPER
                F30Player.DEFENDER -> PlayerPosition.DEFENDER
                F30Player.MIDFIELDER -> PlayerPosition.MIDFIELDER
                F30Player.FORWARD -> PlayerPosition.FORWARD
                else -> PlayerPosition.UNKNOWN
            },
            storeUrl = null,
            playerImage = null
        )
    }
}
