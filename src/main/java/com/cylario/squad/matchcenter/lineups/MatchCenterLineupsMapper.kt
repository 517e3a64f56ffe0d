/*
 * Turns a match's lineups into a flat list of recycler cells for the match centre. The list is an
 * optional pitch cell, then a titled section of non-substitute players and then a titled
 * substitutes section, with each row pairing one home player with one away player. mapFrom drives
 * the whole flow, and mapField and mapLines group the pitch players into lines. mapPlayers builds
 * each row, and mapPlayerIcons collects event icons as drawable ids or as bitmaps drawn on the fly
 * by the private bitmap helpers. The only state kept between calls is the Application, which is
 * used to resolve strings, colours and drawables.
 */
package com.cylario.squad.matchcenter.lineups

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.findSquadType
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.PlayerItem
import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

import kotlin.math.max

internal class MatchCenterLineupsMapper(
    private val context: Application
) {

    /**
     * A null MatchItem, or teams without players, gives an empty list, because every player list
     * falls back to empty and both section counts come out as zero.
     */
    fun mapFrom(lineups: MatchItem?, config: ConfigEntity): List<Cell<*>> {
        val squadType = config.findSquadType(lineups?.competitionId)
        val isMensTeam = squadType == SquadType.MEN
        val isMilanHome = config.getHomeTeamId(squadType) == lineups?.homeTeam?.teamId
        val cells = mutableListOf<Cell<*>>()

        // A player goes to the pitch and the first section exactly when isSubstituted is false,
        // and the substitutes section takes the rest, so each player appears in one of the two
        // sections.
        val homeStarting = lineups?.homeTeam?.players?.filterNot { it.isSubstituted } ?: emptyList()
        val awayStarting = lineups?.awayTeam?.players?.filterNot { it.isSubstituted } ?: emptyList()
        if (homeStarting.isNotEmpty() || awayStarting.isNotEmpty()) {
            cells.add(mapField(homeStarting, awayStarting))
        }

        // The row count is the larger side, so the shorter side's missing slots reach mapPlayers
        // as null. For example, 11 home and 10 away players give 11 rows, and the last row has no
        // away player.
        val maxStartingLineups = max(lineups?.homeTeam?.players?.filterNot { it.isSubstituted }?.size?: 0,
                lineups?.awayTeam?.players?.filterNot { it.isSubstituted }?.size?: 0)
        if (maxStartingLineups > 0) {
            cells.add(mapTitle(
                R.string.matchcenter_lineup_starting,
                false
            ))

            for (i in 0 until maxStartingLineups) {
                cells.add(mapPlayers(
                    homeStarting.getOrNull(i),
                    awayStarting.getOrNull(i),
                    isMensTeam,
                    isMilanHome))
            }
        }

        val homeSubsLineups = lineups?.homeTeam?.players?.filter { it.isSubstituted }?: emptyList()
        val awaySubsLineups = lineups?.awayTeam?.players?.filter { it.isSubstituted }?: emptyList()
        val maxSubsLineups = max(homeSubsLineups.size, awaySubsLineups.size)
        // Only the substitutes title is built with a divider, which separates it from the section
        // above.
        if (maxSubsLineups > 0) {
            cells.add(mapTitle(
                R.string.matchcenter_lineup_subs,
                true
            ))

            // Substitutes are paired by list index, not by who replaced whom. For example, 7 home
            // and 9 away substitutes give 9 rows, and rows 8 and 9 have no home player.
            for (i in 0 until maxSubsLineups) {
                cells.add(mapPlayers(
                    homeSubsLineups.getOrNull(i),
                    awaySubsLineups.getOrNull(i),
                    isMensTeam,
                    isMilanHome))
            }
        }

        return cells
    }

    private fun mapTitle(
        @StringRes titleId: Int,
        withDivider: Boolean
    ): Cell<*> = MatchCenterLineupsTitleCell(
        MatchCenterLineupsTitleViewState(
            titleId,
            withDivider
        )
    )

    /**
     * The two sides use opposite orders so the halves mirror each other on the pitch. Home lines
     * run by ascending line number with columns descending inside a line, and away lines run by
     * descending line number with columns ascending.
     */
    private fun mapField(
        homePlayers: List<PlayerItem>,
        awayPlayers: List<PlayerItem>
    ): Cell<*> {
        return MatchCenterLineupsFieldCell(
            MatchCenterLineupsFieldUi(
                homePlayers = mapLines(
                    homePlayers,
                    sortLines = { lines -> lines.sortedBy { it.first } },
                    sortPlayers = { players -> players.sortedByDescending { it.lineupPosition?.column } }
                ),
                awayPlayers = mapLines(
                    awayPlayers,
                    sortLines = { lines -> lines.sortedByDescending { it.first } },
                    sortPlayers = { players -> players.sortedBy { it.lineupPosition?.column } }
                )
            )
        )
    }

    /**
     * Groups players by lineupPosition.line and hands the groups to the caller's sort functions.
     * Because Kotlin's sorts are stable, players with equal columns keep their input order.
     */
    private fun mapLines(
        players: List<PlayerItem>,
        sortLines: (List<Pair<Int?, List<PlayerItem>>>) -> List<Pair<Int?, List<PlayerItem>>>,
        sortPlayers: (List<PlayerItem>) -> List<PlayerItem>
    ): List<List<PlayerItem>> {
        // Any player whose lineupPosition or line is null is grouped under the null key. sortLines
        // puts that key first in ascending order and last in descending order, and the group is
        // then filtered out.
        val playersByLine = mutableMapOf<Int?, MutableList<PlayerItem>>()
        players.forEach { player ->
            val line = player.lineupPosition?.line
            playersByLine.getOrPut(line) { mutableListOf() }.add(player)
        }

        // Players without a line are dropped from the field
        return sortLines(playersByLine.toList())
            .mapNotNull { (line, players) ->
                if (line != null && players.isNotEmpty()) sortPlayers(players) else null
            }
            .toList()
    }

    /**
     * The row id joins both player ids, and a missing side shows up as the text null. A missing
     * player also turns its shirt field into the string null, so the view relies on hasHomePlayer
     * and hasAwayPlayer to tell which sides exist.
     */
    private fun mapPlayers(
        playerHome: PlayerItem?,
        playerAway: PlayerItem?,
        isMen: Boolean,
        isMilanHome: Boolean): Cell<*> = MatchCenterLineupsPlayersCell(
        data = MatchCenterLineupsPlayersUI(
            id = "${playerHome?.playerId}_${playerAway?.playerId}",
            hasHomePlayer = playerHome != null,
            homePlayerName = playerHome?.name,
            homePlayerShirt = playerHome?.shirtNumber.toString(),
            homePlayerIcons = mapPlayerIcons(playerHome, true),
            homeIcon = playerHome?.icon,
            isHomePlayerOut = playerHome?.isSubstituteOut?: false,
            hasAwayPlayer = playerAway != null,
            awayPlayerName = playerAway?.name,
            awayPlayerShirt = playerAway?.shirtNumber.toString(),
            awayPlayerIcons = mapPlayerIcons(playerAway, false),
            awayIcon = playerAway?.icon,
            isAwayPlayerOut = playerAway?.isSubstituteOut?: false,
            isMilanHome = isMilanHome,
            isMenTeam = isMen,
            isHomePlayerGoalkeeper = playerHome != null && playerHome.isGoalkeeper,
            isAwayPlayerGoalkeeper = playerAway != null && playerAway.isGoalkeeper
        )
    )

    /**
     * Icons are added in a fixed order: goals, own goals, red cards, yellow cards, yellow-red
     * cards, then substitution in and out. Entries are either drawable ids (Int) or ready Bitmaps,
     * which is why the list is typed Any.
     */
    private fun mapPlayerIcons(player: PlayerItem?, isHome: Boolean): List<Any> {
        if (player == null) return emptyList()

        val icons = mutableListOf<Any>()

        // More than one goal becomes a single composite bitmap showing the count, so 3 goals give
        // one icon. One goal gives one drawable id, and zero goals add nothing.
        if (player.goals > 1) {
            icons.add(getMultiGoalsBitmap(player.goals))
        } else {
            for (i in 0 until player.goals) {
                icons.add(R.drawable.match_center_lineups_ic_goal)
            }
        }

        if (player.ownGoals > 1) {
            icons.add(getMultiGoalsBitmap(player.ownGoals))
            // Each own goal, or one group of several own goals, is followed by a red own-goal text
            // label drawn with the same routine as substitution times.
            icons.add(getBitmapForTime(context.getString(R.string.matchcenter_own_goal), true))
        } else {
            for (i in 0 until player.ownGoals) {
                icons.add(R.drawable.match_center_lineups_ic_goal)
                icons.add(getBitmapForTime(context.getString(R.string.matchcenter_own_goal), true))
            }
        }

        for (i in 0 until player.redCards) {
            icons.add(R.drawable.match_center_highlights_ic_red_card)
        }

        for (i in 0 until player.yellowCards) {
            icons.add(R.drawable.match_center_highlights_ic_yellow_card)
        }

        for (i in 0 until player.yellowRedCards) {
            icons.add(R.drawable.match_center_highlights_ic_yellow_and_red_cards)
        }

        // The substitution time goes before the icon for away players and after it for home players
        if (player.isSubstituteIn) {
            if (!isHome) {
                player.subsTime?.let { time -> getBitmapForTime(time, false)?.let { icons.add(it) } }
            }
            icons.add(R.drawable.match_center_lineups_ic_substitute)
            if (isHome) {
                player.subsTime?.let { time -> getBitmapForTime(time, false)?.let { icons.add(it) } }
            }
        }

        if (player.isSubstituteOut) {
            if (!isHome) {
                player.subsTime?.let { time -> getBitmapForTime(time, true)?.let { icons.add(it) } }
            }
            icons.add(R.drawable.match_center_lineups_ic_substituted)
            if (isHome) {
                player.subsTime?.let { time -> getBitmapForTime(time, true)?.let { icons.add(it) } }
            }
        }

        return icons
    }

    /**
     * Composes a 250x200 bitmap with the goal icon scaled to 200x200 at the left and the count
     * badge scaled to 160x160 at (100, 30), overlapping it. The goal drawable must resolve,
     * because a null result from getBitmap throws at the non-null assertion.
     */
    private fun getMultiGoalsBitmap(goals: Int) : Bitmap {
        val icGoal = getBitmap(R.drawable.match_center_lineups_ic_goal)!!
        val icCount = getBitmapFromText(goals.toString())

        val bitmap = Bitmap.createBitmap(250, 200, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(getResizedBitmap(icGoal, 200, 200), 0f, 0f, null)
        canvas.drawBitmap(getResizedBitmap(icCount, 160, 160), 100f, 30f, null)

        return bitmap
    }

    /**
     * Each axis is scaled on its own, so the aspect ratio is not kept. For example, the 60x60
     * badge scaled to 160x160 uses a factor of about 2.67 on both axes. The source bitmap is
     * recycled, so callers must not use it afterwards, and both callers pass bitmaps made just for
     * this call.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
        bm.recycle()
        return resizedBitmap
    }

    /**
     * Renders the drawable at its intrinsic size into a fresh ARGB bitmap and returns null only
     * when the resource cannot be loaded.
     */
    private fun getBitmap(@DrawableRes drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return if (drawable != null) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawable.setBounds(
                0,
                0,
                canvas.width,
                canvas.height
            )
            drawable.draw(canvas)
            bitmap
        } else {
            null
        }
    }

    /**
     * Sizes the bitmap to the text: the width is the measured bounds plus 2 px, and the height
     * runs from ascent to descent plus 1 px, clamped to at least 1. Red text marks outgoing
     * substitutions and own goals, and green marks incoming substitutions.
     */
    private fun getBitmapForTime(text: String, isOut: Boolean): Bitmap {
        val bounds = Rect()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = 22f
        paint.color = if (isOut) {
            ContextCompat.getColor(context, R.color.app_red)
        } else {
            ContextCompat.getColor(context, R.color.app_green)
        }
        paint.textAlign = Paint.Align.LEFT
        // Drawing at y = -ascent puts the tallest glyphs at the top edge of the bitmap.
        val baseline = -paint.ascent() // ascent() is negative
        paint.getTextBounds(text, 0, text.length, bounds)
        val width = bounds.width() + 2 // round
        val height = (baseline + paint.descent() + 1f).toInt()

        val image = Bitmap.createBitmap(
            width,
            if (height > 0) height else 1,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(image)
        canvas.drawText(text, 0f, baseline, paint)

        return image
    }

    /**
     * Draws a number badge on a fixed 60x60 canvas. The text starts at the fixed point (18, 40)
     * and is not measured, so its placement does not adapt to the number of digits.
     */
    private fun getBitmapFromText(text: String): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, R.color.app_red)
        val widthBitmap = 60
        val heightBitmap = 60
        val bitmap = Bitmap.createBitmap(
            widthBitmap,
            heightBitmap,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        val circlePaint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.FILL
        // The radius is 30 - 5 = 25, so the white fill and the 5 px red ring drawn next over the
        // same circle stay inside the 60 px canvas.
        canvas.drawCircle(
            (widthBitmap / 2).toFloat(),
            (heightBitmap / 2).toFloat(),
            (widthBitmap / 2).toFloat() - 5, circlePaint)

        circlePaint.color = ContextCompat.getColor(context, R.color.app_red)
        circlePaint.strokeWidth = 5f
        circlePaint.style = Paint.Style.STROKE
        canvas.drawCircle(
            (widthBitmap / 2).toFloat(),
            (heightBitmap / 2).toFloat(),
            (widthBitmap / 2).toFloat() - 5, circlePaint)

        paint.textSize = 42f
        canvas.drawText(text, 18f, 40f, paint)

        return bitmap
    }
}
