/*
 * Builds the main video or podcast screen data: a single top item plus per-category video lists.
 * loadData zips two Singles, one choosing the top item and one loading every configured category.
 * Each top loader falls back to the first item of the first configured category, and then to an
 * empty Optional if that fails too. The top item is then filtered out of every category list by
 * id.
 */
package com.cylario.media.video.main

import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.VideoByCategoryEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.utils.Optional

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class MainVideoInteractor(private val configProvider: ConfigProvider,
                          private val kenticoContentRepository: KenticoContentRepository) {

    /**
     * When id equals the podcasts menu key, podcast sources and categories are used; any other id
     * uses the video ones. The zip emits only after both Singles succeed.
     */
    fun loadData(id: String): Single<VideoData> {
        return Singles.zip(
                if (id == MenuId.PODCASTS.key) loadTopPodcast() else loadTopVideo(),
                loadVideoWithCategories(id),
                { topVideo: Optional<VideoEntity>, videos: List<VideoByCategoryEntity> ->
                    VideoData(topVideo = topVideo, categories = removeTopVideo(videos, topVideo.get()))
                })
    }

    /**
     * If the top item's get() yields null, the categories pass through unchanged; otherwise each
     * category keeps only videos whose id differs from it.
     */
    private fun removeTopVideo(cat: List<VideoByCategoryEntity>, video: VideoEntity?): List<VideoByCategoryEntity> {
        if (video == null) {
            return cat
        }
        return cat.map {
            removeTopVideo(it, video)
        }
    }

    private fun removeTopVideo(category: VideoByCategoryEntity, video: VideoEntity): VideoByCategoryEntity {
        return VideoByCategoryEntity(category.category, category.videos.filter { it.id != video.id })
    }

    /**
     * If the config has no video categories, category is null and null is passed as the api. An
     * error from the fallback becomes an empty Optional, so this Single does not fail.
     */
    private fun loadTopVideo(): Single<Optional<VideoEntity>> {
        val category = configProvider.config.videoCategories.firstOrNull()
        // Fallback: first video of the first category, or empty on failure
        val fallback = kenticoContentRepository.getVideosByCategory(category?.api, limit = 1)
                .map { Optional.of(it.firstOrNull()) }
                .onErrorResumeNext { Single.just(Optional.empty<VideoEntity>()) }
        return kenticoContentRepository.getTopVideos()
                .map { Optional.of(it) }
                .onErrorResumeNext { fallback }
    }

    private fun loadTopPodcast(): Single<Optional<VideoEntity>> {
        val category = configProvider.config.podcastsCategories.firstOrNull()
        // Fallback: first podcast of the first category, or empty on failure
        val fallback = kenticoContentRepository.getVideosByCategory(category?.api, limit = 1)
                .map { Optional.of(it.firstOrNull()) }
                .onErrorResumeNext { Single.just(Optional.empty<VideoEntity>()) }
        return kenticoContentRepository.getTopPodcast()
                .map { Optional.of(it) }
                .onErrorResumeNext { fallback }
    }

    private fun loadVideoWithCategories(id: String): Single<List<VideoByCategoryEntity>> {
        val categories = if (id == MenuId.PODCASTS.key) configProvider.config.podcastsCategories else configProvider.config.videoCategories
        // flatMap merges the per-category loads in completion order, so results are sorted back
        // into config order by index. For example, with config [A, B, C] and arrivals C, A, B, the
        // list becomes A, B, C. An error from any single category fails the whole list.
        return Observable.fromIterable(categories)
                .flatMap { category ->
                    loadDataCategory(category)
                }
                .toSortedList { a, b: VideoByCategoryEntity ->
                    categories.indexOf(a.category) - categories.indexOf(b.category)
                }
    }

    private fun loadDataCategory(category: KenticoCategoryEntity): Observable<VideoByCategoryEntity> {
        // Each category is capped at 20 videos.
        return kenticoContentRepository.getVideosByCategory(category.api, limit = 20)
                .toObservable()
                .map { VideoByCategoryEntity(category, it) }
    }
}
