/*
 * Collects a card number and a birth date and hands them to RossoneroViewModel.addCard, the date
 * formatted as yyyy-MM-dd. The view model belongs to the parent fragment, so this dialog has to be
 * shown as a child fragment, and it listens on that view model's error, toast and success events.
 * The birth date is one field, taken from saved state first, then from the user argument, then
 * replaced by the date picker. It is kept, shown and sent in UTC, so the shown and sent day match
 * the picked one.
 */
package com.cylario.profile.account.rossonero

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.profile.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Links a membership card: the card number and the holder's birth date (taken from the user when
 * known), sent through the card page's [RossoneroViewModel]. A refusal shows the server's message
 * here; a linked card closes the dialog.
 */
class AddCardDialogFragment : DialogFragment() {

    /**
     * Lazy so requireParentFragment runs only once the dialog is attached; an earlier read would
     * throw.
     */
    private val viewModel: RossoneroViewModel by lazy {
        ViewModelProvider(requireParentFragment())[RossoneroViewModel::class.java]
    }

    /** Picked birth date in UTC epoch ms. */
    private var birthDate: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 for a missing key, so 0 is taken as no saved date and the user's birth
        // date is used instead.
        birthDate = savedInstanceState?.getLong(EXTRA_BIRTH)?.takeIf { it != 0L }
            ?: (arguments?.getSerializable(EXTRA_USER) as UserEntity?)?.birthDate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_card_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardNumber = view.findViewById<EditText>(R.id.cardNumber)
        val birth = view.findViewById<TextView>(R.id.birthDate)
        val error = view.findViewById<TextView>(R.id.cardError)
        showBirthDate(birth)
        birth.setOnClickListener {
            // With nothing picked yet the picker opens on today, since the calendar starts at the
            // current time.
            val c = utcCalendar().apply { birthDate?.let { timeInMillis = it } }
            DatePickerDialog(requireContext(), { _, y, m, d ->
                birthDate = utcCalendar().apply { clear(); set(y, m, d) }.timeInMillis
                showBirthDate(birth)
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
                .apply { datePicker.maxDate = System.currentTimeMillis() }
                .show()
        }
        view.findViewById<View>(R.id.linkCard).setOnClickListener {
            val date = birthDate
            // Both fields are required; a number of only spaces counts as blank, and the number is
            // trimmed before it is sent.
            if (cardNumber.text.isNullOrBlank() || date == null) {
                error.setText(R.string.account_card_fields_required)
                error.visibility = View.VISIBLE
            } else {
                error.visibility = View.GONE
                // Example: midnight UTC on 5 May 1990 is sent as "1990-05-05"; the UTC zone on the
                // formatter keeps the day from moving.
                viewModel.addCard(cardNumber.text.toString().trim(), serverFormat().format(date))
            }
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }

        // The server's message replaces the validation text in the same error view.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            error.text = it
            error.visibility = View.VISIBLE
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            // The toast shows the generic error, not the event's text.
            Toast.makeText(requireContext(), R.string.common_error, Toast.LENGTH_SHORT).show()
        }
        viewModel.cardAdded.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when a date is set; otherwise onCreate finds no saved value and falls back to
        // the user's date again.
        birthDate?.let { outState.putLong(EXTRA_BIRTH, it) }
    }

    private fun showBirthDate(view: TextView) {
        view.text = birthDate?.let {
            // Shown as day/month/year in UTC, so it names the same day as the stored value; with
            // no date the label text is shown instead.
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { timeZone = UTC }.format(it)
        } ?: getString(R.string.profile_birthdate)
    }

    private fun utcCalendar() = Calendar.getInstance(UTC)

    /** The card service takes the birth date as yyyy-MM-dd. */
    private fun serverFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = UTC }

    companion object {
        private const val EXTRA_USER = "user"
        private const val EXTRA_BIRTH = "birth"
        private val UTC = TimeZone.getTimeZone("UTC")

        /**
         * The user may be null; then no birth date is prefilled.
         */
        fun newInstance(user: UserEntity?) = AddCardDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_USER, user) }
        }
    }
}
