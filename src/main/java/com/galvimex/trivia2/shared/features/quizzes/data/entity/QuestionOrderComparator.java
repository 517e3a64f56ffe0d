/*
 * Orders question data by position, ascending. With compareValues, a null position sorts before
 * every non-null one, so positions null, 1 and 3 sort as null, 1, 3.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.entity;

import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaQuestionData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class QuestionOrderComparator implements Comparator<TriviaQuestionData>{
    @Override
    public final int compare(TriviaQuestionData first, TriviaQuestionData second) {
        return ComparisonsKt.compareValues(first.getPosition(), second.getPosition());
    }
}
