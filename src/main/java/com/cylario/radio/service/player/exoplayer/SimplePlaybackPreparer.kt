/*
 * Lets a media session prepare playback by building an ExoPlayer media source for the track
 * currently held by the shared TrackSource. Only preparing or playing by media ID is advertised,
 * yet the ID itself is not used to pick the track. Each request builds a new HTTP data source,
 * picks an HLS or progressive source from the URL, and tags the media item with the track's
 * description so its metadata travels with it.
 */
package com.cylario.radio.service.player.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.cylario.core.radio.TrackSource
import com.cylario.radio.R
import com.cylario.radio.service.player.toMetadata
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.util.Util
import okhttp3.OkHttpClient

/**
 * A wrapper class for ExoPlayer's MediaSource and MediaController's PlaybackPreparer.
 */

class SimplePlaybackPreparer(
    private val context: Context,
    private val trackSource: TrackSource,
    private val exoPlayer: ExoPlayer
) : MediaSessionConnector.PlaybackPreparer {

    /**
     * Returns the modes of media preparation supported by this preparer.
     * @return The bitmask of the supported modes.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

    override fun onPrepare(playWhenReady: Boolean) { }

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?
    ) {
        // Does nothing when TrackSource has no track; the mediaId, playWhenReady and extras
        // arguments are not read.
        trackSource.track?.let { track ->
            val concatenatingMediaSource = ConcatenatingMediaSource()
            val uri = Uri.parse(track.url)
            val metadata = track.toMetadata()
            // Merges the metadata bundle into the description's extras so readers of the media
            // item tag see every metadata field; if extras is null the merge is skipped.
            val description = metadata.description.apply {
                this.extras?.putAll(metadata.bundle)
            }
            concatenatingMediaSource.addMediaSource(buildMediaSource(uri!!, null, description))
            exoPlayer.setMediaSource(concatenatingMediaSource)
            exoPlayer.playWhenReady = true
            exoPlayer.prepare()
            // Seeks to the start of the first and only window after preparing.
            exoPlayer.seekTo(0, 0)
        }
    }

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) { }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) { }

    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?
    ) = false

    private fun buildMediaSource(uri: Uri, overrideExtension: String?, description: MediaDescriptionCompat
    ): MediaSource {
        // A new OkHttpClient is created on every call, so each media source gets its own client
        // and connection pool.
        val httpClient = OkHttpClient()
        val dataSourceFactory = OkHttpDataSource.Factory(httpClient)
            .setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))
        // The type comes from overrideExtension when given, otherwise from the URI path, so a path
        // ending in .m3u8 yields TYPE_HLS and one ending in .mp3 yields TYPE_OTHER; DASH and
        // SmoothStreaming types throw.
        val type: Int = Util.inferContentType(uri, overrideExtension)
        return when (type) {
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory)
                .setPlaylistParserFactory(DefaultHlsPlaylistParserFactory())
                .createMediaSource(
                    MediaItem.Builder()
                        .setTag(description)
                        .setUri(uri)
                        .build()
                )
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.Builder()
                        .setTag(description)
                        .setUri(uri)
                        .build())
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }
}
