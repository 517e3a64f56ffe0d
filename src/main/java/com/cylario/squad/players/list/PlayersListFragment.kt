/*
 * Shows one squad's players for a given set of positions as a recycler list and opens a player's
 * details on tap. The positions and squad type travel in the fragment arguments set by
 * newInstance. The view model is built from those positions and the parent fragment's
 * PlayersViewModel, so every list child under one parent reads the same player data. Taps come
 * back from the view model as one-shot events, which this fragment turns into navigation.
 */
package com.cylario.squad.players.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cylario.core.SquadType
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.squad.R
import com.cylario.squad.players.PlayersViewModel
import com.cylario.squad.players.details.common.PlayerDetailsFragmentArgs
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.kotlin.extensions.withArguments

class PlayersListFragment : BaseRecyclerFragment() {

    companion object {

        private const val EXTRA_PLAYER_POSITIONS = "player_positions"
        private const val EXTRA_SQUAD_TYPE = "squad_type"

        fun newInstance(playerPositions: List<PlayerPosition>, squadType: SquadType): PlayersListFragment =
            PlayersListFragment().withArguments {
                // Copies the positions into an ArrayList so the Bundle gets a Serializable value
                // whatever List implementation the caller passed.
                putSerializable(EXTRA_PLAYER_POSITIONS, ArrayList(playerPositions))
                putSerializable(EXTRA_SQUAD_TYPE, squadType)
            }
    }

    /**
     * Read from the arguments on each access, so it throws if the fragment was not created through
     * newInstance.
     */
    private val playerPositions: List<PlayerPosition> get() =
        requireArguments().getSerializable(EXTRA_PLAYER_POSITIONS) as List<PlayerPosition>

    private val squadType: SquadType get() =
        requireArguments().getSerializable(EXTRA_SQUAD_TYPE) as SquadType

    override fun getViewModel(): PlayersListViewModel =
        super.getViewModel() as PlayersListViewModel

    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): PlayersListViewModel {
        // The factory builds PlayersListViewModel whatever modelClass is requested. The provider
        // keeps the instance for this fragment, so the parent lookup and the argument read run
        // only on first creation.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PlayersListViewModel(
                    playersViewModel = ViewModelProviders
                        .of(requireParentFragment())
                        .get(PlayersViewModel::class.java),
                    playerPositions = playerPositions
                ) as T
            }
        }).get(PlayersListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtains the parent's shared view model so it exists before the list uses it
        ViewModelProviders
            .of(requireParentFragment())
            .get(PlayersViewModel::class.java)
        contentView.contentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                10.toPx(),
                0,
                0,
                10.toPx(),
                10.toPx(),
                0,
                10.toPx(),
                0
            )
        )
        viewModel.onClicked.observe(viewLifecycleOwner, Observer {
            // Opens details for the tapped player and passes the squad type from this fragment's
            // own arguments.
            findNavController().safeNavigate(
                R.id.action_playersFragment_to_playerDetailsFragment,
                PlayerDetailsFragmentArgs(
                    playerId = it.item.id,
                    squadType = squadType
                ).toBundle()
            )
        })
    }
}
