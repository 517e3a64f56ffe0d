/*
 * Supplies ViewPager2 pages for the home screen: one fragment per entry in tabs, picked by page
 * type. Only the rankings page receives the sponsor, as a serialized argument. Pages are bound to
 * the host's child fragment manager and view lifecycle.
 */
package com.galvimex.trivia2.features.home.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galvimex.trivia2.features.quizzes.ui.TriviaQuizzesFragment
import com.galvimex.trivia2.features.rankings.ui.TriviaRankingsFragment
import com.galvimex.trivia2.features.results.ui.TriviaResultsFragment
import com.galvimex.trivia2.shared.features.home.domain.entity.TriviaHomePageEntity
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity

class HomePagerAdapter(
    val context: Context,
    fragment: Fragment
): FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    var tabs: List<TriviaHomePageEntity> = listOf()
    var sponsor: TriviaSponsorEntity? = null

    override fun getItemCount(): Int {
        return tabs.count()
    }

    override fun createFragment(position: Int): Fragment {
        return when (tabs[position].type) {
            TriviaHomePageEntity.PageType.QUIZZES -> TriviaQuizzesFragment()
            TriviaHomePageEntity.PageType.RANKING -> TriviaRankingsFragment().apply {
                arguments = Bundle().apply {
                    // A null sponsor is stored as a null value under the key. The sponsor is read
                    // when the fragment is created, so a later change to sponsor does not reach
                    // rankings pages that already exist.
                    putSerializable("EXTRA_SPONSOR", sponsor)
                }
            }

            TriviaHomePageEntity.PageType.RESULTS -> TriviaResultsFragment()
        }
    }
}
