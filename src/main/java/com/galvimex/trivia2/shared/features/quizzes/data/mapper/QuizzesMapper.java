package com.galvimex.trivia2.shared.features.quizzes.data.mapper;

/**
 * Holds no members.
 */
public final class QuizzesMapper {}
