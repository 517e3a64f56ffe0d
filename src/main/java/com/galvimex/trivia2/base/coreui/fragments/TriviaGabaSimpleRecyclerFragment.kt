/*
 * Fragment base whose binding is always the trivia_common_recycler_fragment layout bound as
 * RecyclerRefreshBinding. createViewBinding is final, so subclasses cannot replace it.
 */
package com.galvimex.trivia2.base.coreui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.RecyclerRefreshBinding

abstract class TriviaGabaSimpleRecyclerFragment :
    BaseViewBindingFragment<RecyclerRefreshBinding>() {
    /**
     * attachToRoot is false because onCreateView returns this root for the fragment to attach.
     */
    final override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerRefreshBinding = RecyclerRefreshBinding.bind(
        inflater.inflate(
            R.layout.trivia_common_recycler_fragment,
            container,
            false
        )
    )
}
