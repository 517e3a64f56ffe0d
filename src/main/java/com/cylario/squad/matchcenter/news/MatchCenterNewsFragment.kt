/*
 * Shows the news for the current match as a spaced list and opens a news detail screen when an
 * item is tapped. The view model is built from the parent's match center view model, and it emits
 * a click event that this fragment observes. On each click, the fragment first hands the whole
 * shown news list to the details repository and only then navigates with the clicked position, so
 * that the index points into that same list.
 */
package com.cylario.squad.matchcenter.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cylario.core.repositories.kentico.NewsDetailArgs
import com.cylario.core.repositories.kentico.NewsDetailsRepository
import com.cylario.media.R
import com.cylario.media.news.details.NewsDetailsFragmentArgs
import com.cylario.media.news.models.NewsUI
import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.toPx
import org.koin.android.ext.android.inject

class MatchCenterNewsFragment : BaseMatchCenterFragment() {

    private val newsDetailsRepository: NewsDetailsRepository by inject()

    /**
     * The cast holds only because createViewModel below always builds a MatchCenterNewsViewModel.
     */
    override fun getViewModel() = super.getViewModel() as MatchCenterNewsViewModel

    /**
     * The factory ignores modelClass and always builds MatchCenterNewsViewModel, passing it the
     * match center view model from the base fragment.
     */
    override fun createViewModel() = ViewModelProviders
            .of(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        MatchCenterNewsViewModel(getMatchCenterViewModel()) as T

            }).get(MatchCenterNewsViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each item gets 10 dp on every side, converted to pixels for the current screen density.
        contentView.contentRecyclerView.addItemDecoration(SpaceItemDecoration(
                top = 10.toPx(),
                bottom = 10.toPx(),
                horizontal = 10.toPx(),
                lastBottom = 10.toPx()))
        viewModel.onClicked.observe(this, Observer { click ->
            val index = click.position
            // Every cell's data is cast to NewsUI, which matches the view model's use of
            // MatchCenterNewsCell for all list items; if no content is loaded yet, an empty list
            // is stored and the index has nothing to point at.
            newsDetailsRepository.setNewsList(
                viewModel.baseDataState.contentData.value?.map {
                    (it.data as NewsUI).entity
                } ?: emptyList()
            )
            findNavController().safeNavigate(R.id.action_matchCenterFragment_to_newsDetailFragment,
                NewsDetailsFragmentArgs(
                    NewsDetailArgs(
                        index,
                        null
                    )
                ).toBundle())
        })
    }

    companion object {

        fun newInstance() = MatchCenterNewsFragment()
    }
}
