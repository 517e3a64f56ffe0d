/*
 * Runs the radio playback service with a track source and a launch intent supplied by dependency
 * injection, and stops playback once the match behind the current track is no longer live. From
 * onCreate to onDestroy it observes the player state without a lifecycle owner. Any active or
 * error state starts a once-a-minute lookup of the match result, and every other state cancels it.
 * A single subscription field holds that poll, so repeated active states never stack polls. A
 * result that is missing or not LIVE calls stop on the radio manager.
 */
package com.cylario.home.radio

import android.app.PendingIntent
import android.content.Intent
import androidx.lifecycle.Observer
import com.cylario.core.radio.PlayerState
import com.cylario.core.radio.RadioManager
import com.cylario.core.radio.TrackSource
import com.cylario.core.radio.getCompetitionId
import com.cylario.core.radio.getMatchId
import com.cylario.core.radio.getSeasonId
import com.cylario.core.repositories.squad.MatchStatus
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.home.MainActivity
import com.cylario.radio.service.MusicService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class MilanMusicService : MusicService() {

    private val trackSource by inject<TrackSource>()

    private val radioManager by inject<RadioManager>()

    private val optaRepository by inject<OptaRepository>()

    override fun provideTrackSource(): TrackSource {
        return trackSource
    }

    /**
     * Opens MainActivity with SINGLE_TOP, so an instance already on top is reused rather than a
     * second one being stacked. The request code is 0.
     */
    override fun createLaunchIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
            pendingFlag
        )
    }

    override fun onCreate() {
        super.onCreate()
        // observeForever keeps the observer active regardless of any lifecycle, which is why
        // onDestroy must remove it to stop callbacks reaching a destroyed service.
        radioManager.getPlayerState().observeForever(playerStateObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        radioManager.getPlayerState().removeObserver(playerStateObserver)
    }

    private var matchStatusDisposable: Disposable? = null

    /**
     * Connecting, buffering, playing, paused and error states all count as an ongoing session that
     * needs match checks. Any other state cancels the checks.
     */
    private val playerStateObserver = Observer<PlayerState> { playerState ->
        when (playerState) {
            PlayerState.STATE_BUFFERING,
            PlayerState.STATE_PLAYING,
            PlayerState.STATE_PAUSED,
            PlayerState.STATE_ERROR,
            PlayerState.STATE_CONNECTING -> {
                startRefreshMatchStatus()
            }
            else -> {
                stopListenMatchStatus()
            }
        }
    }

    private fun startRefreshMatchStatus() {
        // A new poll starts only when none exists or the previous one was disposed. So BUFFERING
        // followed by PLAYING keeps the one running subscription and its timer.
        if (matchStatusDisposable == null || matchStatusDisposable?.isDisposed == true) {
            // If there is no current track, or it lacks the competition, season or match id, no
            // poll starts and this check never stops playback.
            radioManager.getCurrentTrack().value?.let {
                matchStatusDisposable?.dispose()
                val competitionId = it.getCompetitionId()
                val seasonId = it.getSeasonId()
                val matchId = it.getMatchId()

                if (competitionId != null && seasonId != null && matchId != null) {
                    // With both delay and period set to 60, the first lookup runs 60 seconds after
                    // start, then at 120, 180 and so on. retry resubscribes on any error without
                    // limit, which restarts the interval and its 60-second wait.
                    matchStatusDisposable =
                        Observable.interval(
                            AUTO_REFRESH_INTERVAL_IN_SECONDS,
                            AUTO_REFRESH_INTERVAL_IN_SECONDS,
                            TimeUnit.SECONDS
                        )
                            .switchMap {
                                // switchMap drops a lookup still pending when the next tick
                                // arrives, so only the newest result reaches the subscriber.
                                optaRepository.findMatchResult(competitionId, seasonId, matchId)
                                    .toObservable()
                            }
                            .retry()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Results are handled on the main thread. An empty result is
                                // treated like a non-live match: anything but LIVE stops the
                                // radio.
                                if (it.isPresent) {
                                    when (it.get().matchStatus) {
                                        MatchStatus.LIVE -> {
                                            // ignore
                                        }
                                        else -> {
                                            radioManager.stop()
                                        }
                                    }
                                } else {
                                    radioManager.stop()
                                }
                            }
                }
            }
        }
    }

    private fun stopListenMatchStatus() {
        // Disposing without clearing the field is enough, because startRefreshMatchStatus treats a
        // disposed subscription as absent.
        matchStatusDisposable?.dispose()
    }

    companion object {
        private const val AUTO_REFRESH_INTERVAL_IN_SECONDS: Long = 60
    }
}
