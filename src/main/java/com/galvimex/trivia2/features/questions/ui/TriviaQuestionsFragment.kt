/*
 * Renders a trivia quiz screen from view model state, showing the answers for the current
 * question, a countdown timer, a next button, the score, a status badge and a results list, and
 * sends user taps back as intents. The quiz id from the arguments is the parameter the view model
 * is created with. onViewCreated wires window insets, app bar scroll handling and layout
 * listeners, then binds state and one-off events. Each state passes through updateNextButton,
 * updateTimer and bindContent in that order. Local variables captured by the state callback keep
 * the previous state and the running timer animator between renders. applyBottomInsets is rerun
 * whenever the app bar moves or the next container is laid out again.
 */
package com.galvimex.trivia2.features.questions.ui

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.forEach
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.coreui.fragments.BaseViewBindingFragment
import com.galvimex.trivia2.base.coreui.fragments.bindViewModel
import com.galvimex.trivia2.base.coreui.utils.applyInsetsPadding
import com.galvimex.trivia2.base.navigation.routers.findRouter
import com.galvimex.trivia2.databinding.TriviaQuestionsBinding
import com.galvimex.trivia2.features.gifts.ui.GiftsPopupDialog
import com.galvimex.trivia2.features.questions.ui.router.QuestionsRouter
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaAnswerState
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTimerState
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTimerState.TimerColor
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsFeature
import com.galvimex.trivia2.utils.ExternalLinkOpener
import com.originsdigital.compositeadapter.adapter.CompositeAdapter
import com.originsdigital.compositeadapter.decoration.CompositeItemDecoration
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TriviaQuestionsFragment : BaseViewBindingFragment<TriviaQuestionsBinding>() {

    companion object {

        /**
         * Key shared by createArguments and the viewModel factory, so both must use this same
         * constant.
         */
        private const val EXTRA_QUIZ_ID = "EXTRA_QUIZ_ID"

        /**
         * Builds the arguments this fragment expects; without them requireArguments in the
         * viewModel factory throws when the view model is first used.
         */
        fun createArguments(quizId: String) = Bundle().apply {
            putString(EXTRA_QUIZ_ID, quizId)
        }
    }

    /**
     * Created lazily through Koin on first access, with the quiz id read from the arguments as its
     * parameter.
     */
    val viewModel: QuestionsViewModel by viewModel {
        parametersOf(
            requireArguments().getString(EXTRA_QUIZ_ID)
        )
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): TriviaQuestionsBinding {
        return TriviaQuestionsBinding.inflate(inflater, container, false)
    }

    /**
     * Sizes bottom spacing from two heights: the part of the app bar still shown and the next
     * container. Example: offset -150 of a 300 px scroll range gives 0.5; with a 400 px bar that
     * leaves 200 px; with a 100 px next container the inset is 300 px, so the padding becomes 300
     * and the margins 150.
     */
    private fun applyBottomInsets(
        appBarLayout: AppBarLayout,
        nextContainer: View,
        contentProgress: View,
        quizClosed: View,
        answersContainer: View,
        resultsRecyclerView: View
    ) {
        // Reads the current scroll offset from the app bar's behavior; without that behavior the
        // offset counts as 0, meaning fully expanded.
        val behaviour = (appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? AppBarLayout.Behavior
        val offset = abs(behaviour?.topAndBottomOffset ?: 0).toFloat() / appBarLayout.totalScrollRange
        val topInset = (appBarLayout.height * (1 - offset)).toInt()
        val inset = nextContainer.height + topInset
        val insetDiv2 = inset / 2
        // Each value is written only when it differs, because this runs from layout listeners and
        // an unneeded layout params change would request another layout pass. updateLayoutParams
        // casts to FrameLayout.LayoutParams, so these views must sit in a FrameLayout.
        if (((contentProgress.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != insetDiv2) {
            contentProgress.updateLayoutParams<FrameLayout.LayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, insetDiv2)
            }
        }
        if (((quizClosed.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != insetDiv2) {
            quizClosed.updateLayoutParams<FrameLayout.LayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, insetDiv2)
            }
        }

        // Padding rather than margin, so answers and results can scroll under the next button
        // while their last items can still be scrolled above it.
        answersContainer.apply { if (paddingBottom != inset) setPadding(paddingLeft, paddingTop, paddingRight, inset) }
        resultsRecyclerView.apply { if (paddingBottom != inset) setPadding(paddingLeft, paddingTop, paddingRight, inset) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val router = findRouter<QuestionsRouter>()
        // Local copy so every listener below uses the binding of this view.
        val binding = binding

        // Moves the toolbar content and the fake toolbar below the status bar. A zero top inset is
        // skipped and leaves the earlier values in place. Returning CONSUMED stops the insets from
        // reaching child views.
        binding.root.applyInsetsPadding { _, insets, _ ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                .takeIf { it != 0 }?.let { top ->
                    with(binding.toolbar) { setPadding(paddingLeft, top, paddingRight, paddingBottom) }
                    (binding.fakeToolbar.layoutParams as ViewGroup.MarginLayoutParams).run {
                        topMargin = top
                        // Assigning the params back makes the view apply the changed margin.
                        binding.fakeToolbar.layoutParams = this
                    }
                }
            WindowInsetsCompat.CONSUMED
        }
        // The first callback goes back through the activity; the other two do nothing.
        binding.toolbar.setActions(
            { activity?.onBackPressed() },
            {},
            {}
        )

        // Fraction runs from 0 (expanded) to 1 (collapsed). The toolbar is moved down by exactly
        // abs(offset), so it stays put while the bar scrolls. Example: offset -150 of 300 moves it
        // 150 px and sets the status alpha to 0.5.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val fraction = abs(offset).toFloat() / appBarLayout.totalScrollRange
            binding.toolbar.translationY = appBarLayout.totalScrollRange * fraction
            binding.status.alpha = 1f - fraction

            applyBottomInsets(
                appBarLayout,
                binding.nextContainer,
                binding.contentProgress,
                binding.quizClosed,
                binding.answersContainer,
                binding.resultsRecyclerView
            )
        })

        // The inset depends on the next container's height, so it is recomputed whenever that
        // container changes size.
        binding.nextContainer.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            applyBottomInsets(
                binding.appBar,
                v,
                binding.contentProgress,
                binding.quizClosed,
                binding.answersContainer,
                binding.resultsRecyclerView
            )
        }

        // Keeps the timer centred on the top edge of the answers
        binding.timerContainer.addOnLayoutChangeListener { timerContainer, _, _, _, _, _, _, _, _ ->
            val translation = -(timerContainer.height / 2).toFloat()
            // Guarded so a layout pass doesn't set the same translation again.
            if (timerContainer.translationY != translation) {
                timerContainer.translationY = translation
            }
        }

        binding.next.setOnClickListener {
            viewModel.dispatch(QuestionsFeature.Intent.Next)
        }

        // The timer is lifted by half its height over the answers' top edge, so half the timer
        // size is reserved as top padding to keep the first answer clear of it. Example: a 64 px
        // timer gives 32 px.
        val insetPadding = view.resources.getDimensionPixelOffset(R.dimen.trivia_questions_timer_size) / 2
        binding.answersContainer.apply {
            setPadding(0, insetPadding, 0, 0)
            // Each answer view gets at least the container's inner height so it fills the space.
            // The check skips unchanged values so the listener doesn't keep requesting layouts.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                binding.answersContainer.forEach { child ->
                    val height = binding.answersContainer.run { measuredHeight - paddingTop - paddingBottom }
                    if (child.minimumHeight != height) {
                        child.minimumHeight = height
                    }
                }
            }
        }

        val adapter = CompositeAdapter()
        binding.resultsRecyclerView.run {
            // Same top padding as the answers, so results also start below the timer.
            setPadding(0, insetPadding, 0, 0)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(CompositeItemDecoration())
            this.adapter = adapter
        }

        val context = binding.image.context
        // The image's left corners get a 10 dp radius, converted to pixels once here; the right
        // corners stay square.
        val cornerRadius = context.dpToPx(10f)
        val timerColorStart = view.context.getColorInt(R.color.trivia_questions_timer_progress)
        val timerColorEnd = view.context.getColorInt(R.color.trivia_questions_timer_progress_ends)
        // These two persist across renders of this view: previousState lets bindContent tell
        // whether the question changed, and timerAnimation lets the next timer state cancel the
        // running animation.
        var previousState: QuestionsViewModel.State? = null
        var timerAnimation: ObjectAnimator? = null

        val onAnswerClicked: (QuestionEntity) -> Unit = { answer ->
            viewModel.dispatch(QuestionsFeature.Intent.AnswerClicked(answer.id))
        }

        bindViewModel(
            viewModel,
            viewLifecycleOwner,
            backgroundDispatcher,
            { state: QuestionsViewModel.State ->
                binding.image.let { imageView ->
                    val quiz = state.screen.quiz
                    // Publishes the quiz sponsor to the shared view model on every render,
                    // including null when no quiz is loaded.
                    sharedViewModel.sponsor.value = quiz?.sponsor
                    Glide.with(imageView.context)
                        .load(quiz?.backgroundImageUrl)
                        .apply(RequestOptions().transform(CenterCrop(), GranularRoundedCorners(cornerRadius, 0f, 0f, cornerRadius)))
                        .into(imageView)
                }
                // Call order matters: bindContent must read previousState before it is overwritten
                // with the current state below.
                updateNextButton(binding.next, binding.nextProgress, state)
                updateTimer(
                    binding.seconds,
                    binding.secondsValue,
                    binding.timer,
                    timerAnimation,
                    { timerAnimation = it },
                    timerColorStart,
                    timerColorEnd,
                    state
                )
                bindContent(binding, adapter, previousState, state, onAnswerClicked)
                previousState = state
            },
            { event: QuestionsFeature.Event ->
                when (event) {
                    is QuestionsFeature.Event.OpenQuiz -> router.openQuiz(event.quiz)
                    is QuestionsFeature.Event.OpenLeaderboard -> router.showQuizDetails(event.quiz)
                    is QuestionsFeature.Event.ShareResults -> viewModel.shareResults(event.results)
                    is QuestionsFeature.Event.OpenUrl -> ExternalLinkOpener.open(view.context, event.url)
                    is QuestionsFeature.Event.QuizCompleted -> {
                        // Sets the shared refreshing flag before closing the screen.
                        sharedViewModel.refreshing.value = true
                        router.close()
                    }
                    is QuestionsFeature.Event.Close -> router.close()
                    is QuestionsFeature.Event.ShowGifts -> GiftsPopupDialog.show(
                        view.context,
                        event.giftsPopup,
                        viewModel.getGiftCells(event.giftsPopup),
                        null,
                        { link -> ExternalLinkOpener.open(requireContext(), link) },
                        viewModel::onGiftsPopupClosed
                    )
                }
            }
        )

        // Share intents arrive through LiveData; null values are ignored.
        viewModel.shareIntents.observe(viewLifecycleOwner) { intent ->
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Maps the next state to three flags. Hidden hides the button, Visible shows it and makes it
     * clickable, and Disabled shows it unclickable, with the loader only when withLoader is set.
     */
    private fun updateNextButton(
        next: TextView,
        nextProgress: ContentLoadingProgressBar,
        state: QuestionsViewModel.State
    ) {
        val showProgress: Boolean
        val isVisible: Boolean
        val isClickable: Boolean
        // The when must cover every case, so each of the three vals is assigned exactly once.
        when (val nextState = state.screen.next) {
            is TriviaAnswerState.Hidden -> {
                showProgress = false
                isVisible = false
                isClickable = false
            }
            is TriviaAnswerState.Visible -> {
                showProgress = false
                isVisible = true
                isClickable = true
            }
            is TriviaAnswerState.Disabled -> {
                showProgress = nextState.withLoader
                isVisible = true
                isClickable = false
            }
        }
        next.isClickable = isClickable
        // Dims the button to 20% whenever it can't be clicked, including while the loader shows.
        next.alpha = if (next.isClickable) 1f else 0.2f
        next.isVisible = isVisible
        next.text = state.screen.nextText.getString(next.context)
        nextProgress.isVisible = showProgress
    }

    /**
     * Drives the circular timer. Started cancels any old animation and animates progress from 0 to
     * max over duration seconds. Tick only updates the seconds text and leaves the animation
     * running. Stopped cancels it, freezing the bar. Inactive cancels it and hides the timer
     * views.
     */
    private fun updateTimer(
        seconds: TextView,
        secondsValue: TextView,
        timer: ProgressBar,
        animator: ObjectAnimator?,
        onAnimatorCreated: (ObjectAnimator) -> Unit,
        timerColorStart: Int,
        timerColorEnd: Int,
        state: QuestionsViewModel.State
    ) {
        val timerState = state.screen.timer
        val isHidden = when (timerState) {
            is TriviaTimerState.Inactive -> {
                animator?.cancel()
                true
            }
            is TriviaTimerState.Started -> {
                animator?.cancel()
                secondsValue.text = timerState.duration.toString()
                timer.progress = 0
                // Progress is counted in milliseconds, so max doubles as the animation length.
                // Example: a 15 second duration gives max 15000 and a 15000 ms animation.
                timer.max = timerState.duration * 1000
                // ObjectAnimator finds the target through the "progress" property name, so it
                // calls the ProgressBar's progress setter.
                val newAnimator = ObjectAnimator.ofInt(timer, "progress", 0, timer.max)
                    .setDuration(timer.max.toLong())
                    .apply {
                        start()
                    }
                // Hands the new animator back so the caller's captured variable holds it for the
                // next cancel.
                onAnimatorCreated(newAnimator)
                false
            }
            is TriviaTimerState.Tick -> {
                secondsValue.text = timerState.second.toString()
                false
            }
            is TriviaTimerState.Stopped -> {
                animator?.cancel()
                secondsValue.text = timerState.second.toString()
                false
            }
        }
        // Switches the tint between the two colours read in onViewCreated.
        timer.progressTintList = when (timerState.color) {
            TimerColor.GREEN -> ColorStateList.valueOf(timerColorStart)
            TimerColor.RED -> ColorStateList.valueOf(timerColorEnd)
        }
        timer.isInvisible = isHidden
        secondsValue.isInvisible = isHidden
        seconds.isInvisible = isHidden
        seconds.text = state.screen.secondsText.getString(seconds.context)
    }

    /**
     * Renders the content part of the state. It reuses the current answers view when it already
     * has the right type, and it scrolls back to the top only when a different question appears or
     * when the content is not a question.
     */
    private fun bindContent(
        binding: TriviaQuestionsBinding,
        adapter: CompositeAdapter,
        previousState: QuestionsViewModel.State?,
        state: QuestionsViewModel.State,
        onAnswerClicked: (QuestionEntity) -> Unit
    ) {
        val context = binding.root.context
        // The answers container is filled here with at most one child, so child 0 is the view
        // currently shown, or null.
        val currentView = binding.answersContainer.getChildAt(0)
        val content = state.content
        // Loading and Gifts both show the content progress indicator.
        val showProgress = content is QuestionsViewModel.Content.Loading ||
            content is QuestionsViewModel.Content.Gifts
        val isClosed = content is QuestionsViewModel.Content.Closed
        val isScoresVisible = content.state.isScoresVisible
        val score = content.state.score

        // Unlike the ShowGifts event, this path passes the content's checkbox to the dialog.
        if (content is QuestionsViewModel.Content.Gifts) {
            GiftsPopupDialog.show(
                binding.root.context,
                content.state.giftsPopup,
                content.gifts,
                content.checkbox,
                { link -> ExternalLinkOpener.open(requireContext(), link) },
                viewModel::onGiftsPopupClosed
            )
        }

        // Reuses the current answers view when it already has the right type
        val answersView = when (content) {
            is QuestionsViewModel.Content.Question -> when (val answers = content.state.question.answers) {
                is QuestionAnswers.TrueFalseAnswers ->
                    ((currentView as? TrueFalseAnswerView) ?: TrueFalseAnswerView(context, null, 0))
                        .apply { bind(answers, onAnswerClicked) }
                is QuestionAnswers.TextListAnswers ->
                    ((currentView as? TextAnswerView) ?: TextAnswerView(context, null, 0))
                        .apply { bind(answers, onAnswerClicked) }
                is QuestionAnswers.ImagesGridAnswers ->
                    ((currentView as? ImageAnswerView) ?: ImageAnswerView(context, null, 0))
                        .apply { bind(answers, onAnswerClicked) }
                is QuestionAnswers.TextWithImageListAnswers ->
                    ((currentView as? AnswerView) ?: AnswerView(context, null, 0))
                        .apply { bind(answers, onAnswerClicked) }
            }
            else -> null
        }

        // Example: the same question rendered again after an answer tap keeps its id, so the
        // scroll position is kept. A new question id, no previous question, or any other content
        // scrolls to the top.
        val scrollToTop = if (content is QuestionsViewModel.Content.Question) {
            val previousContent = previousState?.content as? QuestionsViewModel.Content.Question
            content.state.question.question.id != previousContent?.state?.question?.question?.id
        } else {
            true
        }

        // Results are only present for Results content; elsewhere the list gets cleared below.
        val results = (content as? QuestionsViewModel.Content.Results)?.results
        val statusText: String?
        val statusBackground: Int?
        val statusStyle: Int?
        if (content is QuestionsViewModel.Content.Results) {
            // Finished and completed quizzes differ only in the status background colour and text
            // style.
            val isFinished = content.state.isFinished
            statusText = content.state.status.getString(binding.root.context)
            statusBackground = if (isFinished) {
                R.color.trivia_quiz_status_finished_background
            } else {
                R.color.trivia_quiz_status_completed_background
            }
            statusStyle = if (isFinished) {
                R.style.TextStyleTriviaQuizStatusFinished
            } else {
                R.style.TextStyleTriviaQuizStatusCompleted
            }
        } else {
            statusText = null
            statusBackground = null
            statusStyle = null
        }
        val showStatus = content is QuestionsViewModel.Content.Results

        binding.toolbar.setTitle(content.state.title.getString(binding.root.context), false)
        binding.contentProgress.isInvisible = !showProgress
        binding.quizClosed.isVisible = isClosed
        binding.quizClosed.text = state.screen.quizClosedText.getString(binding.root.context)
        binding.answersContainer.isInvisible = answersView == null
        binding.resultsRecyclerView.isInvisible = results == null
        binding.questionTitle.text = content.state.questionTitle?.getString(binding.root.context)
        binding.questionText.text = content.state.questionText?.getString(binding.root.context)
        binding.scoresContainer.isInvisible = !isScoresVisible
        binding.currentScore.text = state.screen.currentScoreText.getString(binding.root.context)
        binding.currentScoreValue.text = score.toString()
        binding.currentScorePostfix.text = state.screen.currentScorePostfixText.getString(binding.root.context)
        binding.status.text = statusText
        // A null tint clears the background tint when no results are shown.
        binding.status.backgroundTintList = statusBackground?.let { ColorStateList.valueOf(context.getColorInt(it)) }
        // The text appearance is only set for results; otherwise the last style stays but the
        // status view is hidden.
        statusStyle?.let { TextViewCompat.setTextAppearance(binding.status, it) }
        binding.status.isInvisible = !showStatus

        // Compares instances. A reused view is the same object and stays attached, while a new
        // view type replaces the old child.
        if (currentView != answersView) {
            binding.answersContainer.removeAllViews()
            if (answersView != null) {
                val container = binding.answersContainer
                // Sets the minimum height now, because the layout listener only applies it on the
                // next layout pass.
                answersView.minimumHeight = container.measuredHeight - container.paddingTop - container.paddingBottom
                binding.answersContainer.addView(
                    answersView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    answersView.itemsHeight
                )
            }
        }

        // An empty list clears old results when the content is not Results.
        adapter.submitList(results ?: emptyList())

        if (scrollToTop) {
            binding.answersContainer.scrollTo(0, 0)
            // Expands the app bar without animation, so the new content starts fully in view.
            binding.appBar.setExpanded(true, false)
        }
    }
}
