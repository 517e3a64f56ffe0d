/*
 * Declares the display text the shared code asks for, each as a method returning StringKMM.
 * Methods with no parameters give fixed text. Those with String parameters p0 and p1 take their
 * values as text, so callers turn numbers or dates into Strings before calling. Methods sit
 * together by the screen prefix in their names.
 */
package com.galvimex.trivia2.shared;

/**
 * Every accessor returns a StringKMM so shared code can ask for text without touching platform
 * resources; each name matches the trivia_* string resource it stands for.
 */
public interface StringProvider {
    /**
     * Two error texts: a general one and one for a missing connection.
     */
    StringKMM errorDefault();

    StringKMM errorNoConnection();

    /**
     * Gift popup texts: the opt-out line, the play action and the terms link.
     */
    StringKMM giftDoNotShowThisMore();

    StringKMM giftPlay();

    StringKMM giftTermsAndConditions();

    /**
     * Home screen texts: the tab labels and the screen title.
     */
    StringKMM homeQuizzes();

    StringKMM homeRanking();

    StringKMM homeResults();

    StringKMM homeTitle();

    StringKMM questionsAnswerPointsPlus();

    StringKMM questionsAnswerPointsPts();

    StringKMM questionsCurrentScore();

    StringKMM questionsNext();

    StringKMM questionsPts();

    /**
     * Takes two String arguments, in order p0 then p1, so any counts must already be text.
     */
    StringKMM questionsQuestionNumber(String p0, String p1);

    StringKMM questionsQuizIsClosed();

    StringKMM questionsResultsCompleted();

    /**
     * Takes a single String argument p0.
     */
    StringKMM questionsResultsDescription(String p0);

    StringKMM questionsResultsFinished();

    StringKMM questionsResultsParticipate();

    StringKMM questionsResultsSeeTheRankings();

    StringKMM questionsResultsStartANewGame();

    StringKMM questionsResultsSubTitle();

    StringKMM questionsResultsTitle();

    StringKMM questionsSeconds();

    StringKMM questionsShowMeTheGifts();

    StringKMM questionsTitle();

    StringKMM quizDetailsAnswerInfo();

    StringKMM quizDetailsAnswerPlus();

    StringKMM quizDetailsAnswerPts();

    /**
     * Two String arguments, p0 then p1; numeric values are converted to text by the caller.
     */
    StringKMM quizDetailsGoodAnswers(String p0, String p1);

    StringKMM quizDetailsYourAnswers();

    StringKMM quizDurationMin(String p0);

    StringKMM quizFinish(String p0);

    StringKMM quizFinished(String p0);

    StringKMM quizQuestionsCompleted();

    StringKMM quizQuestionsFinished();

    /**
     * Two String arguments in order p0, p1, unlike the one-argument quizQuestionsNotStarted below.
     */
    StringKMM quizQuestionsNotCompleted(String p0, String p1);

    StringKMM quizQuestionsNotStarted(String p0);

    StringKMM quizRankingsLeaderboard();

    StringKMM quizRankingsTitle();

    /**
     * Takes p0 as a String, so a date reaches here already formatted.
     */
    StringKMM quizResultsRankingsDate(String p0);

    StringKMM quizResultsRankingsPts();

    StringKMM quizResultsRankingsSeeTheRankings();

    StringKMM quizResultsTitle();

    StringKMM quizzesAllCategories();

    StringKMM quizzesModeActivated();

    StringKMM quizzesModeDeactivated();

    StringKMM quizzesNoQuizzes();

    StringKMM rankingsEllipsis();

    /**
     * General rankings texts, including the all-time, monthly and weekly period labels.
     */
    StringKMM rankingsGeneralAllTime();

    StringKMM rankingsGeneralLeaderboard();

    StringKMM rankingsGeneralMonthly();

    StringKMM rankingsGeneralNoRankings();

    StringKMM rankingsGeneralTitle();

    StringKMM rankingsGeneralUpdates();

    StringKMM rankingsGeneralWeekly();

    StringKMM rankingsLeaderboard();

    StringKMM rankingsNoRankings();

    StringKMM rankingsPts();

    StringKMM rankingsSeeAllRankings();

    StringKMM rankingsStartANewGame();

    StringKMM rankingsUpdates();

    /**
     * Results screen texts; resultsPointsPostfix is the label placed after a points value.
     */
    StringKMM resultsCompletedQuizzes();

    StringKMM resultsNoCompletedQuizzes();

    StringKMM resultsPersonalRecords();

    StringKMM resultsPointsPostfix();

    StringKMM resultsPointsTitle();

    StringKMM resultsRankNotInTheTop();

    StringKMM resultsRankTitle();

    StringKMM resultsSeeTheRankings();

    StringKMM resultsStartANewGame();

    /**
     * Sharing texts: an extra message, a file name and a title.
     */
    StringKMM shareExtraMessage();

    StringKMM shareFileName();

    StringKMM shareTitle();
}
