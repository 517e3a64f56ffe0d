/*
 * Maps each text request of the shared StringProvider contract onto an Android string resource id
 * from this app's R class. Every method builds its result through the private withArgs extension,
 * which packs the id with any caller-supplied String arguments into an AndroidStringKMM. No
 * Context or Resources object is touched here, so nothing is looked up or formatted at call time.
 * The returned StringKMM carries only the id and the argument list. The provider holds no state,
 * so its methods can be called in any order and from any caller.
 */
package com.galvimex.trivia2.base.coreui

import com.galvimex.trivia2.R
import com.galvimex.trivia2.shared.AndroidStringKMM
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.StringProvider

// Wraps an Android string resource id and its format arguments into a shared string.
private fun Int.withArgs(vararg args: String): StringKMM = AndroidStringKMM(this, args.toList())

/**
 * Holds no fields and takes no constructor parameters. Any two instances therefore build their
 * results from the same resource id and arguments for the same call.
 */
class TriviaStringProvider : StringProvider {
    // Parameterless methods such as this one call withArgs with no arguments. The vararg is then
    // an empty array and the stored list is empty, so the resource id alone identifies the text.
    override fun quizResultsRankingsSeeTheRankings(): StringKMM =
        R.string.trivia_quiz_results_rankings_see_the_rankings.withArgs()

    override fun shareExtraMessage(): StringKMM = R.string.trivia_share_extra_message.withArgs()

    // The connection error and the default error in errorDefault are separate resources with no
    // arguments. The caller decides which of the two applies.
    override fun errorNoConnection(): StringKMM = R.string.trivia_error_no_connection.withArgs()

    override fun rankingsEllipsis(): StringKMM = R.string.trivia_rankings_ellipsis.withArgs()

    override fun giftTermsAndConditions(): StringKMM =
        R.string.trivia_gift_terms_and_conditions.withArgs()

    override fun rankingsGeneralTitle(): StringKMM = R.string.trivia_rankings_general_title.withArgs()

    override fun rankingsNoRankings(): StringKMM = R.string.trivia_rankings_no_rankings.withArgs()

    override fun resultsRankNotInTheTop(): StringKMM =
        R.string.trivia_results_rank_not_in_the_top.withArgs()

    override fun quizDetailsYourAnswers(): StringKMM =
        R.string.trivia_quiz_details_your_answers.withArgs()

    override fun quizQuestionsCompleted(): StringKMM =
        R.string.trivia_quiz_questions_completed.withArgs()

    override fun questionsResultsTitle(): StringKMM =
        R.string.trivia_questions_results_title.withArgs()

    override fun quizDetailsAnswerPlus(): StringKMM =
        R.string.trivia_quiz_details_answer_plus.withArgs()

    override fun errorDefault(): StringKMM = R.string.trivia_error_default.withArgs()

    override fun quizRankingsLeaderboard(): StringKMM =
        R.string.trivia_quiz_rankings_leaderboard.withArgs()

    override fun questionsResultsSeeTheRankings(): StringKMM =
        R.string.trivia_questions_results_see_the_rankings.withArgs()

    override fun homeQuizzes(): StringKMM = R.string.trivia_home_quizzes.withArgs()

    override fun questionsResultsFinished(): StringKMM =
        R.string.trivia_questions_results_finished.withArgs()

    override fun homeTitle(): StringKMM = R.string.trivia_home_title.withArgs()

    override fun quizDetailsAnswerPts(): StringKMM =
        R.string.trivia_quiz_details_answer_pts.withArgs()

    override fun questionsAnswerPointsPlus(): StringKMM =
        R.string.trivia_questions_answer_points_plus.withArgs()

    override fun quizResultsTitle(): StringKMM = R.string.trivia_quiz_results_title.withArgs()

    override fun quizzesNoQuizzes(): StringKMM = R.string.trivia_quizzes_no_quizzes.withArgs()

    override fun questionsResultsCompleted(): StringKMM =
        R.string.trivia_questions_results_completed.withArgs()

