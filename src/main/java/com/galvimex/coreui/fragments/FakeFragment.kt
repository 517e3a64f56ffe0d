package com.galvimex.coreui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galvimex.kotlin.extensions.withArguments

/**
 * Placeholder page for a tab that has no screen of its own; it only shows the text it was given.
 */
class FakeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            // Missing arguments show empty text instead of failing.
            text = arguments?.getString(EXTRA_TEXT).orEmpty()
        }

    companion object {
        private const val EXTRA_TEXT = "text"

        /**
         * The text is kept in the arguments, so it survives the fragment being recreated.
         */
        fun newInstance(text: String) = FakeFragment().withArguments {
            putString(EXTRA_TEXT, text)
        }
    }
}
