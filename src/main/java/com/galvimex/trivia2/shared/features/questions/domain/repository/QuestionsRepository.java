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
    /**
     * Suspend calls: each result arrives through the Continuation.
     */
    Object fetchCurrentQuestion(String quizId, Continuation<? super TriviaQuizWithQuestionsEntity> completion);

    Object fetchResults(String quizId, Continuation<? super TriviaQuestionsResultsEntity> completion);

    Object deleteResults(String quizId, Continuation<? super Unit> completion);

    /**
     * answeredAt is a long timestamp stored alongside the chosen answer for this question and
     * quiz.
     */
    Object saveAnswer(String questionId, String quizId, String answerId, long answeredAt, Continuation<? super Unit> completion);

    /**
     * Synchronous, unlike the fetch calls; activeQuestionId and finishedQuestionId mark which
     * questions are current and which have ended.
     */
    List<TriviaQuestionWithAnswersEntity> mapQuestions(TriviaQuizEntity quiz, List<TriviaQuestionWithAnswersEntity> questions, String activeQuestionId, String finishedQuestionId);

    /**
     * Builds the results from data already loaded, with no fetch of its own.
     */
    TriviaQuestionsResultsEntity buildResults(TriviaQuizEntity quiz, TriviaGiftsPopupEntity giftsPopup, List<TriviaQuestionWithAnswersEntity> questions);
}
