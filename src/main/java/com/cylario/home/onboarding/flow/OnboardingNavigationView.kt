/*
 * Inflates a three-step onboarding progress bar with skip and next buttons and keeps its labels in
 * step with the current page. Setting position selects every step up to the current one, names
 * only the current step and relabels next on the last step. The listener properties pass their
 * values straight to the buttons.
 */
package com.cylario.home.onboarding.flow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.cylario.home.R
import com.cylario.home.databinding.OnboardingNavigationBinding

class OnboardingNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindings: OnboardingNavigationBinding

    /**
     * Meant for 0 to 2. Any other value leaves the selection states as they were, but still shows
     * the digits 1, 2 and 3 and the ordinary next label.
     */
    var position: Int = 0
        set(value) {
            field = value
            // Selection builds up step by step: position 1 selects the first and second steps and
            // leaves the third unselected.
            when (field) {
                0 -> {
                    bindings.second.isSelected = false
                    bindings.third.isSelected = false
                    bindings.first.isSelected = true
                }
                1 -> {
                    bindings.second.isSelected = true
                    bindings.third.isSelected = false
                    bindings.first.isSelected = true
                }
                2 -> {
                    bindings.second.isSelected = true
                    bindings.third.isSelected = true
                    bindings.first.isSelected = true
                }
            }
            // Only the current step shows its title. For example, position 1 gives the labels 1,
            // the notifications title and 3.
            bindings.first.text =
                if (position == 0) context.getString(R.string.onboarding_welcome) else "1"
            bindings.second.text =
                if (position == 1) context.getString(R.string.onboarding_notifications) else "2"
            bindings.third.text =
                if (position == 2) context.getString(R.string.onboarding_login) else "3"
            bindings.next.text =
                if (position == 2) context.getString(R.string.onboarding_sign_in) else context.getString(
                    R.string.onboarding_next
                )
        }

    var skipListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Setting null passes null to the button, which removes its click handler.
            bindings.skip.setOnClickListener(skipListener)
        }

    var nextListener: View.OnClickListener? = null
        set(value) {
            field = value
            bindings.next.setOnClickListener(nextListener)
        }

    init {
        // Inflates the layout and attaches it to this view. Every property setter reaches the
        // buttons through bindings.
        bindings = OnboardingNavigationBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)
    }
}
