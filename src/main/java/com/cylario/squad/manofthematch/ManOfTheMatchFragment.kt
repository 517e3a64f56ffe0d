/*
 * Shows the man-of-the-match vote for args.matchId: a player list in a CompositeAdapter, the match
 * header and an optional sponsor block. The view model is built lazily by a factory that passes
 * the match id. onViewCreated then subscribes to players (fed to the adapter),
 * baseDataState.contentData (fed to matchView) and onClicked. A click opens the vote dialog for
 * that player unless isVoted is already true.
 */
package com.cylario.squad.manofthematch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylario.squad.R
import com.cylario.squad.databinding.ManOfMatchFragmentBinding
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.diffutil.CellItemCallback
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.coreui.utils.loadImageWithPlaceholder

/**
 * Man of the match vote: the match header, the sponsor logo and the players; a tap on a player
 * opens ManOfMatchDialogFragment, whose vote goes to this fragment's ManOfTheMatchViewModel.
 */
class ManOfTheMatchFragment : BaseFragment() {

    /**
     * Parsed from the arguments on every read; requireArguments throws if the fragment has none.
     */
    private val args: ManOfTheMatchFragmentArgs
        get() = ManOfTheMatchFragmentArgs.fromBundle(requireArguments())

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that span throws
     * IllegalArgumentException from requireNotNull.
     */
    private var _binding: ManOfMatchFragmentBinding? = null
    private val binding: ManOfMatchFragmentBinding
        get() = requireNotNull(_binding)

    /**
     * The factory runs only when this fragment's ViewModelStore has no model yet, so a recreated
     * fragment reuses the existing model and its original matchId.
     */
    val viewModel: ManOfTheMatchViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds
            // ManOfTheMatchViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ManOfTheMatchViewModel(args.matchId) as T
        })[ManOfTheMatchViewModel::class.java]
    }

    /**
     * Belongs to the fragment rather than the view, so it survives a view rebuild and is
     * reattached in onViewCreated.
     */
    private val adapter = CompositeAdapter(true, CompositeAdapter.getDefaultCellAsyncDifferConfig(CellItemCallback()))

    override fun getLayoutId(): Int = R.layout.man_of_match_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ManOfMatchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, so no reference to the old views outlives them.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        loadImageWithPlaceholder(binding.sponsorLogo, args.sponsorUrl, 0)
        // An empty sponsorUrl hides the whole sponsor block.
        binding.sponsor.visibility = if (args.sponsorUrl.isEmpty()) View.GONE else View.VISIBLE

        // Observing with viewLifecycleOwner drops these observers with the view, matching the
        // _binding lifetime.
        viewModel.players.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        viewModel.baseDataState.contentData.observe(viewLifecycleOwner, Observer { binding.matchView.manOfMatch = it })
        viewModel.onClicked.observe(viewLifecycleOwner, Observer { player ->
            if (player != null && viewModel.isVoted.value != true) {
                ManOfMatchDialogFragment.newInstance(player).show(childFragmentManager, ManOfMatchDialogFragment.TAG)
            }
        })
    }
}
