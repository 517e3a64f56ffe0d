/*
 * Lists video tracks as quality labels in a RecyclerView and reports taps through a listener. Taps
 * do not change the selection: the caller marks the chosen track with setSelectedTrack, which
 * rebinds only the rows that lose and gain the activated state. setTracks copies a new list and
 * refreshes all rows, while the selection is kept as it was.
 */
package com.galvimex.dioptra.simplecontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvimex.dioptra.core.VideoTrack

class VideoTrackAdapter : RecyclerView.Adapter<VideoTrackAdapter.TrackViewHolder>() {

    /**
     * Own copy, so later changes to a caller's list show only after another setTracks.
     */
    private val tracks = ArrayList<VideoTrack>()

    var onTrackSelectedListener: OnTrackSelectedListener? = null

    private var selectedTrack: VideoTrack? = null

    /**
     * Matches by equality, e.g. tracks [A, B, C] with A selected and C passed rebinds rows 0 and
     * 2; null or an absent track gives -1 and that row is skipped.
     */
    fun setSelectedTrack(value: VideoTrack?) {
            if (selectedTrack == value) return
            val oldPosition = tracks.indexOf(selectedTrack)
            val newPosition = tracks.indexOf(value)
            selectedTrack = value
            if (oldPosition >= 0) notifyItemChanged(oldPosition)
            if (newPosition >= 0) notifyItemChanged(newPosition)
        }

    fun setTracks(tracks: List<VideoTrack>) {
        this.tracks.clear()
        this.tracks.addAll(tracks)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.dioptra_controller_view_item_video_track, parent, false)
        return TrackViewHolder(itemView).apply {
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition can be -1 while updates are pending, so out-of-range taps are
                // ignored.
                if (position in 0 until tracks.size) {
                    onTrackSelectedListener?.onTrackSelected(tracks[position])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val track = tracks[position]
        // Adaptive tracks or negative heights read as auto; others fill the template with the
        // height, such as "720".
        if (track.isAdaptive || track.height < 0) {
            holder.text.setText(R.string.dioptra_media_controls_quality_auto)
        } else holder.text.text =
            holder.itemView.context.getString(R.string.dioptra_media_controls_quality_template, track.height.toString())
        // Set on every bind because recycled holders may still carry an earlier activated state.
        holder.itemView.isActivated = selectedTrack == track
    }

    override fun getItemCount(): Int = tracks.size

    class TrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The item layout must have a TextView with id text1, or creating a holder fails on the
         * non-null type.
         */
        val text: TextView = itemView.findViewById(android.R.id.text1)
    }

    interface OnTrackSelectedListener {

        fun onTrackSelected(track: VideoTrack)
    }
}
