/*
 * Wraps the user-facing text describing a failure, carried inside LoadState.Error.
 */
package com.galvimex.trivia2.shared.features.base.gaba.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class TriviaErrorEntity(val text: StringKMM)
