/*
 * Maps one home feed response into the home screen's entities. mapHomeData picks the pop-up from
 * all items and maps the top article and the match descriptions. It then hands each sequence block
 * to mapSequence, which dispatches on the block's first item to a placeholder, an ad, mapItem or
 * mapNewsBlock. Standings blocks survive only when their competition is among the configured men's
 * or women's competitions. Items without their own language take one from the app's language
 * setting.
 */
package com.cylario.data.features.home.models

import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.home.AdItemEntity
import com.cylario.core.repositories.home.ContentState
import com.cylario.core.repositories.home.CtaEntity
import com.cylario.core.repositories.home.DoubleNewsItemEntity
import com.cylario.core.repositories.home.GoogleAdItemEntity
import com.cylario.core.repositories.home.HomeEntity
import com.cylario.core.repositories.home.HomeEntity.LayoutType
import com.cylario.core.repositories.home.HomeItemEntity
import com.cylario.core.repositories.home.HomeMatchBoxEntity
import com.cylario.core.repositories.home.HomePopUpEntity
import com.cylario.core.repositories.home.HomeResponseEntity
import com.cylario.core.repositories.home.HomeStandingsEntity
import com.cylario.core.repositories.home.QuoteEntity
import com.cylario.core.repositories.home.TripleNewsItemEntity
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.PhotoEntity
import com.cylario.core.repositories.kentico.SocialEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValue
import com.cylario.data.features.kentico.models.common.toDate
import java.util.Locale
import org.threeten.bp.ZoneOffset

/**
 * Turns one home feed page into entities: each sequence block becomes one HomeEntity whose layout
 * comes from the block's layout_type and the kind of its items. Match box and standings blocks are
 * placeholders in the LOADING state, filled later by the home interactors.
 */
