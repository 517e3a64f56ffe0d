/*
 * Supplies a fragment pager with one list fragment per team stats tab, and titles each page with
 * that tab's string resource, resolved through the held context.
 */
package com.cylario.squad.teamstats

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cylario.squad.teamstats.list.TeamStatsListFragment
import com.galvimex.coreui.adapter.BaseFragmentStatePagerAdapter

class TeamStatsPagerAdapter(fm: FragmentManager, val context: Context) :
    BaseFragmentStatePagerAdapter<TeamStatsTab>(fm) {

    /**
     * The position indexes the adapter's data list of tabs, so it must be within that list's
     * bounds.
     */
    override fun getItem(position: Int): Fragment =
        TeamStatsListFragment.newInstance(data[position])

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(data[position].title)
}
