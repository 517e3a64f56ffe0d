package com.cylario.home.onboarding.flow

import android.content.Context
import android.widget.Checkable

import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.settings.NotificationEntity
import com.cylario.core.repositories.settings.NotificationGroupEntity
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.home.R
import com.cylario.settings.notifications.EditorialNotificationUI
import com.cylario.settings.notifications.MatchNotificationUI
import com.cylario.settings.notifications.cell.EditorialNotificationCell
import com.cylario.settings.notifications.cell.MatchNotificationCell
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.hasNotificationPermission
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.urbanairship.analytics.CustomEvent

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

import org.koin.core.component.get

class OnboardingViewModel : BaseStateViewModel<List<OnboardingTab>>() {
    val notificationData = MutableStateFlow<List<Cell<*>>>(listOf())

    /**
     * extraBufferCapacity lets tryEmit succeed without a collector instead of dropping the signal,
     * up to 16 pending emissions.
     */
    private val notificationRequestPermissionDialogFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    /**
     * Debounced so several quick taps before the dialog shows ask for it once; 250 ms means taps
     * closer together than that collapse into a single emission.
     */
    @FlowPreview
    val notificationRequestPermissionDialog: Flow<Unit> = notificationRequestPermissionDialogFlow
        .debounce(250.toDuration(DurationUnit.MILLISECONDS))
    val unsetAll = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /**
     * Order here sets the order of cells shown: editorial, men's match, women's match.
     */
    private val groupNotificationsData: List<NotificationGroupEntity> = getNotificationItems()

    private val notificationsRepository: NotificationsRepository = get()
    val deepLinksRepository: DeepLinksRepository = get()
    private val disposables = CompositeDisposable()

    private val appContext: Context = get()
    private var pendingPositiveAction: (() -> Unit)? = null
    private var pendingNegativeAction: (() -> Unit)? = null
    private var bulkUpdateDisposable: Disposable? = null
    private val pendingNotifications = ArrayList<NotificationEntity>()

    private val listener = { checkable: Checkable, roomNotificationEntity: NotificationEntity?, isChecked: Boolean ->
        if (roomNotificationEntity != null) {
            if (appContext.hasNotificationPermission()) {
                if (isChecked) {
                    execute(notificationsRepository.addNotification(roomNotificationEntity))
                } else {
                    execute(notificationsRepository.removeNotification(roomNotificationEntity))
                }
            } else {
                // Without permission, a switch turned on is not saved yet: it is queued and the
                // permission dialog is asked for, and the outcome is applied later by
                // checkPendingActions.
                if (isChecked) {
                    pendingNegativeAction = { unsetAll.tryEmit(Unit) }
                    // Entities gather across several taps until checkPendingActions clears them,
                    // so each switch turned on before the dialog resolves is saved if permission
                    // is granted.
                    pendingNotifications.add(roomNotificationEntity)
                    // The positive action reads pendingNotifications when it runs, not when it is
                    // built, so later additions to the list are included.
                    pendingPositiveAction = {
                        pendingNotifications.forEach { execute(notificationsRepository.addNotification(it)) }
                    }
                    notificationRequestPermissionDialogFlow.tryEmit(Unit)
                } else {
                    // Turning a switch off never needs permission, so it is saved at once in both
                    // branches.
                    execute(notificationsRepository.removeNotification(roomNotificationEntity))
                }
            }
        }
    }

    init {
        baseDataState.showContentScene(
            listOf(
                OnboardingTab(R.string.onboarding_welcome,
                            R.string.onboarding_welcome_text,
                            R.string.onboarding_welcome,
                            OnboardingTab.OnboardingType.WELCOME
                ),
                OnboardingTab(R.string.onboarding_notifications,
                            R.string.onboarding_notifications_text,
                            R.string.onboarding_notifications,
                            OnboardingTab.OnboardingType.NOTIFICATIONS
                ),
                OnboardingTab(R.string.onboarding_login_title,
                            R.string.onboarding_login_text,
                            R.string.onboarding_login,
                            OnboardingTab.OnboardingType.LOGIN
                )
            )
        )
        // Tracks the event each time the repository emits a list where every notification is
        // enabled; an empty list also passes because all() is true on empty.
        disposables += notificationsRepository.observeNotifications()
            .map { it.all { notification -> notification.isEnabled } }
            .filter { it }
            .subscribe { CustomEvent.newBuilder("user_disabled_push_setting").build().track() }
        firstLoad()
    }

