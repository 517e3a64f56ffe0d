package com.cylario.squad.teamstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cylario.squad.R
import com.cylario.squad.databinding.FragmentRankingsBinding
import com.cylario.squad.rankings.CompetitionUI
import com.galvimex.coreui.fragments.BaseFragment

/**
 * Team stats of the men's squad: a competition selector over one page of player rankings per
 * TeamStatsTab. The pages share this fragment's TeamStatsViewModel.
 */
class TeamStatsFragment : BaseFragment() {

    private var _binding: FragmentRankingsBinding? = null
    private val binding: FragmentRankingsBinding
        get() = requireNotNull(_binding)

    private val viewModel: TeamStatsViewModel by lazy {
        ViewModelProvider(this)[TeamStatsViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_rankings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRankingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.burgerIcon).setOnClickListener { viewModel.openDrawer() }

        val pagerAdapter = TeamStatsPagerAdapter(childFragmentManager, requireContext())
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        viewModel.baseDataState.contentData.observe(viewLifecycleOwner, Observer { tabs ->
            pagerAdapter.data = tabs ?: emptyList()
            pagerAdapter.notifyDataSetChanged()
        })

        viewModel.competitionsInfo.observe(viewLifecycleOwner, Observer { info ->
            val names = info.competitions.map {
                when (it) {
                    is CompetitionUI.AllCompetitionsUI -> getString(R.string.squad_competition_all)
                    is CompetitionUI.SingleCompetitionUi -> it.competitionEntity.name
                }
            }
            if (binding.competitionsSelector.adapter?.count != names.size) {
                binding.competitionsSelector.adapter = ArrayAdapter(requireContext(), R.layout.view_spinner_item, names)
                    .apply { setDropDownViewResource(R.layout.view_spinner_dropdown) }
            }
            binding.competitionsSelector.setSelection(info.selectedCompetition)
            binding.competitionsSelector.visibility = if (names.size > 1) View.VISIBLE else View.GONE
        })
        binding.competitionsSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (viewModel.competitionsInfo.value?.selectedCompetition != position) {
                    viewModel.selectCompetition(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
}
