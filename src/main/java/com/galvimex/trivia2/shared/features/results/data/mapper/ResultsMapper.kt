/*
 * Bundles the string provider and contestant mapper that the results repository reads through
 * with() when it builds results.
 */
package com.galvimex.trivia2.shared.features.results.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.common.data.mapper.ContestantMapper

class ResultsMapper(
    val stringResourceProvider: StringProvider,
    val contestantMapper: ContestantMapper
) {

}