    override fun quizzesAllCategories(): StringKMM =
        R.string.trivia_quizzes_all_categories.withArgs()

    override fun questionsQuizIsClosed(): StringKMM =
        R.string.trivia_questions_quiz_is_closed.withArgs()

    override fun rankingsGeneralWeekly(): StringKMM =
        R.string.trivia_rankings_general_weekly.withArgs()

    // The single caller-supplied value becomes the only element of the argument list, at index 0.
    // It is stored as given, with no trimming, and null cannot reach it because the parameter is a
    // non-null String.
    override fun questionsResultsDescription(p0: String): StringKMM =
        R.string.trivia_questions_results_description.withArgs(p0)

    override fun homeRanking(): StringKMM = R.string.trivia_home_ranking.withArgs()

    override fun homeResults(): StringKMM = R.string.trivia_home_results.withArgs()

    override fun quizRankingsTitle(): StringKMM = R.string.trivia_quiz_rankings_title.withArgs()

    // Arguments keep their parameter order. Calling quizQuestionsNotCompleted("3", "10") yields an
    // AndroidStringKMM for trivia_quiz_questions_not_completed with the list ["3", "10"]. Swapping
    // the values at a call site swaps their positions in the list.
    override fun quizQuestionsNotCompleted(p0: String, p1: String): StringKMM =
        R.string.trivia_quiz_questions_not_completed.withArgs(p0, p1)

    override fun rankingsGeneralAllTime(): StringKMM =
        R.string.trivia_rankings_general_all_time.withArgs()

    override fun questionsResultsSubTitle(): StringKMM =
        R.string.trivia_questions_results_sub_title.withArgs()

    override fun shareFileName(): StringKMM = R.string.trivia_share_file_name.withArgs()

    // quizFinish and quizFinished point at two distinct resources, and each takes one argument.
    // Choosing between them is left entirely to the caller.
    override fun quizFinish(p0: String): StringKMM = R.string.trivia_quiz_finish.withArgs(p0)

    override fun rankingsUpdates(): StringKMM = R.string.trivia_rankings_updates.withArgs()

    override fun quizFinished(p0: String): StringKMM = R.string.trivia_quiz_finished.withArgs(p0)

    override fun rankingsLeaderboard(): StringKMM = R.string.trivia_rankings_leaderboard.withArgs()

    // rankingsPts, questionsPts and quizResultsRankingsPts each map to their own resource id.
    // Changing one of them leaves the other screens' text untouched.
    override fun rankingsPts(): StringKMM = R.string.trivia_rankings_pts.withArgs()

    override fun questionsSeconds(): StringKMM = R.string.trivia_questions_seconds.withArgs()

    override fun shareTitle(): StringKMM = R.string.trivia_share_title.withArgs()

    override fun resultsStartANewGame(): StringKMM =
        R.string.trivia_results_start_a_new_game.withArgs()

    override fun questionsShowMeTheGifts(): StringKMM =
        R.string.trivia_questions_show_me_the_gifts.withArgs()

    override fun questionsTitle(): StringKMM = R.string.trivia_questions_title.withArgs()

    override fun quizzesModeActivated(): StringKMM =
        R.string.trivia_quizzes_mode_activated.withArgs()

    override fun questionsCurrentScore(): StringKMM =
        R.string.trivia_questions_current_score.withArgs()

    override fun resultsRankTitle(): StringKMM = R.string.trivia_results_rank_title.withArgs()

    // rankingsGeneralUpdates and rankingsUpdates are separate ids as well. The same holds for the
    // general and non-general leaderboard and no-rankings pairs.
    override fun rankingsGeneralUpdates(): StringKMM =
        R.string.trivia_rankings_general_updates.withArgs()

    override fun questionsResultsStartANewGame(): StringKMM =
        R.string.trivia_questions_results_start_a_new_game.withArgs()

    override fun rankingsGeneralNoRankings(): StringKMM =
        R.string.trivia_rankings_general_no_rankings.withArgs()

