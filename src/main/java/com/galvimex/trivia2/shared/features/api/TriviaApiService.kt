/*
 * Wraps a Ktor HttpClient to call the trivia backend's "live" REST endpoints for tags, quizzes,
 * settings, rankings, scores, contestant registration and answers, and decodes each JSON response
 * into a data entity. Each request sets its path in one of three ways: a private object or class
 * that implements (URLBuilder, URLBuilder) -> Unit, a class whose buildUrl is passed as a bound
 * method reference, or an inline url lambda. Several paths embed the contestant id from
 * ContestantDataSource, and registerContestant is what saves that id after a POST. Most reads turn
 * an HTTP 404 ResponseException into an empty value and rethrow every other failure.
 */
package com.galvimex.trivia2.shared.features.api

import com.galvimex.trivia2.shared.TriviaApiConfig
import com.galvimex.trivia2.shared.features.account.data.datasource.ContestantDataSource
import com.galvimex.trivia2.shared.features.account.data.entity.TriviaPostContestantData
import com.galvimex.trivia2.shared.features.account.data.entity.TriviaResponseContestantData
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaAnswerRequestData
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaAnswersResponseData
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaQuizInfoWithQuestionsInfo
import com.galvimex.trivia2.shared.features.quizzes.data.entity.TriviaQuizCategoryData
import com.galvimex.trivia2.shared.features.quizzes.data.entity.TriviaQuizData
import com.galvimex.trivia2.shared.features.quizzes.data.entity.TriviaQuizInfoData
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity
import com.galvimex.trivia2.shared.features.rankings.data.entity.TriviaRankingData
import com.galvimex.trivia2.shared.features.rankings.general.domain.entity.TriviaRankingsGeneralFilterEntity
import com.galvimex.trivia2.shared.features.results.data.entity.TriviaScoreData
import com.galvimex.trivia2.shared.features.settings.data.entity.TriviaSettingsData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.path
import java.util.concurrent.CancellationException

/**
 * The contestantDataSource is read each time a contestant-specific path is built, so those calls
 * always use the id that is stored at request time.
 */
