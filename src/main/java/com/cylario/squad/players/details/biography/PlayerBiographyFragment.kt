/*
 * Fragment that shows one player's biography. Its arguments carry the player id and squad type,
 * and those are used to build a fragment-scoped PlayerBiographyViewModel. Each BiographyUI the
 * base class delivers to onDataChanged fills the view binding: the stat rows, the shirt number,
 * the name and the biography text. The binding exists only between createContentView and
 * onDestroyView.
 */
package com.cylario.squad.players.details.biography

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cylario.core.SquadType
import com.cylario.squad.R
import com.cylario.squad.databinding.PlayerBiographyFragmentBinding
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.views.SimpleContentView
import com.galvimex.kotlin.extensions.withArguments

class PlayerBiographyFragment : BaseContentFragment<BiographyUI>() {

    companion object {
        private const val EXTRA_PLAYER_ID = "player_id"
        private const val EXTRA_SQUAD_TYPE = "squad_type"

        /**
         * Use this to create the fragment, because both argument getters read from the bundle it
         * fills.
         */
        fun newInstance(
            playerId: String,
            squadType: SquadType
        ): PlayerBiographyFragment {
            return PlayerBiographyFragment().withArguments {
                putString(EXTRA_PLAYER_ID, playerId)
                putSerializable(EXTRA_SQUAD_TYPE, squadType)
            }
        }
    }

    /**
     * Throws if the arguments lack a squad type, since the cast is not nullable.
     */
    private val squadType: SquadType
        get() = requireArguments().getSerializable(EXTRA_SQUAD_TYPE) as SquadType

    private val playerId: String
        get() = requireArguments().getString(EXTRA_PLAYER_ID, "")

    override fun getViewModel(): PlayerBiographyViewModel =
        super.getViewModel() as PlayerBiographyViewModel

    /**
     * The factory passes the argument values into the constructor. Because the provider is scoped
     * to this fragment, an existing instance is returned instead and the factory is not called
     * again.
     */
    override fun createViewModel(): PlayerBiographyViewModel {
        return ViewModelProviders.of(this, object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PlayerBiographyViewModel(playerId, squadType) as T
        }).get(PlayerBiographyViewModel::class.java)
    }

    private var _contentBinding: PlayerBiographyFragmentBinding? = null
    /**
     * Throws when read outside the view's lifetime, for example after onDestroyView has cleared
     * the backing field.
     */
    private val contentBinding get() = requireNotNull(_contentBinding)

    override fun onDestroyView() {
        _contentBinding = null
        super.onDestroyView()
    }

    override fun createContentView(context: Context): IContentView {
        _contentBinding = PlayerBiographyFragmentBinding.inflate(
            LayoutInflater.from(context),
            containerView,
            false
        )

        // Pull-to-refresh is turned off for this content.
        return SimpleContentView(context, contentBinding.root).apply {
            contentRefreshLayout?.isEnabled = false
        }
    }

    override fun onDataChanged(data: BiographyUI?) {
        addBiographyStats(data?.stats ?: emptyList())

        // A null or empty number hides the view, so a lone "#" is never visible.
        contentBinding.number.text = "#${data?.number ?: ""}"
        contentBinding.number.isVisible = !data?.number.isNullOrEmpty()
        contentBinding.name.text = data?.name ?: ""

        contentBinding.webView.loadHtmlFeed(data?.biography ?: "")
    }

    /**
     * Each stat is inflated into its own row and appended to the container in list order.
     */
    private fun addBiographyStats(values: List<BiographtyStat>) {
        for (value in values) {
            contentBinding.biographyStatsContainer.addView(createView(value))
        }
    }

    private fun createView(biographyStat: BiographtyStat): View =
        layoutInflater.inflate(R.layout.biography_stat_item, null).apply {
            // A colon is appended to each title.
            findViewById<TextView>(R.id.title).text = "${biographyStat.title}:"
            findViewById<TextView>(R.id.value).text = biographyStat.value
        }

}
