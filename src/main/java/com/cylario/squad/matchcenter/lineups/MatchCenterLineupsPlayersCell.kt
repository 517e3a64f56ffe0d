/*
 * Binds one lineups row that shows a home player and an away player side by side. Only the Milan
 * side's image is loaded from its icon. That image's placeholder is picked by the men's or women's
 * team flag and by the goalkeeper flags. The other side always shows the generic player drawable.
 * Players flagged as out are dimmed, and each icon view is told which side it belongs to.
 */
package com.cylario.squad.matchcenter.lineups

import com.cylario.squad.R
import com.cylario.squad.databinding.MatchCenterLineupsPlayersListItemBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.utils.loadRoundImg

class MatchCenterLineupsPlayersCell(data: MatchCenterLineupsPlayersUI) :
    Cell<MatchCenterLineupsPlayersUI>(
        id = data.id,
        data = data,
        layout = R.layout.match_center_lineups_players_list_item
    ) {
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        val binding = holder.bindings as MatchCenterLineupsPlayersListItemBinding
        // Milan's goalkeeper gets the black placeholder, other players the colored one
        val placeholderResId = if (data.isMenTeam) {
            // Which goalkeeper flag counts depends on the Milan side: the home goalkeeper flag
            // when Milan plays at home, the away goalkeeper flag otherwise.
            if ((data.isHomePlayerGoalkeeper && data.isMilanHome) || (data.isAwayPlayerGoalkeeper && !data.isMilanHome)) {
                R.drawable.ic_placeholder_milan_black_men_square
            } else {
                R.drawable.ic_placeholder_milan_colored_men_square
            }

        } else {
            if ((data.isHomePlayerGoalkeeper && data.isMilanHome) || (data.isAwayPlayerGoalkeeper && !data.isMilanHome)) {
                R.drawable.ic_placeholder_milan_black_women_square
            } else {
                R.drawable.ic_placeholder_milan_colored_women_square
            }
        }

        // For example, when isMilanHome is false, awayIcon is loaded into awayImage and imageHome
        // gets placeholder_player.
        if (data.isMilanHome) {
            binding.imageHome.loadRoundImg(data.homeIcon, placeholderResId)
            binding.awayImage.setImageResource(R.drawable.placeholder_player)
        } else {
            binding.imageHome.setImageResource(R.drawable.placeholder_player)
            binding.awayImage.loadRoundImg(data.awayIcon, placeholderResId)
        }
        // Out players drop to 30% opacity on image, number, name and icons. Every other case is
        // set back to full opacity, so a recycled row never keeps an earlier dimming.
        binding.imageHome.alpha = if (data.isHomePlayerOut) 0.3f else 1.0f
        binding.homePlayerNumber.alpha = if (data.isHomePlayerOut) 0.3f else 1.0f
        binding.homePlayerName.alpha = if (data.isHomePlayerOut) 0.3f else 1.0f
        binding.homePlayerIcons.alpha = if (data.isHomePlayerOut) 0.3f else 1.0f
        binding.awayImage.alpha = if (data.isAwayPlayerOut) 0.3f else 1.0f
        binding.awayPlayerNumber.alpha = if (data.isAwayPlayerOut) 0.3f else 1.0f
        binding.awayPlayerName.alpha = if (data.isAwayPlayerOut) 0.3f else 1.0f
        binding.awayPlayerIcons.alpha = if (data.isAwayPlayerOut) 0.3f else 1.0f
        binding.homePlayerIcons.isHome = true
        binding.awayPlayerIcons.isHome = false
    }
}
