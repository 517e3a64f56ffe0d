package com.galvimex.trivia2.shared.features.quizzes.data.mapper;

import com.galvimex.trivia2.shared.TriviaContestantAnswerDB;
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaAnswerInfoData;
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaQuestionInfoData;
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaContestantAnswerEntity;

/**
 * Converts the contestant's answers between the stored rows, the server's answers-info model and
 * the domain entity.
 */
public final class QuizzesMapper {

    public TriviaContestantAnswerEntity map(TriviaContestantAnswerDB answer) {
        return new TriviaContestantAnswerEntity(answer.getQuestionId(), answer.getAnswerId());
    }

    /**
     * A stored row in the shape the server sends: the question id and the chosen answer.
     */
    public TriviaQuestionInfoData mapData(TriviaContestantAnswerDB answer) {
        return new TriviaQuestionInfoData(answer.getQuestionId(), new TriviaAnswerInfoData(answer.getAnswerId()));
    }

    /**
     * Null when the server's entry carries no question id.
     */
    public TriviaContestantAnswerEntity mapEntity(TriviaQuestionInfoData question) {
        if (question.getId() == null) {
            return null;
        }
        TriviaAnswerInfoData answer = question.getContestantAnswer();
        return new TriviaContestantAnswerEntity(question.getId(), answer != null ? answer.getId() : null);
    }
}
