/*
 * Data contract for one quiz's questions. It loads the quiz with its questions, saves each answer
 * with its duration, and fetches or deletes that quiz's results. It also has two helpers that
 * reshape a question list and assemble results. Methods taking a Continuation follow Kotlin's
 * suspend calling form: each returns either its result or a suspension marker, and then delivers
 * the result through the continuation.
 */
package com.galvimex.trivia2.shared.features.questions.domain.repository;

import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionWithAnswersEntity;
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity;
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuizWithQuestionsEntity;
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity;
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface QuestionsRepository {
    Object fetchCurrentQuestion(String quizId, Continuation<? super TriviaQuizWithQuestionsEntity> completion);

    Object fetchResults(String quizId, Continuation<? super TriviaQuestionsResultsEntity> completion);

    Object deleteResults(String quizId, Continuation<? super Unit> completion);

    /**
     * duration is the time taken to answer, stored alongside the chosen answer (null when the time
     * ran out) for this question and quiz.
     */
    Object saveAnswer(String quizId, String questionId, String answerId, long duration, Continuation<? super Unit> completion);

    /**
     * Returns a question list derived from the quiz and the given questions, using the ids of the
     * active and finished questions. It takes no continuation, so it runs to completion on the
     * calling thread.
     */
    List<TriviaQuestionWithAnswersEntity> mapQuestions(TriviaQuizEntity quiz, List<TriviaQuestionWithAnswersEntity> questions, String activeQuestionId, String finishedQuestionId);

    /**
     * Builds the results entity from the quiz, the gifts popup settings and the question list,
     * without suspending.
     */
    TriviaQuestionsResultsEntity buildResults(TriviaQuizEntity quiz, TriviaGiftsPopupEntity giftsPopup, List<TriviaQuestionWithAnswersEntity> questions);
}
