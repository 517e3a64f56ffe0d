/*
 * Pages gallery items for an optional category from the content repository and exposes them as
 * clickable cells, while also tracking login state. The pagination handler calls loadGallery with
 * a page number and publishes the resulting cells through baseDataState. Tapping a cell emits its
 * GalleryUI on onClicked. The account observer registered in init is removed in onCleared.
 */
package com.cylario.media.gallery.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.media.gallery.cell.GalleryItemCell
import com.cylario.media.gallery.models.GalleryUI
import com.cylario.media.gallery.models.GalleryUIMapper
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.pagination.PaginationHandler
import com.galvimex.coreui.pagination.PaginationHandlerImpl
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.core.component.get
import org.koin.core.component.inject

class GalleryListViewModel(
    val category: KenticoCategoryEntity?,
) : BaseStateViewModel<List<Cell<*>>>() {

    private val kenticoRepository: KenticoContentRepository by inject()
    private val galleryUiMapper: GalleryUIMapper by inject()

    var settingsRepository: SettingsRepository? = get<SettingsRepository>()

    val loginSucceeded = MutableLiveData<Boolean>()

    val profileRepository by inject<ProfileRepository>()

    val onClicked = SingleLiveEvent<GalleryUI>()

    /**
     * The handler is given loadGallery as its page loader. It must be initialised before the init
     * block, which calls loadNextPage through it.
     */
    private val paginationHandler: PaginationHandler<Cell<*>> =
        PaginationHandlerImpl(baseDataState, this::loadGallery, observerUI)

    private val tokenObserver = Observer<AccountEntity?> { entity ->
        loginSucceeded.value = entity != null && loginSucceeded.value != null
    }

    val openLoginLiveData = SingleLiveEvent<OpenWebParams>()

    init {
        loadNextPage()
        profileRepository.account.observeForever(tokenObserver)
    }

    fun openLogin(state: OpenWebParams) {
        openLoginLiveData.value = state
    }

    fun loadNextPage() {
        paginationHandler.loadNextPage()
    }

    override fun reloadData(force: Boolean) {
        paginationHandler.reloadData()
    }

    private fun loadGallery(page: Int): Single<List<Cell<*>>> {
        // Scroll analytics are tracked only when page is above 0. requireNotNull throws if the
        // settings repository or its current language is null.
        if (page > 0) {
            val category = category?.localizedString?.getValue(requireNotNull(settingsRepository?.currentLanguage))
            analytics.trackPhotoGalleryScroll(category, page)
        }
        // The local category above is scoped to the if block, so this line uses the property's
        // api. The offset is (page - 1) * PAGE_SIZE, so page 3 asks for 5 items starting at offset
        // 10.
        return kenticoRepository.getGalleryByCategory(category?.api, (page - 1) * PAGE_SIZE, PAGE_SIZE).doOnError { baseDataState.handleError() }
            .map { gallery ->
                return@map gallery.map { item ->
                    GalleryItemCell(galleryUiMapper.mapGallery(item)) {
                        onClicked.value = it.item
                    }
                }
            }
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so the observer must be removed here
        // explicitly.
        profileRepository.account.removeObserver(tokenObserver)
        super.onCleared()
        paginationHandler.clear()
    }

    override fun subscribeData(force: Boolean): Disposable? {
        // Returns null; all loading goes through paginationHandler instead.
        return null
    }

    companion object {
        const val PAGE_SIZE = 5
    }
}
