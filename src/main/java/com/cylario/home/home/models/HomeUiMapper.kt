/*
 * Turns home-feed entities into list cells in two passes. mapHome turns each HomeEntity into a
 * HomeUI model chosen by its layout type, and drops entities that have no item or cannot be
 * mapped. mapCells then turns each HomeUI into a Cell chosen by its concrete type, passing in
 * click listeners and prefs. Both the match and standings branches decide which team is the club
 * by reading the configured home team ids for the men, women and youth squads. Callers run mapHome
 * first and pass its result to mapCells.
 */
package com.cylario.home.home.models

import android.content.Context

import com.cylario.core.SquadType
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.home.AdItemEntity
import com.cylario.core.repositories.home.CtaEntity
import com.cylario.core.repositories.home.DoubleNewsItemEntity
import com.cylario.core.repositories.home.GoogleAdItemEntity
import com.cylario.core.repositories.home.HomeEntity
import com.cylario.core.repositories.home.HomeItemEntity
import com.cylario.core.repositories.home.HomeMatchBoxEntity
import com.cylario.core.repositories.home.HomeStandingsEntity
import com.cylario.core.repositories.home.PlayerStatKey
import com.cylario.core.repositories.home.QuoteEntity
import com.cylario.core.repositories.home.TripleNewsItemEntity
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.SocialEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.utils.ResourceProvider
import com.cylario.home.R
import com.cylario.home.home.cells.DoubleNewsCell
import com.cylario.home.home.cells.HomeAdBannerCell
import com.cylario.home.home.cells.HomeAdBigboxCell
import com.cylario.home.home.cells.HomeBannerCell
import com.cylario.home.home.cells.HomeBigboxCell
import com.cylario.home.home.cells.HomeCells
import com.cylario.home.home.cells.HomeCtaCell
import com.cylario.home.home.cells.HomeGalleryCell
import com.cylario.home.home.cells.HomeMatchCell
import com.cylario.home.home.cells.HomeMatchboxCell
import com.cylario.home.home.cells.HomeMediaDescriptionCell
import com.cylario.home.home.cells.HomeNewsBigCell
import com.cylario.home.home.cells.HomeNewsCell
import com.cylario.home.home.cells.HomePreMatchCell
import com.cylario.home.home.cells.HomeQuoteCell
import com.cylario.home.home.cells.HomeSocialCell
import com.cylario.home.home.cells.HomeStandingsCell
import com.cylario.home.home.cells.HomeVideoCell
import com.cylario.home.home.cells.TopHomeCell
import com.cylario.home.home.cells.TripleNewsCell
import com.cylario.home.home.interactors.models.HomeMatchEntity
import com.cylario.home.home.interactors.models.HomePreMatchEntity
import com.cylario.media.gallery.models.GalleryUIMapper
import com.cylario.media.news.models.NewsUIMapper
import com.cylario.media.video.category.models.VideoUIMapper
import com.cylario.media.video.common.ThumbnailType
import com.cylario.squad.matchcenter.flow.mapper.MatchCenterStandingsMapper
import com.cylario.squad.matchcenter.flow.mapper.MatchUiMapper
import com.cylario.squad.matchcenter.flow.models.ActiveMatchUi
import com.cylario.squad.matchcenter.flow.models.MatchUi
import com.cylario.squad.rankings.calendar.models.RankingsMatchUI
import com.cylario.squad.rankings.standings.models.StandingsUI
import com.cylario.squad.views.chart.ChartValue
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.kotlin.extensions.getColorInt

/**
 * Holds no mutable state; every result comes from the injected mappers, config and resources at
 * call time, so the same input maps the same way while the config is unchanged.
 */
