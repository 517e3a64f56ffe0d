/*
 * Builds the notification settings cell list from the repository stream, one cell per group in the
 * fixed order of groupNotificationsData, and publishes it through notificationData. Switch changes
 * come back through listener. With permission granted, a change is written straight to the
 * repository. Without it, a disable is still written, but an enable is queued and a permission
 * dialog request is emitted. On resume, checkPendingActions either adds the queued entities or
 * emits unsetAll. onStart disables everything while permission is missing, and every subscription
 * made here goes into disposables, which onCleared disposes.
 */
package com.cylario.settings.notifications

import android.content.Context
import android.widget.Checkable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cylario.core.repositories.settings.NotificationEntity
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.CLUB
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.GALLERY
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.MATCH_EVENTS
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.MATCH_GOALS
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.MATCH_TIMELINE
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.NEWS
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.VIDEOS
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.WOMEN_MATCH_EVENTS
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.WOMEN_MATCH_GOALS
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType.WOMEN_MATCH_TIMELINE
import com.cylario.core.repositories.settings.NotificationGroupEntity
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.settings.R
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import org.koin.core.component.get

class NotificationsViewModel : BaseStateViewModel<List<Cell<*>>>(), DefaultLifecycleObserver {

    /**
     * Starts empty and is replaced with the full cell list on each repository emission.
     */
    val notificationData = MutableStateFlow<List<Cell<*>>>(emptyList())

    /**
     * The buffer lets tryEmit succeed from the non-suspending listener; with no replay, requests
     * made while nobody collects are dropped.
     */
    private val notificationRequestPermissionDialogFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    /**
     * Collapses bursts: three enables tapped within 250 ms produce one dialog request, sent 250 ms
     * after the last tap.
     */
    val notificationRequestPermissionDialog: Flow<Unit> =
        notificationRequestPermissionDialogFlow.debounce(250.toDuration(DurationUnit.MILLISECONDS))

    /**
     * Emitted when permission is still missing on resume after a queued enable; collectors reset
     * the switches, and no repository write happens here.
     */
    val unsetAll = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    private val appContext: Context = get()

    /**
     * Its order is the order of the cells; it is set in init before firstLoad so the first mapping
     * already sees the groups.
     */
    private val groupNotificationsData = MutableLiveData<List<NotificationGroupEntity>>()

    private val notificationsRepository: NotificationsRepository = get()
    private val disposables = CompositeDisposable()

    init {
        groupNotificationsData.value = getNotifictaionItems()
        firstLoad()
        // Tracks the moment every notification ends up disabled
        disposables += notificationsRepository.observeNotifications()
            .map { notifications -> notifications.all { entity -> !entity.isEnabled } }
            .filter { isPlayToDisable -> isPlayToDisable }
            .subscribe {
                // Fires on every emission where nothing is enabled, including repeated ones; an
                // empty list also counts, since all is true on empty.
                CustomEvent.newBuilder("user_disabled_push_setting").build().track()
            }
    }

    /**
     * The order here fixes the cell order: editorial, then men's match, then women's match.
     */
    private fun getNotifictaionItems(): List<NotificationGroupEntity> =
        listOf(
            NotificationGroupEntity(NotificationGroupEntity.GroupType.EDITORIAL),
            NotificationGroupEntity(NotificationGroupEntity.GroupType.MEN_MATCH),
            NotificationGroupEntity(NotificationGroupEntity.GroupType.WOMEN_MATCH)
        )

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Keeps stored switches in line with the system setting by turning every notification off
        // whenever the owner starts without permission.
        if (!appContext.hasNotificationPermission()) {
            execute(notificationsRepository.disableAllNotifications())
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Runs each time the owner resumes, so a permission granted or refused meanwhile is acted
        // on then.
        checkPendingActions()
    }

    // Actions waiting for the outcome of the notification permission request
    private var pendingPositiveAction: (() -> Unit)? = null
    private var pendingNegativeAction: (() -> Unit)? = null
    /**
     * Collects every entity enabled while permission was missing, so several taps before a resume
     * are all applied.
     */
    private val pendingNotifications = mutableListOf<NotificationEntity>()