class HomeMapper(
    private val matchDescriptionMapper: HomeMatchDescriptionMapper,
    private val configProvider: ConfigProvider,
    private val settingsRepository: SettingsRepository
) {

    /**
     * Blocks are mapped independently: a null from mapSequence drops only that block, so data can
     * be shorter than response.sequence.
     */
    fun mapHomeData(response: HomeResponse): HomeResponseEntity {
        // This flattens the items of every block, so a pop-up placed in any sequence is found, not
        // only in the first.
        val items = response.sequence.orEmpty().flatMap { it.homeContent?.homeItems.orEmpty() }
        // The first pop-up that is active and has a non-empty tag wins. Active means the value
        // reads "true" in any letter case. A missing or non-numeric timer gives 0; for example,
        // "5" gives 5 and "abc" gives 0.
        val popUp = items.filterIsInstance<HomePopUpAdItem>()
            .firstOrNull { it.isActive?.value.toBoolean() && !it.tag?.value.isNullOrEmpty() }
            ?.let { HomePopUpEntity(it.tag?.value.orEmpty(), it.timer?.value?.toIntOrNull() ?: 0) }
        // matchBox keeps only the descriptions the mapper returns non-null. topArticle goes
        // through mapItem with no layout, so an item kind mapItem does not handle leaves it null.
        return HomeResponseEntity(
            isMatchEnabled = response.matchDayEnabled,
            topArticle = response.topArticle?.let { mapItem(it, null) },
            homeMatchEntity = response.match?.firstOrNull()?.let { matchDescriptionMapper.mapFrom(it.elements) },
            matchBox = response.matchBox?.mapNotNull { matchDescriptionMapper.mapFrom(it.elements) },
            data = response.sequence.orEmpty().mapNotNull { mapSequence(it) },
            popUpEntity = popUp
        )
    }

    /**
     * Null for blocks with nothing to show: no items, a pop-up, an unknown layout, or fewer news
     * items than a double or triple block needs.
     */
    private fun mapSequence(sequence: SequenceItem): HomeEntity? {
        // Either signal marks a match box: a layout_type of match box, or a first item that is a
        // match box item. Both give the same loading placeholder.
        val layout = sequence.layoutType
        val items = sequence.homeContent?.homeItems.orEmpty()
        val first = items.firstOrNull()
        if (layout == SequenceItem.LAYOUT_TYPE_MATCH_BOX || first is HomeMatchboxItem) {
            return HomeEntity(LayoutType.MATCH_BOX, HomeMatchBoxEntity(ContentState.LOADING, null))
        }
        // Only the first item's kind picks the block; the remaining items matter only to news
        // blocks.
        return when (first) {
            null, is HomePopUpAdItem -> null
            is HomeStandingsItem -> {
                // A competition id found in neither the men's nor the women's list gives null,
                // which drops the whole standings block.
                val competitionId = first.competitionOptaId?.value
                configProvider.config.squad.men.competitions.plus(configProvider.config.squad.women.competitions)
                    .firstOrNull { it.optaId == competitionId }
                    ?.let { HomeEntity(LayoutType.STANDINGS, HomeStandingsEntity(it, ContentState.LOADING, emptyList())) }
            }
            is HomeAdManagerItem -> HomeEntity(
                if (layout == SequenceItem.LAYOUT_TYPE_AD_BIGBOX || first.system?.type == HomeItem.TYPE_AD_BIG_BOX) LayoutType.AD_BIGBOX else LayoutType.AD_BANNER,
                GoogleAdItemEntity(first.tag?.value.orEmpty())
            )
            is HomeAdItem -> HomeEntity(
                if (layout == SequenceItem.LAYOUT_TYPE_BIGBOX || first.system?.type == HomeItem.TYPE_BIG_BOX) LayoutType.BIG_BOX else LayoutType.BANNER,
                AdItemEntity(first.image?.firstOrNull().orEmpty(), first.url.orEmpty(), layout.orEmpty())
            )
            is HomeSocialItem -> HomeEntity(LayoutType.SOCIAL, mapItem(first, layout))
            is HomeQuoteItem -> HomeEntity(LayoutType.QUOTE, mapItem(first, layout))
            is HomeCtaItem -> HomeEntity(LayoutType.CTA, mapItem(first, layout))
            is HomePhotoGalleryItem -> HomeEntity(LayoutType.PHOTO_GALLERY, mapItem(first, layout))
            else -> mapNewsBlock(layout, items)
        }
    }

    /**
     * Non-news items are filtered out before counting. For example, a double block holding one
     * news and one video has one news, so it is dropped.
     */
    private fun mapNewsBlock(layout: String?, items: List<HomeItem>): HomeEntity? {
        val news = items.filterIsInstance<HomeNewsItem>().map { mapNews(it, layout) }
        return when (layout) {
            // News beyond the two needed here, or the three needed for a triple block, are
            // ignored.
            SequenceItem.LAYOUT_TYPE_DOUBLE_SMALL ->
                if (news.size >= 2) HomeEntity(LayoutType.DOUBLE_SMALL_NEWS, DoubleNewsItemEntity(news[0], news[1])) else null
            SequenceItem.LAYOUT_TYPE_TRIPLE ->
                if (news.size >= 3) HomeEntity(LayoutType.TRIPLE_NEWS, TripleNewsItemEntity(news[0], news[1], news[2])) else null
            // The single-big layouts use the first news even when other item kinds come before it,
            // since the list holds news only.
            SequenceItem.LAYOUT_TYPE_SINGLE_BIG -> news.firstOrNull()?.let { HomeEntity(LayoutType.SINGLE_BIG, it) }
            SequenceItem.LAYOUT_TYPE_SINGLE_BIG_SUB -> news.firstOrNull()?.let { HomeEntity(LayoutType.SINGLE_BIG_SUB, it) }
            // A small single block shows a news or a video.
            SequenceItem.LAYOUT_TYPE_SINGLE_SMALL -> items.firstOrNull()?.let { mapItem(it, layout) }
                ?.let { HomeEntity(LayoutType.SINGLE_SMALL, it) }
            else -> null
        }
    }

    /**
     * Maps one feed item to its entity; items with no entity of their own (ads, pop-ups, match
     * items) give null.
     */
    private fun mapItem(item: HomeItem, layout: String?): HomeItemEntity? = when (item) {
        is HomeNewsItem -> mapNews(item, layout)
        is HomeVideoItem -> VideoEntity(
            id = item.system?.id,
            dailyMotionId = item.dailymotionId,
            title = item.title,
            subTitle = item.subtitle,
            verticalThumbnail = item.mainImagesVertical?.firstOrNull(),
            horizontalThumbnail = item.mainImagesHorizontal?.firstOrNull(),
            homeThumbnail = item.mainImageAppHome?.firstOrNull(),
            date = toMillis(item.publicationDate),
            shareUrl = item.shareUrl,
            category = null,
            categoryName = null,
            language = getLanguage(item),
            isLive = item.live.isTrue(),
            isPremium = !item.premium.isNullOrEmpty(),
            type = item.system?.type ?: "",
            layoutType = layout
        )
        is HomePhotoGalleryItem -> MediaEntity(
            id = item.system?.id,
            dailyMotionId = null,
            title = item.title,
            subTitle = item.subtitle,
            verticalThumbnail = item.mainImagesVertical?.firstOrNull(),
            homeThumbnail = item.mainImageAppHome?.firstOrNull(),
            date = toMillis(item.publicationDate),
            content = null,
            category = null,
            url = item.shareUrl ?: item.url,
            tag = null,
            photos = item.photos?.map { PhotoEntity(null, it, null, item.title, item.shareUrl, getLanguage(item)) },
            type = item.system?.type,
            html = null,
            isPremium = !item.premium.isNullOrEmpty(),
            isLive = item.live.isTrue(),
            codeName = item.system?.codename,
            language = getLanguage(item),
            layoutType = layout
        )
        is HomeSocialItem -> SocialEntity(
            id = item.uid,
            contentBody = item.content?.contentBody,
            contentPicture = item.content?.contentPicture,
            authorName = item.author?.name,
            authorId = item.author?.id,
            authorImage = item.author?.picture,
            source = item.source?.url,
            type = item.source?.name,
            authorNickname = item.fct?.nickname,
            layoutType = layout
        )
        is HomeQuoteItem -> QuoteEntity(item.image?.firstOrNull().orEmpty())
        is HomeCtaItem -> CtaEntity(item.image?.firstOrNull().orEmpty(), item.url.orEmpty(), layout.orEmpty(), item.isSingleSignOn)
        else -> null
    }

    /**
     * A feed item carries no body, category, links or linked media, so those fields stay null. A
     * missing codename or type becomes an empty string.
     */
    private fun mapNews(item: HomeNewsItem, layout: String?) = NewsEntity(
        id = item.system?.id,
        content = null,
        title = item.title,
        subTitle = item.subtitle,
        category = null,
        categoryId = null,
        verticalThumbnail = item.mainImagesVertical?.firstOrNull(),
        horizontalThumbnail = item.mainImagesHorizontal?.firstOrNull(),
        homeThumbnail = item.mainImageAppHome?.firstOrNull(),
        date = toMillis(item.publicationDate),
        url = item.shareUrl,
        modularItems = null,
        links = null,
        tag = null,
        video = null,
        photoGallery = null,
        codename = item.system?.codename ?: "",
        language = getLanguage(item),
        isPremium = !item.premium.isNullOrEmpty(),
        type = item.system?.type ?: "",
        layoutType = layout
    )

    /**
     * The item's content language, else the one the feed was asked in (the app language).
     */
    private fun getLanguage(item: HomeItem): String = item.system?.language
        ?: if (settingsRepository.currentLanguage == Locale.ITALIAN.language) "italian" else "english"

    /**
     * The date is read as UTC and whole seconds are multiplied by 1000, so sub-second parts are
     * dropped. For example, one hour after the epoch gives 3600 × 1000 = 3,600,000. When toDate
     * yields null the result is 0.
     */
    private fun toMillis(date: String?): Long =
        KenticoSimpleValueModel(date).toDate()?.toEpochSecond(ZoneOffset.UTC)?.times(1000) ?: 0

    /**
     * This is true only when the first value's codename reads "true" in any letter case; a null or
     * empty list gives false.
     */
    private fun List<KenticoValue>?.isTrue() = this?.firstOrNull()?.codename.toBoolean()
}
