package com.cylario.profile.single

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cylario.profile.R
import com.galvimex.coreui.fragments.BaseFragment

/**
 * The loginWebFragment destination the premium pop-ups lead to: hosts the web login (its layout
 * holds a LoginWebFragment, which reads this fragment's [SingleLoginFragmentArgs]) and goes back
 * to the content as soon as an account is stored.
 */
class SingleLoginFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the login state goes away when this destination leaves the back
     * stack.
     */
    private val viewModel: SingleLoginViewModel by lazy {
        ViewModelProvider(this)[SingleLoginViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.single_login_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so a pop only happens while the view exists. Each true value
        // pops once more.
        viewModel.isLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) findNavController().popBackStack()
        }
    }

    /**
     * Back is handed to the child fragment with LOGIN_TAG. With no such child, or one that is not
     * a BaseFragment, the result is false (not handled).
     */
    override fun onBackPressed(): Boolean =
        (childFragmentManager.findFragmentByTag(LOGIN_TAG) as? BaseFragment)?.onBackPressed() ?: false

    companion object {
        const val LOGIN_TAG = "single_login"
    }
}