    /**
     * Runs at most one of the two actions, then resets all three fields so queued work is applied
     * only once. The invoke comes before clear because the positive action reads
     * pendingNotifications; clearing first would add nothing. With nothing pending, this only
     * clears an empty list.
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
        // Each emission is re-mapped to the complete cell list rather than patched.
        return notificationsRepository.observeNotifications()
            .map { roomNotifications ->

                val club = roomNotifications.getNotificationEntity(CLUB)
                // A missing type makes getNotificationEntity throw inside map, which Rx routes to
                // the error callback below.
                val timeline = roomNotifications.getNotificationEntity(MATCH_TIMELINE)
                val goals = roomNotifications.getNotificationEntity(MATCH_GOALS)
                val events = roomNotifications.getNotificationEntity(MATCH_EVENTS)
                val timelineWomen = roomNotifications.getNotificationEntity(WOMEN_MATCH_TIMELINE)
                val goalsWomen = roomNotifications.getNotificationEntity(WOMEN_MATCH_GOALS)
                val eventsWomen = roomNotifications.getNotificationEntity(WOMEN_MATCH_EVENTS)
                val gallery = roomNotifications.getNotificationEntity(GALLERY)
                val news = roomNotifications.getNotificationEntity(NEWS)
                val videos = roomNotifications.getNotificationEntity(VIDEOS)

                // If the group list were unset, map yields null and orEmpty publishes an empty
                // list.
                groupNotificationsData.value?.map { notificationGroupEntity ->
                    when (notificationGroupEntity.type) {
                        // all is true only when timeline, events and goals are all enabled; for
                        // example, with timeline and goals on but events off, it is false.
                        NotificationGroupEntity.GroupType.MEN_MATCH ->
                            MatchNotificationCell(
                                MatchNotificationUI(
                                    id = timeline.type.name,
                                    all = timeline.isEnabled && events.isEnabled && goals.isEnabled,
                                    timelineEntity = timeline,
                                    goalsEntity = goals,
                                    eventsEntity = events,
                                    headerTitle = R.string.settings_notification_match_title
                                ), listener
                            )
                        // Same rule on the women's entities; the id comes from the women's
                        // timeline type name so the two match cells differ.
                        NotificationGroupEntity.GroupType.WOMEN_MATCH ->
                            MatchNotificationCell(
                                MatchNotificationUI(
                                    id = timelineWomen.type.name,
                                    all = timelineWomen.isEnabled && goalsWomen.isEnabled && eventsWomen.isEnabled,
                                    timelineEntity = timelineWomen,
                                    goalsEntity = goalsWomen,
                                    eventsEntity = eventsWomen,
                                    headerTitle = R.string.settings_notification_match_women_title
                                ), listener
                            )
                        // All four editorial entities must be enabled for all to be true; the id
                        // comes from the gallery type name.
                        NotificationGroupEntity.GroupType.EDITORIAL ->
                            EditorialNotificationCell(
                                EditorialNotificationUI(
                                    id = gallery.type.name,
                                    all = gallery.isEnabled && news.isEnabled && videos.isEnabled && club.isEnabled,
                                    news = news,
                                    videos = videos,
                                    club = club,
                                    gallery = gallery
                                ), listener
                            )
                    }
                }
            }.observeOnMain().subscribe({ list ->
                notificationData.value = list.orEmpty()
            }, {
                // Covers repository errors and the missing-type error from getNotificationEntity
                // alike.
                baseDataState.handleError()
            })
    }

    /**
     * Shared by all cells; a null entity is ignored. A getter, because init starts the subscription
     * that reads it before the properties declared below it are assigned.
     */
    private val listener: (Checkable, notificationEntity: NotificationEntity?, isSwitchEnabled: Boolean) -> Unit
        get() = { _, notificationEntity, isSwitchEnabled ->
            if (notificationEntity != null) {
                // Tracked before the permission check, so an enable that is only queued is still
                // reported.
                analytics.trackNotificationsChanged(notificationEntity.tag, isSwitchEnabled)

                if (appContext.hasNotificationPermission()) {
                    execute(
                        if (isSwitchEnabled) {
                            // Each switch maps to one add or remove call on its own entity.
                            notificationsRepository.addNotification(notificationEntity)
                        } else {
                            notificationsRepository.removeNotification(notificationEntity)
                        }
                    )
                } else {
                    if (isSwitchEnabled) {
                        // The entity is queued before the actions are set; later taps overwrite
                        // both lambdas. The positive lambda reads the whole list when run, so
                        // earlier queued entities are kept.
                        pendingNotifications.add(notificationEntity)
                        pendingPositiveAction = {
                            pendingNotifications.forEach { notificationEntity ->
                                execute(notificationsRepository.addNotification(notificationEntity))
                            }
                        }
                        // On refusal, the queued entities are discarded by the clear in
                        // checkPendingActions.
                        pendingNegativeAction = {
                            unsetAll.tryEmit(Unit)
                        }
                        // Goes through the debounced flow, so rapid enables ask once.
                        notificationRequestPermissionDialogFlow.tryEmit(Unit)
                    } else {
                        // Disabling needs no permission, so it is written immediately.
                        execute(notificationsRepository.removeNotification(notificationEntity))
                    }
                }
            }
        }

    /**
     * Throws IllegalArgumentException when no entity has the type; with duplicates, the first
     * match wins.
     */
    private fun List<NotificationEntity>.getNotificationEntity(type: NotificationEntity.NotificationType): NotificationEntity {
        return requireNotNull(this.find { entity -> entity.type == type })
    }

    private fun execute(completable: Completable) {
        // Adding the subscription to disposables lets onCleared cancel work that is still running.
        disposables.add(completable.subscribe({}, {}))
    }

    override fun onCleared() {
        // Cancels the init tracking subscription and every execute call; later adds to a disposed
        // CompositeDisposable are disposed at once.
        disposables.dispose()
        super.onCleared()
    }

}
