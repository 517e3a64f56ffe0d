/*
 * Two data-binding adapters for calendar rows: one puts a score string into a TextView unchanged,
 * the other loads a team logo by URL with the team placeholder drawable.
 */
package com.cylario.squad.rankings.calendar.bindings

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.cylario.squad.R
import com.galvimex.coreui.utils.loadImageWithPlaceholder

@BindingAdapter("formatPenaltyScore")
fun TextView.formatPenaltyScore(score: String) {
    text = score
}

@BindingAdapter("loadTeamLogo")
fun ImageView.loadTeamLogo(url: String?) {
    loadImageWithPlaceholder(this, url, R.drawable.placeholder_team)
}
