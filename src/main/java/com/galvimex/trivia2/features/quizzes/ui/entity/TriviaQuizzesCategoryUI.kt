/*
 * Pairs a quiz category with whether the UI shows it as selected.
 */
package com.galvimex.trivia2.features.quizzes.ui.entity

import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity

data class QuizCategoryUi(val category: TriviaQuizCategoryEntity, val isSelected: Boolean)
