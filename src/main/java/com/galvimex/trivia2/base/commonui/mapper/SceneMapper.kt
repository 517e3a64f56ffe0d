/*
 * Turns a LoadState into the list of adapter cells to show by picking one of three delegates by
 * state: loading, error or data. Loading and error have defaults: a full-screen loader cell, and a
 * full-screen error cell whose click calls onRetryClicked. The data delegate must always be given,
 * because it has no default.
 */
package com.galvimex.trivia2.base.commonui.mapper

import com.galvimex.trivia2.base.commonui.cell.TriviaCommonFullErrorCell
import com.galvimex.trivia2.base.commonui.cell.TriviaCommonFullLoaderCell
import com.galvimex.trivia2.base.commonui.entity.TriviaCommonLoaderUI
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.originsdigital.compositeadapter.cell.Cell

class SceneMapper {
    fun <T, D> mapScene(
        parent: T,
        scene: LoadState<D>,
        loadingDelegate: T.(LoadState.Loading<D>) -> List<Cell<*>> = { _ ->
            listOf(TriviaCommonFullLoaderCell(TriviaCommonLoaderUI("TriviaCommonLoaderUI", null)))
        },
        onRetryClicked: () -> Unit,
        errorDelegate: T.(LoadState.Error<D>) -> List<Cell<*>> = { errorScene ->
            listOf(
                TriviaCommonFullErrorCell(
                    errorScene.error,
                    onClickListener = { onRetryClicked() }
                )
            )
        },
        dataDelegate: T.(scene: LoadState.Data<D>) -> List<Cell<*>>
    ): List<Cell<*>> {
        // run makes parent the receiver of whichever delegate is chosen, so custom delegates can
        // call members of T directly.
        return parent.run {
            when (scene) {
                is LoadState.Loading -> loadingDelegate(scene)
                is LoadState.Error -> errorDelegate(scene)
                is LoadState.Data -> dataDelegate(scene)
            }
        }
    }
}
