/*
 * Transition helpers that build the next LoadState from the current one; each returns a new or
 * copied instance, so callers must use the result rather than expect the receiver to change.
 */
package com.galvimex.trivia2.shared.features.base.gaba.entity

/**
 * Any prior variant becomes Data with refreshing cleared, so calling withData on an Error drops
 * the error.
 */
fun <DATA> LoadState<DATA>.withData(data: DATA): LoadState<DATA> = when (this) {
    is LoadState.Loading -> LoadState.Data(data = data, isRefreshing = false)
    is LoadState.Error -> LoadState.Data(data = data, isRefreshing = false)
    is LoadState.Data -> LoadState.Data(data = data, isRefreshing = false)
}

fun <DATA> LoadState<DATA>.withRefreshing(isRefreshing: Boolean): LoadState<DATA> =
    when (this) {
        is LoadState.Loading -> this
        is LoadState.Error -> {
            if (isRefreshing) LoadState.Loading() else copy(isRefreshing = true)
        }
        is LoadState.Data -> {
            if (isRefreshing) LoadState.Loading() else copy(isRefreshing = true)
        }
    }

fun <DATA> LoadState<DATA>.withError(
    error: TriviaErrorEntity,
    isRefreshing: Boolean
): LoadState<DATA> =
    when (this) {
        is LoadState.Loading -> LoadState.Error(error, isRefreshing = false)
        is LoadState.Error -> LoadState.Error(error, isRefreshing = false)
        is LoadState.Data -> {
            if (isRefreshing) LoadState.Error(
                error = error,
                isRefreshing = false
            ) else copy(isRefreshing = false)
        }
    }
