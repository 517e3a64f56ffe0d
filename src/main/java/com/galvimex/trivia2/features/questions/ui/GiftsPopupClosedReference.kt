/*
 * Returns the view model's onGiftsPopupClosed as a no-argument callback bound to that instance.
 */
package com.galvimex.trivia2.features.questions.ui

@Suppress("FunctionName")
internal fun GiftsPopupClosedReference(receiver: QuestionsViewModel): () -> Unit =
    receiver::onGiftsPopupClosed
