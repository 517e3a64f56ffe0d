/*
 * Builds a callback that forwards a terms-and-conditions URL to the fragment's view model as an
 * OpenTerms intent. The view model is read each time the callback runs.
 */
package com.galvimex.trivia2.features.questions.ui

import com.galvimex.trivia2.shared.features.questions.ui.QuestionsFeature.Intent.OpenTerms

@Suppress("FunctionName")
internal fun TermsLinkHandler(fragment: TriviaQuestionsFragment): (String) -> Unit = { termsAndConditionsUrl ->
    fragment.viewModel.dispatch(OpenTerms(termsAndConditionsUrl))
}
