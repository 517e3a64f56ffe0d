/*
 * Hosts the trivia feature inside an activity. Before attaching, it builds the Koin application
 * from its arguments, then sets up the view, the sponsor banner, back handling and the inner
 * navigation host. Koin must be ready in onAttach because the injected tracker is first read
 * later, in onViewCreated. Back presses go first to the inner TriviaNavHostFragment and reach the
 * activity only when that fragment declines them.
 */
package com.galvimex.trivia2.trivia

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.galvimex.trivia2.R
import com.galvimex.trivia2.Trivia
import com.galvimex.trivia2.base.core.di.KoinAppConfigurer
import com.galvimex.trivia2.base.core.di.KoinHolder
import com.galvimex.trivia2.base.coreui.fragments.BaseViewBindingFragment
import com.galvimex.trivia2.databinding.TriviaFragmentBinding
import com.galvimex.trivia2.shared.TriviaConfig
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.trivia.di.TriviaKoinInit
import com.galvimex.trivia2.trivia.routers.base.TriviaNavHostFragment
import com.galvimex.trivia2.utils.ExternalLinkOpener
import org.koin.core.component.inject
import org.koin.dsl.koinApplication

internal class TriviaFragment : BaseViewBindingFragment<TriviaFragmentBinding>() {

    override fun onAttach(context: Context) {
        // The arguments must carry the config, the log flag and an optional quiz id under the
        // companion keys; a missing config fails here on the cast.
        val config = requireArguments().getSerializable(EXTRA_CONFIG) as TriviaConfig
        val application = context.applicationContext as Application
        val isLogsEnabled = requireArguments().getBoolean(EXTRA_IS_LOGS_ENABLED)
        TriviaKoinInit(
            application = application,
            config = config,
            logsEnabled = isLogsEnabled,
            analytics = Trivia.analytics,
            interceptor = Trivia.httpInterceptor
        ).let { koinInit ->
            // Rebuild the Koin application when none exists or it was built for another config
            if (KoinHolder.koinApplication?.koin?.get<FeatureComponent>()?.app?.config != config) {
                KoinHolder.koinApplication = koinApplication(KoinAppConfigurer(koinInit))
            }
        }
        super.onAttach(context)
    }

    /**
     * This is resolved lazily: the first read of value happens in onViewCreated, after onAttach
     * has installed the Koin application.
     */
    private val trackerLazy: Lazy<ActivityTracker> = inject()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): TriviaFragmentBinding =
        TriviaFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the host activity with the tracker; the set ignores a repeat add when the view
        // is recreated in the same activity.
        trackerLazy.value.activities.add(requireActivity())
        // Forwards the root's insets to the container so the nested navigation content receives
        // them.
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            binding.container.dispatchApplyWindowInsets(insets)
        }
        binding.sponsor.sponsorClickListener = {
            ExternalLinkOpener.open(view.context, it.url)
        }

        sharedViewModel.sponsor.observe(viewLifecycleOwner) {
            binding.sponsor.setSponsor(it)
        }

        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val innerFragment =
                    childFragmentManager.findFragmentById(binding.container.id)
                if (innerFragment is TriviaNavHostFragment &&
                    innerFragment.handleBackPress()
                ) return
                // Disabling this callback first stops activity.onBackPressed from routing the
                // press straight back into it, so the next callback or the default behaviour runs.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
        // Tying the callback to the view lifecycle removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // After recreation the child fragment manager restores the earlier nav host, so a new one
        // is added only on first creation; quizId may be null.
        if (childFragmentManager.fragments.isEmpty()) {
            TriviaNavHostFragment.createFragment(
                R.navigation.trivia_navigation,
                quizId = requireArguments().getString(EXTRA_QUIZ_ID),
            ).apply {
                this@TriviaFragment.childFragmentManager.beginTransaction()
                    .replace(binding.container.id, this)
                    .commit()
            }
        }
    }

    companion object {
        private const val EXTRA_CONFIG = "EXTRA_CONFIG"
        private const val EXTRA_IS_LOGS_ENABLED = "EXTRA_IS_LOGS_ENABLED"
        private const val EXTRA_QUIZ_ID = "EXTRA_QUIZ_ID"
    }
}
