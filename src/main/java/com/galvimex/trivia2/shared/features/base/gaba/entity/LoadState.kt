/*
 * Models a load as in progress, failed with a TriviaErrorEntity, or holding data, each variant
 * carrying an isRefreshing flag that the StateUtils helpers update.
 */
package com.galvimex.trivia2.shared.features.base.gaba.entity

import com.galvimex.rooibos.Swift

@Swift
sealed class LoadState<DATA> {

    abstract val isRefreshing: Boolean

    data class Loading<DATA>(override val isRefreshing: Boolean = false) : LoadState<DATA>()

    data class Error<DATA>(val error: TriviaErrorEntity, override val isRefreshing: Boolean) :
        LoadState<DATA>()

    data class Data<DATA>(val data: DATA, override val isRefreshing: Boolean) : LoadState<DATA>()
}
