/*
 * Shows one player's match stats in a styled dialog and lets the user vote for that player.
 * newInstance stores the player as a Serializable argument, the item property reads it back on
 * each access, and onViewCreated binds it to the views. Voting calls vote on the
 * ManOfTheMatchViewModel scoped to the parent fragment, so this dialog must be shown as a child
 * fragment or requireParentFragment throws. Both buttons dismiss the dialog afterwards.
 */
package com.cylario.squad.manofthematch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.cylario.squad.R
import com.cylario.squad.databinding.ManOfMatchDialogBinding
import com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi
import com.galvimex.coreui.utils.loadImageWithPlaceholder
import com.galvimex.kotlin.extensions.withArguments

class ManOfMatchDialogFragment : DialogFragment() {

    /**
     * Deserializes the argument on every access; the cast throws if the arguments are missing or
     * were not set by newInstance.
     */
    private val item: ManOfMatchPlayerUi
        get() = arguments?.getSerializable(KEY_ENTITY) as ManOfMatchPlayerUi

    private var _binding: ManOfMatchDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ManOfTheMatchDialogStyle)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ManOfMatchDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            number.text = item.number
            firstName.text = item.firstName
            // An empty knownName shows firstName plus lastName; otherwise only knownName shows, in
            // secondName.
            firstName.visibility = if (item.knownName.isEmpty()) View.VISIBLE else View.GONE
            secondName.text = item.knownName.ifEmpty { item.lastName }
            // Zero or negative stats show a dash; for example, 90 minutes renders as 90 followed
            // by a right single quote.
            minutes.text = if (item.minutes > 0) "${item.minutes}\u2019" else "-"
            goals.text = if (item.goals > 0) item.goals.toString() else "-"
            assists.text = if (item.assists > 0) item.assists.toString() else "-"

            loadImageWithPlaceholder(playerImage, item.player.mediumImage, item.placeholder)
            voteButton.setOnClickListener {
                ViewModelProviders.of(requireParentFragment())[ManOfTheMatchViewModel::class.java].vote(
                    item.player.id,
                    item.matchId,
                    item.player.providerId
                )
                dismiss()
            }
            anotherButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private const val KEY_ENTITY = "entity"
        const val TAG = "ManOfMatchDialogFragment"

        fun newInstance(item: ManOfMatchPlayerUi): ManOfMatchDialogFragment {
            return ManOfMatchDialogFragment().withArguments {
                putSerializable(KEY_ENTITY, item)
            }
        }
    }
}
