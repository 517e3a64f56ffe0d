/*
 * Shows a standings table inside a loader/content/error container, with a header row above the
 * list. Assigning `standings` drives everything: it rebuilds the list cells, refreshes the header
 * and switches the container state. The init block must run before any assignment, so that the
 * recycler has its adapter and layout manager. Touches are intercepted at this level, so the
 * embedded list never scrolls or reacts to taps itself.
 */
package com.cylario.home.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylario.core.repositories.home.ContentState
import com.cylario.home.R
import com.cylario.home.databinding.HomeStandingsViewBinding
import com.cylario.home.home.models.HomeStandingsUi
import com.cylario.squad.rankings.standings.cells.StandingsCell
import com.cylario.squad.rankings.standings.models.StandingHeaderUI
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.kotlin.extensions.getColorInt

class HomeStandingsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val bindings = HomeStandingsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CompositeAdapter(true)

    /**
     * A null value still goes through the setter. It passes null to submitList, gives the header
     * an empty round id, and leaves the container in whatever state it was already showing.
     */
    var standings: HomeStandingsUi? = null
        set(value) {
            field = value
            adapter.submitList(value?.standings?.map { StandingsCell(it) })
            // The header takes its round id from the first standing only; an empty or missing list
            // falls back to "".
            bindings.header.item = StandingHeaderUI("", value?.standings?.firstOrNull()?.roundId
                    ?: "", "", false)
            when (value?.contentState) {
                ContentState.LOADING -> bindings.container.showLoader()
                ContentState.CONTENT -> bindings.container.showContent()
                ContentState.ERROR -> bindings.container.showError()
                null -> {}
            }
        }

    init {
        bindings.recycler.adapter = adapter
        bindings.recycler.layoutManager = LinearLayoutManager(context)
        // This reaches through the header's public bindings to force a white background.
        bindings.header.bindings.root.setBackgroundColor(context.getColorInt(R.color.app_white))
    }

    // Children never receive touch events.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
