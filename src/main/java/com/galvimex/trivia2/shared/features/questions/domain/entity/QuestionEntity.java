package com.galvimex.trivia2.shared.features.questions.domain.entity;

/**
 * A question exposes its text, its answer state and whether it has been answered.
 */
public abstract class QuestionEntity {
    public abstract String getText();

    public abstract AnswerState getType();

    public abstract boolean isAnswered();
}