class HomeUiMapper(
    private val context: Context,
    private val videoUIMapper: VideoUIMapper,
    private val newsUIMapper: NewsUIMapper,
    private val resourceProvider: ResourceProvider,
    private val configProvider: ConfigProvider,
    private val standingsMapper: MatchCenterStandingsMapper,
    private val matchUiMapper: MatchUiMapper,
    private val galleryUIMapper: GalleryUIMapper
) {

    /**
     * Returns true when teamId equals the configured home team id of any one of the three squad
     * types, so a row or fixture of any of the club's squads counts as the club's. The config is
     * read again on every call.
     */
    private fun isHomeMatch(teamId: String) = configProvider.config.getHomeTeamId(SquadType.MEN) == teamId
            || configProvider.config.getHomeTeamId(SquadType.WOMEN) == teamId
            || configProvider.config.getHomeTeamId(SquadType.YOUTH) == teamId

    /**
     * Keeps input order but can return fewer items than it gets, because mapEntity returns null
     * for entities that should be skipped.
     */
    fun mapHome(entities: List<HomeEntity>): List<HomeUI> {
        return entities.mapNotNull { mapEntity(it) }
    }

    /**
     * Returns exactly one cell per view state, in the same order. newsClickListener reaches only
     * the double and triple news cells, and prefs reach only the Google ad cells.
     */
    fun mapCells(
        viewStates: List<HomeUI>,
        newsClickListener: (NewsEntity) -> Unit,
        prefs: PrefsUtils,
        clickListener: (ClickItem<*>) -> Unit
    ): List<Cell<*>> {
        return viewStates.map { mapCell(it, newsClickListener, clickListener, prefs) }
    }

    /**
     * Most branches cast homeItem to the type their layout expects, so an item of another type
     * throws ClassCastException instead of being skipped. Null comes back only for a missing item,
     * an unsupported top-article type, a wrong double or triple item, or an empty standings list.
     */
    private fun mapEntity(entity: HomeEntity): HomeUI? {
        // An entity without an item is skipped entirely.
        val homeItem = entity.homeItem ?: return null
        return when (entity.layoutType) {
            HomeEntity.LayoutType.TOP_ARTICLE -> {
                // A top article may be a video, a news item or a gallery, each mapped with the
                // HOME thumbnail. Any other item type gives null, which drops the entity.
                val info = when (homeItem) {
                    is VideoEntity -> videoUIMapper.mapVideo(homeItem, ThumbnailType.HOME)
                    is NewsEntity -> newsUIMapper.mapNews(homeItem, ThumbnailType.HOME)
                    is MediaEntity -> galleryUIMapper.mapGallery(homeItem, ThumbnailType.HOME)
                    else -> null
                }
                if (info != null) TopHomeUi(info, homeItem) else null
            }
            // SINGLE_BIG and SINGLE_BIG_SUB map the news in the same way with a vertical
            // thumbnail. Only the layout type differs, and mapCell uses it to pick the big or the
            // description cell.
            HomeEntity.LayoutType.SINGLE_BIG -> {
                HomeNewsUi(
                    HomeNewsUi.LayoutType.BIG,
                    newsUIMapper.mapNews(homeItem as NewsEntity, ThumbnailType.VERTICAL)
                )
            }
            // Unlike the other single layouts, this one accepts any item type; mapSingleItem falls
            // back to a generic model.
            HomeEntity.LayoutType.SINGLE_SMALL -> mapSingleItem(homeItem)
            HomeEntity.LayoutType.SINGLE_BIG_SUB -> {
                HomeNewsUi(
                    HomeNewsUi.LayoutType.WITH_DESCRIPTION,
                    newsUIMapper.mapNews(homeItem as NewsEntity, ThumbnailType.VERTICAL)
                )
            }
            HomeEntity.LayoutType.DOUBLE_SMALL_NEWS -> mapDoubleItem(homeItem)
            HomeEntity.LayoutType.TRIPLE_NEWS -> mapTripleItem(homeItem)
            // The boolean is the isBanner flag: BANNER and AD_BANNER pass true, BIG_BOX and
            // AD_BIGBOX pass false. mapCell reads it to choose a banner or a bigbox cell.
            HomeEntity.LayoutType.BANNER -> {
                HomeAdUI(true, homeItem as AdItemEntity)
            }
            HomeEntity.LayoutType.AD_BANNER -> {
                HomeGoogleAdUI(true, homeItem as GoogleAdItemEntity)
            }
            HomeEntity.LayoutType.BIG_BOX -> {
                HomeAdUI(false, homeItem as AdItemEntity)
            }
            HomeEntity.LayoutType.AD_BIGBOX -> {
                HomeGoogleAdUI(false, homeItem as GoogleAdItemEntity)
            }
            // Standings are omitted only when isPlayoff is exactly true, so a null flag still maps
            // both tables. isHomeMatch tests only the fixture's home team, and the sponsor block
            // is present only when getAdd finds a non-empty logo.
            HomeEntity.LayoutType.MATCH -> {
                val homeMatch = homeItem as HomeMatchEntity
                HomeMatchDataUi(
                    ActiveMatchUi(
                        matchUiMapper.mapFrom(homeMatch.match, null) as MatchUi,
                        homeMatch.match,
                        if (homeMatch.match.isPlayoff == true) null else standingsMapper.mapStandings(homeMatch.homeStanding),
                        if (homeMatch.match.isPlayoff == true) null else standingsMapper.mapStandings(homeMatch.awayStanding)
                    ),
                    isHomeMatch(homeMatch.match.homeTeam.teamId),
                    getAdd(homeMatch.sponsorLogo),
                    homeMatch.motmLogo,
                    homeMatch.isMatchReportVisible,
                    homeMatch.liveAudioUrl,
                    homeMatch.manOfMatch
                )
            }
            HomeEntity.LayoutType.PRE_MATCH -> {
                val preHomeMatch = homeItem as HomePreMatchEntity
                mapHomePreMatch(preHomeMatch)
            }

            HomeEntity.LayoutType.MATCH_BOX -> {
                val matchBoxUi = homeItem as HomeMatchBoxEntity

                // Number of matches already past the pre-match state, minus one (-1 when none)
                val preloadIndex: Int =
                    matchBoxUi.matches.orEmpty().filter { !it.matchItem.isPreMatch }.size - 1

                // With a null match list the items become empty and preloadIndex is -1. Example:
                // four matches of which two are no longer pre-match give preloadIndex 1, whatever
                // their positions in the list.
                val matchBoxItems = matchBoxUi.matches
                    ?.map {
                        // Each match is mapped with its own customStatus and wrapped together with
                        // its source entry.
                        val mapped = matchUiMapper.mapFrom(
                            matchItem = it.matchItem,
                            customStatus = it.customStatus
                        )
                        RankingsMatchUI(mapped, it)
                    }.orEmpty()

                // Passes on the raw entity as well as the mapped rows, so the model keeps access
                // to fields not mapped here.
                HomeMatchBoxUi(preloadIndex, matchBoxUi, matchBoxItems)
            }
            HomeEntity.LayoutType.QUOTE -> {
                val quote = homeItem as QuoteEntity
                // Only the image URL of the quote reaches the UI model.
                HomeQuoteUi(quote.imageUrl)
            }
            HomeEntity.LayoutType.CTA -> {
                val cta = homeItem as CtaEntity
                HomeCtaUi(cta)
            }
            HomeEntity.LayoutType.PHOTO_GALLERY -> {
                // Unlike the top-article branch, this call passes no thumbnail type.
                HomeGalleryUi(galleryUIMapper.mapGallery(homeItem as MediaEntity))
            }
            HomeEntity.LayoutType.SOCIAL -> {
                HomeSocialUi(homeItem as SocialEntity)
            }
            HomeEntity.LayoutType.STANDINGS -> {
                val standingsEntity = homeItem as HomeStandingsEntity
                // selectedIndex becomes the position of the first row belonging to any of the
                // club's teams, or stays 0 when none is found, which leads to the top five rows.
                var selectedIndex = 0
                for ((index, standing) in standingsEntity.standings.withIndex()) {
                    if (isHomeMatch(standing.team.teamId)) {
                        selectedIndex = index
                        break
                    }
                }
                // Five rows ending at the home team, or the top five if it is near the top
                val standings = if (selectedIndex >= 5)
                    // Example: the club at index 7 gives subList(3, 8), rows 3 to 7 with the club
                    // last. The club at index 3 falls into take(5), rows 0 to 4. An index of at
                    // least 5 keeps the start at 1 or more, and the end never passes the list
                    // size.
                    standingsEntity.standings.subList(selectedIndex - 4, selectedIndex + 1)
                else standingsEntity.standings.take(5)

                // An empty standings list yields null, so no standings block is shown.
                if (standings.isNotEmpty()) {
                    val contentState = standingsEntity.contentState
                    HomeStandingsUi(
                        item = standingsEntity,
                        contentState = contentState,
                        standings = standings
                            .map {
                                // Each shown row is marked activated when its team is one of the
                                // club's teams; no indicator colour is set.
                                StandingsUI(
                                    competitionId = standingsEntity.competition.id,
                                    standingItem = it,
                                    isActivated = isHomeMatch(it.team.teamId),
                                    indicatorColorResId = null
                                )
                            }
                    )
                } else {
                    null
                }
            }
            else -> GenericHomeUi(homeItem)
        }
    }

    /**
     * Builds the head-to-head statistics from the club's side. When the club plays at home, its
     * wins are homeTeamWin and its losses awayTeamWin; otherwise the two are swapped. The results
     * of getAdd, the form strings and the player stat label are combined into a single pre-match
     * model.
     */
    private fun mapHomePreMatch(preHomeMatch: HomePreMatchEntity): HomePreMatchDataUi {
        // A null home team id is compared as an empty string instead of failing.
        val isHomeMatch = isHomeMatch(preHomeMatch.prematch.homeTeamId ?: "")
        // Example: homeTeamWin 3 and awayTeamWin 5 with the club playing away give wins 5 and
        // losses 3, while draws are shown unchanged.
        val teamMatchesWon =
            if (isHomeMatch) preHomeMatch.prematch.previousMeetingResults.homeTeamWin else preHomeMatch.prematch.previousMeetingResults.awayTeamWin
        val opponentMatchesWon =
            if (isHomeMatch) preHomeMatch.prematch.previousMeetingResults.awayTeamWin else preHomeMatch.prematch.previousMeetingResults.homeTeamWin

        // As in the MATCH branch, both standings are left out when isPlayoff is exactly true.
        return HomePreMatchDataUi(
            PreMatchUi(
                matchUi = matchUiMapper.mapFrom(
                    preMatch = preHomeMatch.prematch
                ) as MatchUi,
                item = preHomeMatch,
                homeStandings = if (preHomeMatch.prematch.isPlayoff == true) null else standingsMapper.mapStandings(preHomeMatch.homeStandings),
                awayStandings = if (preHomeMatch.prematch.isPlayoff == true) null else standingsMapper.mapStandings(preHomeMatch.awayStanding)
            ),
            homePreMatchAdUi = getAdd(preHomeMatch.sponsorLogo),
            homeRecentMatches = mapTeamRecentMatches(preHomeMatch.prematch.homeForm),
            awayRecentMatches = mapTeamRecentMatches(preHomeMatch.prematch.awayForm),
            stat = HomePrematchStatUi(
                wins = ChartValue(
                    score = teamMatchesWon.toFloat(),
                    color = resourceProvider.getColor(R.color.app_red)
                ),
                loss = ChartValue(
                    score = opponentMatchesWon.toFloat(),
                    color = resourceProvider.getColor(R.color.app_gold)
                ),
                draws = ChartValue(
                    score = preHomeMatch.prematch.previousMeetingResults.draw.toFloat(),
                    color = resourceProvider.getColor(R.color.app_warm_grey)
                ),
                totalMatches = preHomeMatch.prematch.previousMeetingResults.totalMatches.toString(),
                playerName = preHomeMatch.player.name,
                playerStatValue = preHomeMatch.player.statValue.toString(),
                playerImage = preHomeMatch.player.playerImage,
                playerTotalMatches = preHomeMatch.player.totalMatches.toString(),
                playerStatName = mapStatName(preHomeMatch.player.statKey)
            ),
            matchProgramUrl = preHomeMatch.matchProgramUrl,
            isContentEnabled = preHomeMatch.isContentEnabled,
            isHomeMatch = isHomeMatch
        )
    }

    /**
     * Turns the player stat key into a localised label, or an empty string when no key is given.
     * The when has no else branch, so each PlayerStatKey case must be listed here for the
     * expression to compile.
     */
    private fun mapStatName(playerStat: PlayerStatKey?): String {
        return when (playerStat) {
            PlayerStatKey.GOALS -> resourceProvider.getString(R.string.home_match_playertowatch_goals)
            PlayerStatKey.GOAL_ASSISTS -> resourceProvider.getString(R.string.home_match_playertowatch_goalassists)
            PlayerStatKey.DUELS_WON -> resourceProvider.getString(R.string.home_match_playertowatch_duelswon)
            PlayerStatKey.SAVES_MADE -> resourceProvider.getString(R.string.home_match_playertowatch_savesmade)
            PlayerStatKey.TOTAL_SHOTS -> resourceProvider.getString(R.string.home_match_total_shots)
            null -> ""
        }
    }

    /**
     * Returns a sponsor block only when the logo is neither null nor empty; the title is always
     * the fixed sponsor string. Used by both the match and the pre-match branches.
     */
    private fun getAdd(logo: String?): HomePreMatchAdUi? {
        return if (logo.isNullOrEmpty()) null else HomePreMatchAdUi(
            title = resourceProvider.getString(R.string.home_match_sponsor),
            logo = logo
        )
    }

    /**
     * Keeps only the last five characters of the form string, then drops any that are not a result
     * letter. Example: "WWLDLWD" becomes "LDLWD" and gives five entries, while "WLxD" gives three.
     * A null string gives an empty list.
     */
    private fun mapTeamRecentMatches(recent: String?): TeamRecentMatches {
        val recentMatches: List<RecentMatch?> = (recent ?: "")
            .takeLast(5)
            .map { mapTeamForm(it) }
        return TeamRecentMatches(recentMatches.filterNotNull())
    }

    /**
     * Only the uppercase letters W, L and D match. The colour is resolved through the context at
     * mapping time, so the model stores a final colour int and not a resource id.
     */
    private fun mapTeamForm(result: Char): RecentMatch? {
        val colorRes: Int? = when (result) {
            'W' -> R.color.match_win
            'L' -> R.color.match_lose
            'D' -> R.color.match_draw
            else -> null
        }
        return if (colorRes != null) {
            RecentMatch(context.getColorInt(colorRes))
        } else null
    }

    /**
     * Never returns null. A video uses the video mapper's default thumbnail, a news item becomes a
     * SMALL layout with a horizontal thumbnail, and any other item is wrapped as generic.
     */
    private fun mapSingleItem(homeItem: HomeItemEntity): HomeUI {
        return when (homeItem) {
            is VideoEntity -> {
                HomeVideoUi(videoUIMapper.mapVideo(homeItem))
            }
            is NewsEntity -> {
                HomeNewsUi(
                    HomeNewsUi.LayoutType.SMALL,
                    newsUIMapper.mapNews(homeItem as NewsEntity, ThumbnailType.HORIZONTAL)
                )
            }
            else -> {
                GenericHomeUi(homeItem)
            }
        }
    }

    /**
     * Returns null for any item that is not a double news entity, which drops the entity. Both
     * stories use the DOUBLE_NEWS thumbnail, and the source item is kept as well.
     */
    private fun mapDoubleItem(item: HomeItemEntity): HomeUI? {
        return if (item is DoubleNewsItemEntity) {
            DoubleNewsUI(
                newsUIMapper.mapNews(
                    item.first, ThumbnailType.DOUBLE_NEWS
                ),
                newsUIMapper.mapNews(
                    item.second, ThumbnailType.DOUBLE_NEWS
                ),
                item
            )
        } else null
    }

    /**
     * Returns null for any item that is not a triple news entity. The first story uses a
     * horizontal thumbnail and the other two use DOUBLE_NEWS.
     */
    private fun mapTripleItem(item: HomeItemEntity): HomeUI? {
        return if (item is TripleNewsItemEntity) {
            TripleNewsUI(
                newsUIMapper.mapNews(
                    item.first, ThumbnailType.HORIZONTAL
                ), newsUIMapper.mapNews(
                    item.second, ThumbnailType.DOUBLE_NEWS
                ), newsUIMapper.mapNews(
                    item.third, ThumbnailType.DOUBLE_NEWS
                ), item
            )
        } else null
    }

    /**
     * The when has no else branch and is used as an expression, so it must cover every HomeUI
     * subtype; adding a new model type requires a branch here.
     */
    private fun mapCell(
        homeUI: HomeUI,
        newsClickListener: (NewsEntity) -> Unit,
        clickListener: (ClickItem<*>) -> Unit,
        prefs: PrefsUtils
    ): Cell<*> {
        return when (homeUI) {
            is TopHomeUi -> TopHomeCell(homeUI, clickListener)
            is GenericHomeUi -> HomeCells(homeUI, clickListener)
            is HomeVideoUi -> HomeVideoCell(homeUI, clickListener)
            is HomeAdUI -> {
                // The same isBanner flag set in mapEntity decides the cell here; the Google ad
                // branch below reads it in the same way.
                if (homeUI.isBanner) {
                    HomeBannerCell(homeUI, clickListener)
                } else HomeBigboxCell(homeUI, clickListener)
            }
            is HomeGoogleAdUI -> {
                if (homeUI.isBanner) {
                    // Only the Google ad cells take prefs in addition to the click listener.
                    HomeAdBannerCell(homeUI, clickListener, prefs)
                } else {
                    HomeAdBigboxCell(homeUI, clickListener, prefs)
                }
            }
            is HomeNewsUi -> {
                when (homeUI.layoutType) {
                    HomeNewsUi.LayoutType.SMALL -> HomeNewsCell(homeUI, clickListener)
                    HomeNewsUi.LayoutType.BIG -> HomeNewsBigCell(homeUI, clickListener)
                    HomeNewsUi.LayoutType.WITH_DESCRIPTION -> HomeMediaDescriptionCell(
                        homeUI, clickListener
                    )
                }
            }
            is DoubleNewsUI -> {
                // The double and triple news cells get the news-specific listener by assignment
                // after construction, not the general clickListener.
                DoubleNewsCell(
                    homeUI
                ).apply { this.clickListener = newsClickListener }
            }
            is TripleNewsUI -> {
                TripleNewsCell(
                    homeUI
                ).apply { this.clickListener = newsClickListener }
            }
            is HomePreMatchDataUi -> HomePreMatchCell(homeUI)
            is HomeMatchDataUi -> HomeMatchCell(homeUI)
            is HomeMatchBoxUi -> HomeMatchboxCell(homeUI)

            is HomeQuoteUi -> HomeQuoteCell(homeUI, clickListener)
            is HomeCtaUi -> HomeCtaCell(homeUI, clickListener)
            is HomeGalleryUi -> HomeGalleryCell(homeUI, clickListener)
            is HomeStandingsUi -> HomeStandingsCell(homeUI, clickListener)
            is HomeSocialUi -> HomeSocialCell(homeUI, clickListener)
        }
    }

}
