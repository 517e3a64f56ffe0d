/*
 * Runs the trivia game's features without UI. Each test builds a FeatureComponent for one
 * contestant id and assembles the feature it needs from real repositories and mappers. It then
 * wraps that feature in a store with createStore and waits on the store's state flow. Tests that
 * play or rank load the hub first. Sample data is reloaded before every test, and one test serves
 * an edited copy with a shorter answer time.
 */
package com.galvimex.trivia2

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.galvimex.kmm.gaba.store.Store
import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.base.coreui.TriviaStringProvider
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.TriviaApiConfig
import com.galvimex.trivia2.shared.TriviaConfig
import com.galvimex.trivia2.shared.base.ContestantIdStorage
import com.galvimex.trivia2.shared.base.TriviaDependencies
import com.galvimex.trivia2.shared.base.TriviaGiftsPopupPrefs
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.account.data.datasource.AccountDataSource
import com.galvimex.trivia2.shared.features.account.data.entity.TriviaPostContestantData
import com.galvimex.trivia2.shared.features.account.data.repository.AccountRepositoryImpl
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.home.ui.HomeFeature
import com.galvimex.trivia2.shared.features.questions.data.mapper.QuestionMapper
import com.galvimex.trivia2.shared.features.questions.data.repository.QuestionsRepositoryImpl
import com.galvimex.trivia2.shared.features.questions.db.QuestionDatabase
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsFeature
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsFeature.Intent
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsFeature.Scene
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.QuizzesMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizCategoryMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizMapper
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature
import com.galvimex.trivia2.shared.features.rankings.data.repository.RankingsRepositoryImpl
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsBlockEntity
import com.galvimex.trivia2.shared.features.rankings.ui.RankingsFeature
import com.galvimex.trivia2.shared.features.settings.data.repository.SettingsRepositoryImpl
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The trivia jobs through the game's own features, stores and repositories against the gateway
 * stand-in (sample data: two open quizzes, one closed, two contestants who played "quiz-history").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TriviaGameTest {

    /**
     * Robolectric's application is the context for the storage, preferences and string lookups.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val strings = TriviaStringProvider()
    /**
     * Collects every result passed to onQuizParticipated; JUnit builds a new instance for each
     * test, so the list starts empty each time.
     */
    private val participated = mutableListOf<TriviaQuestionsResultsEntity>()
    /**
     * Only participations are recorded; the other analytics events do nothing.
     */
    private val analytics = object : TriviaAnalytics {
        override fun onHubOpened() {}
        override fun onQuizStarted(quiz: TriviaQuizEntity) {}
        override fun onQuizParticipated(results: TriviaQuestionsResultsEntity) {
            participated += results
        }
        override fun onRankingsOpened() {}
        override fun onResultsOpened() {}
    }

    @Before
    fun sampleData() {
        // Reloading before each test undoes the edited copy that the time-out test loads.
        StandInServer.shared().load(StandInServer.sampleData())
    }

    /**
     * externalId fills the first and third config fields. Each test uses its own id and so acts as
     * a different contestant; fan-1, for instance, has already played quiz-history.
     */
    private fun component(externalId: String) = FeatureComponent(
        TriviaConfig(
            externalId, "Fan", externalId,
            TriviaApiConfig("https://api-gateway.service.example/trivia-service-api", "key", "account", "en")
        ),
        analytics,
        TriviaDependencies(app, null),
        strings,
        TriviaLogger(false),
        false,
        ContestantIdStorage(app),
        TriviaGiftsPopupPrefs(app)
    )

    /** The hub's load: registers the contestant, then reads the settings. */
    private fun hub(component: FeatureComponent): HomeFeature.State {
        // The account and settings repositories each get their own API service from the
        // component's common module.
        val common = component.app
        val config = common.config
        val feature = HomeFeature(
            AccountRepositoryImpl(
                common.createApiService(),
                TriviaPostContestantData(config.externalId, config.api.accountId, config.firstName)
            ),
            SettingsRepositoryImpl(
                common.createApiService(),
                AccountDataSource(common.giftsPopupStorage),
                component.homeModule.settingsDI.provideSettingsMapper()
            ),
            strings,
            common.createCommonMapper(),
            common.logger
        )
        // Returns the first state whose scene is no longer loading, which need not be data.
        return awaitState(createStore(feature)) { it.scene !is LoadState.Loading }
    }

    private fun questions(component: FeatureComponent, quizId: String): Store<QuestionsFeature.State, QuestionsFeature.Event, Intent> {
        val common = component.app
        // The repository gets a fresh question database from the platform's driver factory and
        // runs its IO on the platform dispatcher.
        val repository = QuestionsRepositoryImpl(
            strings, common.createApiService(), common.createAccountDataSource(),
            QuestionDatabase(common.platform.driverFactory.createDriver()), common.platform.ioDispatcher, common.logger,
            TriviaQuizMapper(strings), component.homeModule.settingsDI.provideSettingsMapper(),
            TriviaQuizCategoryMapper(strings), com.galvimex.trivia2.shared.features.questions.data.mapper.QuestionsMapper(),
            QuizzesMapper(), component.getRankingsModule().createRankingsMapper(), QuestionMapper(strings)
        )
        val settings = SettingsRepositoryImpl(
            common.createApiService(), AccountDataSource(common.giftsPopupStorage),
            component.homeModule.settingsDI.provideSettingsMapper()
        )
        // The store works on the quiz given by quizId; callers drive it with proceed and read it
        // through awaitState.
        return createStore(QuestionsFeature(repository, settings, strings, analytics, common.logger, quizId))
    }

    /**
     * Blocks for up to 20 seconds. first also checks the current state, so a state already reached
     * returns at once; on time-out, withTimeout throws and the test fails.
     */
    private fun <S : Any> awaitState(store: Store<S, *, *>, predicate: (S) -> Boolean): S = runBlocking {
        withTimeout(20_000) { store.state.asStateFlow().first(predicate) }
    }

    @Test
    fun hubRegistersAndListsOpenQuizzesByCategory() {
        val component = component("fan-new")
        val home = hub(component)
        // The sponsor comes from the settings read during the hub load.
        assertEquals("sponsor-1", (home.scene as LoadState.Data).data.sponsor?.id)

        val common = component.app
        // The quizzes are final only once neither loading nor refreshing is set.
        val quizzes = awaitState(
            createStore(
                QuizzesFeature(component.quizzesModule.createQuizRepository(), strings, common.createCommonMapper(), common.logger)
            )
        ) { !it.isLoading && !it.isRefreshing }
        assertEquals(
            listOf("All", "History", "Players"),
            quizzes.categories.map { it.name.getString(app) }
        )
        // The closed quiz this contestant never played is left out.
        assertEquals(listOf("quiz-history", "quiz-players"), quizzes.quizzes.map { it.id })
        // The first quiz's duration reads as 1 min.
        assertEquals("1 min", quizzes.quizzes.first().duration.getString(app))
    }

    @Test
    fun answeringRecordsTheAnswersAndGivesTheResult() {
        val component = component("fan-player")
        // The hub is loaded first, so the contestant is registered before questions are fetched.
        hub(component)
        val store = questions(component, "quiz-history")
        val first = awaitState(store) { it.scene is Scene.Question }.scene as Scene.Question
        assertEquals("q1", first.question.question.id)

        // Each answer is sent once the question is in state, and Next only after that answer shows
        // as given.
        store.proceed(Intent.AnswerClicked("q1-true"))
        awaitState(store) { (it.scene as? Scene.Question)?.isAnswered == true }
        store.proceed(Intent.Next)
        awaitState(store) { (it.scene as? Scene.Question)?.question?.question?.id == "q2" }
        store.proceed(Intent.AnswerClicked("q2-a"))
        awaitState(store) { (it.scene as? Scene.Question)?.isAnswered == true }
        store.proceed(Intent.Next)

        val results = (awaitState(store) { it.scene is Scene.Results }.scene as Scene.Results).results
        // One of the two answers given counts as correct.
        assertEquals(1, results.correctAnswersCount)
        assertEquals(2, results.answersCount)
        // One correct answer of two gives the title Well played, while two of two give Champion!
        // in the already-played test.
        assertEquals("Well played", results.title)
        // The results reached analytics exactly once and equal the ones shown.
        assertEquals(listOf(results), participated)
        // The gateway recorded the submission: the quiz's leaderboard has this contestant at 10 points.
        val ranked = results.rankings.filterIsInstance<RankingItem.Ranking>().map { it.ranking }
        // isMe marks this contestant's row among the rankings returned with the results.
        assertTrue(ranked.any { it.contestant.isMe && it.points == 10 })
    }

    @Test
    fun aQuizAlreadyPlayedOpensOnItsResults() {
        val component = component("fan-1")
        hub(component)
        // fan-1 has already answered, so the store goes straight to results without showing any
        // question.
        val results = (awaitState(questions(component, "quiz-history")) { it.scene is Scene.Results }.scene as Scene.Results)
        assertEquals(2, results.results.correctAnswersCount)
        assertEquals("Champion!", results.results.title)
    }

    @Test
    fun whenTheTimeRunsOutTheQuestionIsRecordedWithoutAnswer() {
        val dir = Files.createTempDirectory("trivia")
        // Only the trivia files are copied, each with timeToAnswer 10 cut to 1; the replace needs
        // that exact spacing.
        copySample(dir) { it.replace("\"timeToAnswer\": 10", "\"timeToAnswer\": 1") }
        StandInServer.shared().load(dir)
        val component = component("fan-slow")
        hub(component)
        val store = questions(component, "quiz-history")
        // No answer is sent, so the question turns answered only when the one-second timer runs
        // out.
        val answered = awaitState(store) { (it.scene as? Scene.Question)?.isAnswered == true }.scene as Scene.Question
        assertEquals("q1", answered.question.question.id)
        assertEquals(0, answered.score)
        // No answer can be clicked after that.
        assertTrue(answered.question.answers.answers.none { it.status.isClickable })
    }

    @Test
    fun globalRankingShowsTheTopThenMyScore() {
        val component = component("fan-3")
        hub(component)
        val common = component.app
        val feature = RankingsFeature(
            RankingsRepositoryImpl(common.createApiService(), component.getRankingsModule().createRankingsMapper()),
            strings, common.createCommonMapper(), common.logger
        )
        // awaitState waits for data, and the cast then takes it as a rankings block.
        val block = (awaitState(createStore(feature)) { it.scene is LoadState.Data }.scene as LoadState.Data<RankingsBlockEntity>).data
        val rows = block.rankings
        // The top two rows are rank 1 with 30 points and rank 2 with 10 points.
        assertEquals(listOf(1 to 30, 2 to 10), rows.filterIsInstance<RankingItem.Ranking>().map { it.ranking.rank to it.ranking.points })
        // An ellipsis row separates the top rows from the contestant's own row.
        assertTrue(rows[2] is RankingItem.Ellipsis)
        // Not ranked yet: the own row comes from the contestant's score, without a rank.
        val me = (rows[3] as RankingItem.Score).score
        assertEquals(null, me.rank)
        assertEquals(0, me.points)
    }

    private fun copySample(dir: Path, edit: (String) -> String) {
        // Files.list is not recursive, so only files directly in the sample's trivia folder are
        // copied; use closes the stream.
        val sample = StandInServer.sampleData().resolve("trivia")
        // The target folder holds only the trivia folder, so loading it serves none of the other
        // sample data.
        Files.createDirectories(dir.resolve("trivia"))
        Files.list(sample).use { files ->
            files.forEach { Files.writeString(dir.resolve("trivia").resolve(it.fileName), edit(Files.readString(it))) }
        }
    }
}
