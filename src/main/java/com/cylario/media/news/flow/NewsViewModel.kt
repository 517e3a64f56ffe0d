/*
 * Drives the news screen: it loads a headline story, then the news in that story's category, and
 * publishes the results through LiveData for the view. The headline comes from the top-news call.
 * If that call fails, it falls back to the first item of the latest news, and then to an empty
 * Optional. At construction the loading scene is shown, the account LiveData is observed until
 * onCleared, and any pending deep link is consumed. A separate request then fills deepLinkNews.
 * Login state is derived from account emissions, and drawer and login requests are forwarded
 * outward.
 */
package com.cylario.media.news.flow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.Optional
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class NewsViewModel : BaseStateViewModel<NewsEntity?>(), KoinComponent {

    private val kenticoRepository: KenticoContentRepository by inject()
    private val drawerMenuRepository: DrawerMenuRepository by inject()
    val tabs = MutableLiveData<List<KenticoCategoryEntity>>()
    val mainCategoryNews = MutableLiveData<List<NewsEntity>>()
    val mainNews = MutableLiveData<NewsEntity>()
    val deepLinkNews = MutableLiveData<NewsEntity>()
    val mainCategoryPosition = MutableLiveData<Int>()

    val openTab = SingleLiveEvent<Int>()

    private val configProvider: ConfigProvider by inject()
    val settingsRepository: SettingsRepository by inject()
    private val deepLinksRepository: DeepLinksRepository = get()
    val loginSucceeded = MutableLiveData<Boolean>()
    val profileRepository: ProfileRepository by inject()

    val openLoginLiveData = SingleLiveEvent<OpenWebParams>()

    /**
     * The first emission always yields false, because loginSucceeded still holds no value. After
     * that, any non-null account yields true, so true marks an account arriving after that first
     * emission.
     */
    private val tokenObserver = Observer<AccountEntity?> { user ->
        if (user != null && loginSucceeded.value != null) {
            loginSucceeded.value = true
        } else {
            loginSucceeded.value = false
        }
    }


    init {
        baseDataState.showLoadingScene()
        // observeForever ignores lifecycles, so the matching removeObserver in onCleared is what
        // unregisters it.
        profileRepository.account.observeForever(tokenObserver)
        firstLoad()
        // The repository item is cleared before loading, so a deep link opens once. Items with a
        // null or empty id are neither loaded nor cleared.
        deepLinksRepository.item?.let {
            if (!it.id.isNullOrEmpty()) {
                deepLinksRepository.item = null
                loadDeepContent(it)
            }
        }
    }

    /**
     * Failures are swallowed, leaving deepLinkNews unchanged.
     */
    private fun loadDeepContent(deepLinkItem: DeepLinkEntity) {
        disposable = kenticoRepository.getNewsById(deepLinkItem.id, deepLinkItem.language)
                .observeOnMain()
                .subscribe({ item ->
                    deepLinkNews.value = item
                }, {
                })
    }

    /**
     * Example: getTopNews fails and getNews returns [a, b], so the result is Optional(a). If
     * getNews also fails or returns an empty list, the result is Optional.empty().
     */
    private fun loadTopNews(): Single<Optional<NewsEntity>> {
        val latestNews = kenticoRepository.getNews()
                .map { news ->
                    val item = if (news.isNotEmpty()) {
                        news.first()
                    } else null
                    Optional.of(item)
                }.onErrorResumeNext { Single.just(Optional.empty()) }

        return kenticoRepository.getTopNews()
                .map {
                    Optional.of(it)
                }
                .onErrorResumeNext {
                    latestNews
                }
    }

    override fun subscribeData(force: Boolean): Disposable {
        // Carries the headline and the configured tabs from flatMap to the success callback, so
        // they are published only after the category list arrives.
        var pair: Pair<NewsEntity?, List<KenticoCategoryEntity>?> = Pair(null, null)

        return loadTopNews()
                .observeOnMain()
                .flatMap {
                    val tabs = configProvider.config.newsCategories
                    mainNews.value = it.get()
                    pair = Pair(it.get(), tabs)
                    // When there is no headline or it has no category id, an empty id is
                    // requested. The request is for page 0 with 10 items.
                    kenticoRepository.getNewsByCategory(it.get()?.categoryId ?: "", 0, 10)
                }.observeOnMain()
                .doOnSubscribe { baseDataState.showLoadingScene() }
                .subscribe({
                    baseDataState.handleContent(pair.first)
                    tabs.value = pair.second
                    mainCategoryNews.value = it
                    // Must run after mainCategoryNews is set, because the lookup reads that list.
                    mainCategoryPosition.value = findPositionOfMainNews()
                }, {
                    baseDataState.handleError()
                })
    }

    /**
     * Matches by title against the current content, returning the first matching index. It returns
     * -1 when nothing matches or the list is null.
     */
    private fun findPositionOfMainNews(): Int {
        mainCategoryNews.value?.forEachIndexed { index, newsEntity ->
            if (newsEntity.title == baseDataState.contentData.value?.title) {
                return index
            }
        }
        return -1
    }

    fun openDrawer() {
        drawerMenuRepository.openDrawer()
    }

    fun openLogin(state: OpenWebParams) {
        openLoginLiveData.value = state
    }

    override fun onCleared() {
        profileRepository.account.removeObserver(tokenObserver)
        super.onCleared()
    }
}