    override fun quizzesModeDeactivated(): StringKMM =
        R.string.trivia_quizzes_mode_deactivated.withArgs()

    override fun questionsNext(): StringKMM = R.string.trivia_questions_next.withArgs()

    override fun rankingsGeneralMonthly(): StringKMM =
        R.string.trivia_rankings_general_monthly.withArgs()

    override fun giftPlay(): StringKMM = R.string.trivia_gift_play.withArgs()

    // Another plain label, returned with an empty argument list and a fixed id.
    override fun questionsPts(): StringKMM = R.string.trivia_questions_pts.withArgs()

    override fun rankingsSeeAllRankings(): StringKMM =
        R.string.trivia_rankings_see_all_rankings.withArgs()

    override fun quizResultsRankingsPts(): StringKMM =
        R.string.trivia_quiz_results_rankings_pts.withArgs()

    override fun resultsNoCompletedQuizzes(): StringKMM =
        R.string.trivia_results_no_completed_quizzes.withArgs()

    override fun questionsAnswerPointsPts(): StringKMM =
        R.string.trivia_questions_answer_points_pts.withArgs()

    override fun rankingsGeneralLeaderboard(): StringKMM =
        R.string.trivia_rankings_general_leaderboard.withArgs()

    override fun resultsPersonalRecords(): StringKMM =
        R.string.trivia_results_personal_records.withArgs()

    override fun questionsResultsParticipate(): StringKMM =
        R.string.trivia_questions_results_participate.withArgs()

    override fun giftDoNotShowThisMore(): StringKMM =
        R.string.trivia_gift_do_not_show_this_more.withArgs()

    override fun quizDetailsAnswerInfo(): StringKMM =
        R.string.trivia_quiz_details_answer_info.withArgs()

    override fun resultsSeeTheRankings(): StringKMM =
        R.string.trivia_results_see_the_rankings.withArgs()

    override fun resultsPointsTitle(): StringKMM = R.string.trivia_results_points_title.withArgs()

    // This is the two-argument form, like quizQuestionsNotCompleted: p0 goes to index 0 and p1 to
    // index 1. withArgs does not compare this count with the resource, so the caller must supply
    // exactly as many values as the text uses.
    override fun quizDetailsGoodAnswers(p0: String, p1: String): StringKMM =
        R.string.trivia_quiz_details_good_answers.withArgs(p0, p1)

    // Packing works as above, in the order p0 then p1. The values are already Strings, so any
    // number formatting must happen before the call.
    override fun questionsQuestionNumber(p0: String, p1: String): StringKMM =
        R.string.trivia_questions_question_number.withArgs(p0, p1)

    // The date is taken as a ready-made String. This provider does no date parsing or locale
    // formatting of its own.
    override fun quizResultsRankingsDate(p0: String): StringKMM =
        R.string.trivia_quiz_results_rankings_date.withArgs(p0)

    // This one-argument form produces a single-element list holding p0.
    override fun quizQuestionsNotStarted(p0: String): StringKMM =
        R.string.trivia_quiz_questions_not_started.withArgs(p0)

    override fun quizQuestionsFinished(): StringKMM =
        R.string.trivia_quiz_questions_finished.withArgs()

    override fun resultsCompletedQuizzes(): StringKMM =
        R.string.trivia_results_completed_quizzes.withArgs()

    override fun resultsPointsPostfix(): StringKMM =
        R.string.trivia_results_points_postfix.withArgs()

    // The duration also arrives as a String, so whoever builds p0 must apply any units or
    // rounding. Here the value is only stored in the argument list.
    override fun quizDurationMin(p0: String): StringKMM =
        R.string.trivia_quiz_duration_min.withArgs(p0)

    // The last of the plain label lookups returns an empty argument list and a fixed resource id,
    // like every other parameterless method here.
    override fun rankingsStartANewGame(): StringKMM =
        R.string.trivia_rankings_start_a_new_game.withArgs()
}
