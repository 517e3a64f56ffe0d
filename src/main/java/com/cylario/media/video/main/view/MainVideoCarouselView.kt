/*
 * Shows one category as a titled horizontal carousel with a "see more" control and a scroll
 * indicator. Assigning videoByCategory fills the title, wires "see more" to the model's category
 * listener and submits one MainVideoCarouselCell per video. Item taps build playlist arguments
 * from the model's whole video list plus the tapped index. Both after a list is submitted and on
 * every scroll, the view divides the recycler's horizontal extent and offset by its range and
 * passes the two fractions to the indicator. For example, extent 300, range 1200 and offset 450
 * give 0.25 and 0.375.
 */
package com.cylario.media.video.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.media.R
import com.cylario.media.video.category.cells.MainVideoCarouselCell
import com.cylario.media.video.common.VideoUI
import com.cylario.media.video.main.models.VideoByCategory
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.extensions.toPx

class MainVideoCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning null stores null but leaves the previous title, cells and "see more" handler on
     * screen; later item taps then do nothing, because the click lambda reads this property.
     */
    var videoByCategory: VideoByCategory? = null
        set(value) {
            field = value
            value?.let {
                fillVideo(value)
            }
        }

    private val seeMore: View
    private val scrollIndicator: VideoScrollIndicatorView
    private val title: TextView
    private val recyclerView: RecyclerView

    /**
     * Reads videoByCategory when a tap happens, so the tap always goes to the current model.
     * Negative positions are ignored.
     */
    private val itemClickListener = { it: ClickItem<VideoUI> ->
        if (it.position >= 0)
            videoByCategory?.apply {
                videoClickListener.invoke(
                    VideoPlaylistArgs(videos.map { video -> video.entity }, it.position)
                )
            }
    }
    /**
     * Declared before init because Kotlin runs property initializers and init blocks in
     * declaration order; init uses this adapter and the click lambda above.
     */
    private val compositeAdapter = CompositeAdapter(true)

    init {
        LayoutInflater.from(context).inflate(R.layout.main_video_carousel_view, this, true)

        seeMore = findViewById(R.id.see_more)
        scrollIndicator = findViewById(R.id.scrollIndicator)
        title = findViewById(R.id.title)

        recyclerView = findViewById<RecyclerView>(R.id.carouselRecycler).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = compositeAdapter
            // 4 converted with toPx and truncated by toInt gives the spacing, in pixels, used by
            // the decoration.
            val spaceWidth = 4f.toPx()
            addItemDecoration(
                SpaceItemDecoration(
                    spaceWidth.toInt(),
                    0,
                    spaceWidth.toInt(),
                    0,
                    spaceWidth.toInt(),
                    0,
                    spaceWidth.toInt(),
                    0
                )
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The first value is the visible width and the second is the total scrollable
                    // width, so dividing each by the total gives the fractions the indicator
                    // expects.
                    val widthPercent = recyclerView.computeHorizontalScrollExtent()
                    val extent = recyclerView.computeHorizontalScrollRange()
                    val offset = recyclerView.computeHorizontalScrollOffset().toFloat()
                    val rangePercent = extent.toFloat()
                    scrollIndicator.updateScroll(widthPercent / rangePercent, offset / rangePercent)
                }
            })
        }
    }

    private fun fillVideo(videoByCategory: VideoByCategory) {
        title.text = videoByCategory.category.name
        seeMore.setOnClickListener { videoByCategory.categoryClickListener.invoke(videoByCategory.category) }

        compositeAdapter.submitList(
            videoByCategory.videos.map {
                MainVideoCarouselCell(
                    it,
                    itemClickListener
                )
            }
        ) {
            // This runs as the submitList callback, so a newly submitted list updates the
            // indicator without waiting for a scroll event.
            val widthPercent = recyclerView.computeHorizontalScrollExtent()
            val extent = recyclerView.computeHorizontalScrollRange()
            val offset = recyclerView.computeHorizontalScrollOffset().toFloat()
            val rangePercent = extent.toFloat()
            scrollIndicator.updateScroll(widthPercent / rangePercent, offset / rangePercent)
        }
    }
}
