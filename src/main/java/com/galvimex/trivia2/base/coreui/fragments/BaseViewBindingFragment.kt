/*
 * Base fragment that holds a ViewBinding from onCreateView to onDestroyView, logs each lifecycle
 * callback under "fragments", and resolves dependencies from the Koin instance in KoinHolder.
 * Subclasses supply only createViewBinding. Most lifecycle hooks are final, but onAttach and
 * onViewCreated stay open. Nested fragments reach a shared TriviaViewModel by walking up to the
 * nearest TriviaFragment.
 */
package com.galvimex.trivia2.base.coreui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galvimex.trivia2.base.core.di.KoinHolder
import com.galvimex.trivia2.base.core.logger.log
import com.galvimex.trivia2.trivia.TriviaFragment
import com.galvimex.trivia2.trivia.TriviaViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

abstract class BaseViewBindingFragment<VIEW_BINDING : ViewBinding> : Fragment(), KoinComponent,
    BackPressHandler {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Final, so every get() in subclasses, including backgroundDispatcher, resolves from this same
     * Koin application.
     */
    final override fun getKoin(): Koin = KoinHolder.koinApplication.koin

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VIEW_BINDING

    private var _binding: VIEW_BINDING? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: VIEW_BINDING
        get() = requireNotNull(_binding)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logEvent("onCreateView", savedInstanceState)
        return createViewBinding(inflater, container).apply {
            _binding = this
        }.root
    }

    final override fun onDestroyView() {
        logEvent("onDestroyView")
        super.onDestroyView()
        // Cleared after super returns, so the binding does not outlive the view it refers to.
        _binding = null
    }

    fun logEvent(event: String, data: Any? = null) {
        log("fragments", event, this, data)
    }

    /**
     * Final, so every subclass reports the back press as unhandled.
     */
    final override fun handleBackPress(): Boolean {
        return false
    }

    /**
     * Looked up from Koin on every read, using the BG_DISPATCHER qualifier.
     */
    val backgroundDispatcher: CoroutineDispatcher
        get() = get(named("BG_DISPATCHER"))


    // The view model is shared through the closest enclosing TriviaFragment
    private val viewModelLazy: Lazy<TriviaViewModel> = lazy {
        // The walk starts at this fragment, so a TriviaFragment uses its own view model.
        // requireParentFragment throws if no ancestor is a TriviaFragment.
        var fragment: Fragment = this
        while (fragment !is TriviaFragment) {
            fragment = fragment.requireParentFragment()
        }
        (fragment as TriviaFragment).getViewModel<TriviaViewModel>()
    }

    val sharedViewModel: TriviaViewModel
        get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        logEvent("onAttach")
        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        logEvent("onCreate", savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    final override fun onDestroy() {
        logEvent("onDestroy")
        super.onDestroy()
    }

    final override fun onDetach() {
        logEvent("onDetach")
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logEvent("onViewCreated", savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }
}
