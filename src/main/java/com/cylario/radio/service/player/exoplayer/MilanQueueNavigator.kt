package com.cylario.radio.service.player.exoplayer

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

/**
 * Publishes the player's timeline as the session queue. Each item's description is the tag that
 * SimplePlaybackPreparer puts on the MediaItem, whose extras carry the track's full metadata.
 */
class MilanQueueNavigator(
    mediaSession: MediaSessionCompat
) : TimelineQueueNavigator(mediaSession) {

    /**
     * One Window is reused for every lookup, because getWindow fills it in place rather than
     * allocating one per queue item.
     */
    private val window = Timeline.Window()

    /**
     * Every MediaItem must carry a MediaDescriptionCompat tag. An item with no local configuration
     * or no tag makes this cast throw.
     */
    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat =
        player.currentTimeline
            .getWindow(windowIndex, window)
            .mediaItem.localConfiguration?.tag as MediaDescriptionCompat
}
