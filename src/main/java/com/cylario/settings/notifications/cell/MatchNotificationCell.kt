/*
 * Binds a match notifications row. The header title goes on the bold master switch. The timeline,
 * events and goals switches each pass user toggles, with their entity, to the shared listener. The
 * master takes its state from `all` and copies any new state onto all three.
 */
package com.cylario.settings.notifications.cell

import android.widget.Checkable

import androidx.core.content.res.ResourcesCompat

import com.cylario.core.repositories.settings.NotificationEntity
import com.cylario.settings.R
import com.cylario.settings.databinding.NotificationMatchItemBinding
import com.cylario.settings.notifications.MatchNotificationUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class MatchNotificationCell(
    val item: MatchNotificationUI,
    private val listener: (view: Checkable, entity: NotificationEntity?, isChecked: Boolean) -> Unit
) : Cell<MatchNotificationUI>(
    id = item.id,
    data = item,
    layout = R.layout.notification_match_item
) {
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        with(holder.bindings as NotificationMatchItemBinding) {
            main.setText(data.headerTitle)

            // Each child gets the entity for this row, so toggling it later reports that entity,
            // not one from an earlier bind of the reused holder.
            timeline.setListener(data.timelineEntity, listener)
            timeline.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_regular)
            switchEvents.setListener(data.eventsEntity, listener)
            switchEvents.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_regular)
            switchGoals.setListener(data.goalsEntity, listener)
            switchGoals.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_regular)

            // The master's state from data.all is applied with no callback attached, so binding
            // does not cascade. A later user toggle sets all three children, and each child whose
            // state changes reports to the listener.
            main.setMatchListener(data.all, timeline, switchGoals, switchEvents)
            main.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_bold)
        }
    }
}