class TriviaApiService(
    private val httpClient: HttpClient,
    apiConfig: TriviaApiConfig,
    private val contestantDataSource: ContestantDataSource,
) {
    /**
     * No error mapping here: a 404 or any other failure propagates to the caller.
     */
    suspend fun getLiveTags(): List<TriviaQuizCategoryData> {
        return httpClient.get {
            this.url(LiveTagsUrl)
        }.body()
    }

    /**
     * The expand parameter asks for the quiz's questions with answers, plus sponsor and gift, in
     * one response; a 404 yields null instead of an exception.
     */
    suspend fun getLiveQuiz(
        quizId: String,
    ): TriviaQuizData? {
        return try {
            httpClient.get {
                this.url(LiveQuizUrl(quizId)::buildUrl)
                this.parameter("expand", "[Question.Answer, Sponsor, Gift]")
            }.body()
        } catch (e: Exception) {
            // Cancellation is rethrown before the 404 check, so a cancelled coroutine is never
            // turned into a null result.
            if (e is CancellationException) throw e
            // The safe cast makes non-HTTP failures give a null status, which sends them to the
            // rethrow branch.
            if ((e as? ResponseException)?.response?.status == HttpStatusCode.NotFound) {
                null
            } else {
                throw e
            }
        }
    }

    /**
     * buildUrl has the same shape as the url builder block, which lets callers pass
     * LiveQuizUrl(id)::buildUrl; the baseUrl argument is not used.
     */
    private class LiveQuizUrl(private val quizId: String) {
        fun buildUrl(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path("quizzes/$quizId/live")
        }
    }

    private class ContestantAnswersUrl(private val quizId: String) {
        fun buildUrl(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path("contestant-answers/quizz/$quizId")
        }
    }
    /**
     * Parameterless paths are singleton objects that are the builder function themselves, so they
     * can be passed straight to url(...).
     */
    private object LiveQuizzesUrl : (URLBuilder, URLBuilder) -> Unit {
        override fun invoke(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path("quizzes/live")
        }
    }

    private object ContestantsUrl : (URLBuilder, URLBuilder) -> Unit {
        override fun invoke(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path("contestants/live")
        }
    }

    private object LiveTagsUrl : (URLBuilder, URLBuilder) -> Unit {
        override fun invoke(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path("tags/live")
        }
    }

    private object AppSettingsUrl : (URLBuilder, URLBuilder) -> Unit {
        override fun invoke(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path("appSettings/live")
        }
    }

    private class QuizRankingsUrl(private val quizId: String) {
        fun buildUrl(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path("rankings/quizzes/$quizId/live")
        }
    }

    /**
     * Holds a path already chosen by getRankings, which lets one class serve all three ranking
     * periods.
     */
    private class RankingsPathUrl(private val path: String) : (URLBuilder, URLBuilder) -> Unit {
        override fun invoke(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path(path)
        }
    }

    /**
     * Keeps a reference to the service so the contestant id is read from its contestantDataSource
     * only when the URL is built.
     */
    private class QuizAnswersUrl(
        private val quizId: String,
        private val service: TriviaApiService,
    ) {
        fun buildUrl(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path("quizzes/$quizId/contestant/${service.contestantDataSource.getContestantId()}/answers/live")
        }
    }

    private class ContestantScoresPathUrl(private val path: String) : (URLBuilder, URLBuilder) -> Unit {
        override fun invoke(urlBuilder: URLBuilder, baseUrl: URLBuilder) {
            urlBuilder.path(path)
        }
    }

    /**
     * For example, WEEKLY with contestant id "c1" requests "scores/contestants/c1/week/live"; a
     * 404 means no score and gives null.
     */
    suspend fun getContestantScore(filter: TriviaRankingsGeneralFilterEntity.FilterType): TriviaScoreData? {
        return try {
            // The path is built inside the try, so a failure from getContestantId passes through
            // the same handler and is rethrown unless it is a 404 ResponseException.
            val path = when (filter) {
                TriviaRankingsGeneralFilterEntity.FilterType.ALL_TIME -> "scores/contestants/${contestantDataSource.getContestantId()}/global/live"
                TriviaRankingsGeneralFilterEntity.FilterType.MONTHLY -> "scores/contestants/${contestantDataSource.getContestantId()}/month/live"
                TriviaRankingsGeneralFilterEntity.FilterType.WEEKLY -> "scores/contestants/${contestantDataSource.getContestantId()}/week/live"
            }
            httpClient.get {
                this.url(ContestantScoresPathUrl(path))
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if ((e as? ResponseException)?.response?.status == HttpStatusCode.NotFound) {
                null
            } else {
                throw e
            }
        }
    }

    /**
     * A 404 is read as "no rankings yet" and gives an empty list.
     */
    suspend fun getQuizRankings(quizId: String): List<TriviaRankingData> {
        return try {
            httpClient.get {
                this.url(QuizRankingsUrl(quizId)::buildUrl)
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if ((e as? ResponseException)?.response?.status == HttpStatusCode.NotFound) {
                emptyList()
            } else {
                throw e
            }
        }
    }

    /**
     * Builds its path inline, combining the contestant id and quizId; a 404 gives null.
     */
    suspend fun getContestantQuizScore(quizId: String): TriviaScoreData? {
        return try {
            httpClient.get {
                this.url {
                    path("scores/contestants/${contestantDataSource.getContestantId()}/quizzes/$quizId/live")
                }
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if ((e as? ResponseException)?.response?.status == HttpStatusCode.NotFound) {
                null
            } else {
                throw e
            }
        }
    }

    /**
     * Posts the contestant as JSON and keeps the server-assigned id for later contestant-specific
     * paths.
     */
    suspend fun registerContestant(contestantData: TriviaPostContestantData) {
        val response = httpClient.post {
            this.url(ContestantsUrl)
            this.header(HttpHeaders.ContentType, ContentType.Application.Json)
            this.setBody(contestantData)
        }.body<TriviaResponseContestantData>()

        // A response without contestantId throws a NullPointerException here, and nothing is
        // saved.
        contestantDataSource.storage.saveContestantId(response.contestantId!!)
    }

    /**
     * On 404 the result is a TriviaQuizInfoWithQuestionsInfo with both fields null, not an
     * exception.
     */
    suspend fun getQuizAnswers(quizId: String): TriviaQuizInfoWithQuestionsInfo {
        return try {
            httpClient.get {
                this.url(QuizAnswersUrl(quizId, this@TriviaApiService)::buildUrl)
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if ((e as? ResponseException)?.response?.status == HttpStatusCode.NotFound) {
                TriviaQuizInfoWithQuestionsInfo(null, null)
            } else {
                throw e
            }
        }
    }

    /**
     * The endpoint returns a list; only its first element is used.
     */
    suspend fun getSettings(): TriviaSettingsData {
        return try {
            val settingsList = httpClient.get {
                this.url(AppSettingsUrl)
                this.parameter("expand", "[Sponsor, Gift]")
            }.body<List<TriviaSettingsData>>()

            // An empty list falls back to a default TriviaSettingsData, the same value a 404
            // produces.
            settingsList.firstOrNull() ?: TriviaSettingsData()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if ((e as? ResponseException)?.response?.status == HttpStatusCode.NotFound) {
                TriviaSettingsData()
            } else {
                throw e
            }
        }
    }

    /**
     * Posts the answer list as JSON for the quiz.
     */
    suspend fun submitAnswers(quizId: String, answers: List<TriviaAnswerRequestData>): TriviaAnswersResponseData {
        return try {
            httpClient.post {
                this.url(ContestantAnswersUrl(quizId)::buildUrl)
                this.header(HttpHeaders.ContentType, ContentType.Application.Json)
                this.setBody(answers)
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // A repeated submission is answered with an empty result instead of an error
            val errorMessage = (e as? ResponseException)?.message
            // The match is case-insensitive on the exception's message text; every other failure,
            // including other HTTP errors, is rethrown.
            if (errorMessage?.contains("This contestant already provided answers for this quiz", ignoreCase = true) == true) {
                TriviaAnswersResponseData()
            } else {
                throw e
            }
        }
    }

    /**
     * No 404 mapping, unlike getQuizRankings; for example, MONTHLY requests
     * "rankings/months/live", and errors reach the caller.
     */
    suspend fun getRankings(filter: TriviaRankingsGeneralFilterEntity.FilterType): List<TriviaRankingData> {
        val path = when (filter) {
            TriviaRankingsGeneralFilterEntity.FilterType.ALL_TIME -> "rankings/global/live"
            TriviaRankingsGeneralFilterEntity.FilterType.MONTHLY -> "rankings/months/live"
            TriviaRankingsGeneralFilterEntity.FilterType.WEEKLY -> "rankings/weeks/live"
        }
        return httpClient.get {
            this.url(RankingsPathUrl(path))
        }.body()
    }

    /**
     * TagId is sent only when tagId is non-null and level=3 only when isLevelThree is true; state
     * and expand are always sent. For example, (null, false) asks for open and closed quizzes of
     * every tag, with each quiz's tag expanded.
     */
    suspend fun getLiveQuizzes(
        tagId: String?,
        isLevelThree: Boolean
    ): List<TriviaQuizData> {
        return httpClient.get {
            this.url(LiveQuizzesUrl)
            if (tagId != null) {
                this.parameter("TagId", tagId)
            }
            if (isLevelThree) {
                this.parameter("level", 3)
            }
            this.parameter("state", "[open, closed]")
            this.parameter("expand", "[Quizze.Tag]")
        }.body()
    }

    /**
     * The live quizzes of the category (all of them for the local "all" category), only the
     * expert ones (level 3) when isExpert is set.
     */
    suspend fun getQuizzes(category: TriviaQuizCategoryEntity, isExpert: Boolean): List<TriviaQuizData> =
        getLiveQuizzes((category.type as? TriviaQuizCategoryEntity.CategoryType.Api)?.categoryId, isExpert)

    /**
     * The contestant's last submission date for the quiz, or null when it was never submitted.
     */
    suspend fun getQuizCompletionDate(quizId: String): String? =
        getContestantQuizzes().firstOrNull { it.quizzId.equals(quizId, ignoreCase = true) }?.lastSubmissionDate

    /**
     * Lists every quiz the contestant has taken; getQuizCompletionDate scans this whole list, so
     * each completion lookup costs one full request.
     */
    suspend fun getContestantQuizzes(): List<TriviaQuizInfoData> {
        return httpClient.get {
            this.url {
                path("contestants/${contestantDataSource.getContestantId()}/quizzes/live")
            }
        }.body()
    }
}
