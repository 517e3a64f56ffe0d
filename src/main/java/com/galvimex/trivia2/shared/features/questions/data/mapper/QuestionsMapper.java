/*
 * A final class with no fields or methods, so it carries no state.
 */
package com.galvimex.trivia2.shared.features.questions.data.mapper;

public final class QuestionsMapper {}