    /**
     * Disposes writes still running and the tracking subscription before the base class clears.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private fun getNotificationItems(): List<NotificationGroupEntity> {
        return listOf(
            NotificationGroupEntity(NotificationGroupEntity.GroupType.EDITORIAL),
            NotificationGroupEntity(NotificationGroupEntity.GroupType.MEN_MATCH),
            NotificationGroupEntity(NotificationGroupEntity.GroupType.WOMEN_MATCH)
        )
    }

    private fun execute(completable: Completable) {
        // Errors are swallowed so a failed write never reaches the default Rx error handler; the
        // subscription lives until onCleared.
        disposables += completable.subscribe({}, {})
    }

    fun setInitialNotificationPermissionState(hasPermission: Boolean) {
        // Only the latest initial state wins: a bulk update still running is disposed before the
        // opposite one starts.
        bulkUpdateDisposable?.dispose()
        val completable = when {
            hasPermission -> notificationsRepository.enableDefaultNotifications()
            else -> notificationsRepository.disableAllNotifications()
        }
        // Kept apart from disposables so it can be replaced alone; errors are ignored.
        bulkUpdateDisposable = completable.subscribe({}, {  })
    }

    /**
     * Call after the permission dialog closes; whichever action runs, the queue is emptied so a
     * later dialog starts with no leftovers.
     */
    fun checkPendingActions() {
        if (appContext.hasNotificationPermission()) {
            pendingPositiveAction?.invoke()
        } else {
            pendingNegativeAction?.invoke()
        }
        pendingPositiveAction = null
        pendingNegativeAction = null
        pendingNotifications.clear()
    }

    override fun subscribeData(force: Boolean): Disposable {
        return observeOnMain(notificationsRepository.observeNotifications()
            .map { roomNotifications ->
                val clubsNotificationEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.CLUB)
                val matchTimelineEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.MATCH_TIMELINE)
                val matchGoalsEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.MATCH_GOALS)
                val matchEventsEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.MATCH_EVENTS)
                val womenMatchTimelineEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.WOMEN_MATCH_TIMELINE)
                val womenMatchGoalsEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.WOMEN_MATCH_GOALS)
                val womenMatchEventsEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.WOMEN_MATCH_EVENTS)
                val galleryNotificationEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.GALLERY)
                val newsNotificationEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.NEWS)
                val videoNotificationEntity =
                    getNotificationEntity(roomNotifications, NotificationEntity.NotificationType.VIDEOS)
                groupNotificationsData.map {
                    when (it.type) {
                        NotificationGroupEntity.GroupType.MEN_MATCH -> MatchNotificationCell(
                            MatchNotificationUI(
                                matchTimelineEntity.type.name,
                                matchTimelineEntity.isEnabled && matchEventsEntity.isEnabled && matchGoalsEntity.isEnabled,
                                matchTimelineEntity,
                                matchGoalsEntity,
                                matchEventsEntity,
                                R.string.settings_notification_match_title
                            ), listener
                        )
                        // Keys the women cell on the men's timeline type name; its checked state
                        // and entities come from the WOMEN_MATCH_* entries only.
                        NotificationGroupEntity.GroupType.WOMEN_MATCH -> MatchNotificationCell(
                            MatchNotificationUI(
                                matchTimelineEntity.type.name,
                                womenMatchTimelineEntity.isEnabled && womenMatchEventsEntity.isEnabled && womenMatchGoalsEntity.isEnabled,
                                womenMatchTimelineEntity,
                                womenMatchGoalsEntity,
                                womenMatchEventsEntity,
                                R.string.settings_notification_match_women_title
                            ), listener
                        )
                        NotificationGroupEntity.GroupType.EDITORIAL -> EditorialNotificationCell(
                            EditorialNotificationUI(
                                galleryNotificationEntity.type.name,
                                galleryNotificationEntity.isEnabled && newsNotificationEntity.isEnabled &&
                                        videoNotificationEntity.isEnabled && clubsNotificationEntity.isEnabled,
                                newsNotificationEntity,
                                videoNotificationEntity,
                                clubsNotificationEntity,
                                galleryNotificationEntity
                            ), listener
                        )
                    }
                }
            }).subscribe({ notificationData.value = it },
            { baseDataState.handleError() })
    }

    /**
     * Every type read in subscribeData must be present in the emitted list; a missing one throws
     * here, which ends the stream through the error branch and handleError.
     */
    private fun getNotificationEntity(roomNotifications: List<NotificationEntity>, type: NotificationEntity.NotificationType): NotificationEntity {
        return roomNotifications.firstOrNull { it.type == type }
            ?: throw IllegalArgumentException("Required value was null.")
    }
}
