/*
 * Vertical container that inflates the home match layout into itself and wraps it in
 * MatchViewBindings. match and highlightsContainerClickListener read and write straight through to
 * that object, which holds their state.
 */
package com.cylario.home.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cylario.home.R
import com.cylario.squad.matchcenter.flow.MatchViewBindings
import com.cylario.squad.matchcenter.flow.models.MatchCenterMatchUi

class HomeMatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bindings: MatchViewBindings

    var match: MatchCenterMatchUi?
        get() = bindings.match
        set(value) {
            bindings.match = value
        }

    init {
        View.inflate(context, R.layout.home_match_view, this)
        // This must follow the inflation, because the bindings are built from this view after its
        // children exist.
        bindings = MatchViewBindings(this)
        orientation = VERTICAL
    }

    var highlightsContainerClickListener: () -> Unit
        get() = bindings.highlightsClickListener
        set(value) {
            bindings.highlightsClickListener = value
        }
}
