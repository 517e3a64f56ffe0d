/*
 * Shows a list row whose text has one tappable word that runs the delete listener given to the
 * constructor. Each bind sets the bottom padding, finds the lowercased word in the full text,
 * covers it with a ClickableSpan and gives the TextView a link movement method so the span
 * receives taps.
 */
package com.cylario.profile.account.profile.cells

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.cylario.profile.R
import com.cylario.profile.account.profile.models.ProfileDeleteUI
import com.cylario.profile.databinding.ProfileDeleteProfileListItemBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.kotlin.extensions.dpToPx

class ProfileDeleteProfileCell(
      private val deleteProfileListener: () -> Unit
) : Cell<ProfileDeleteUI>(ProfileDeleteUI::class.java.name, ProfileDeleteUI, R.layout.profile_delete_profile_list_item) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        val binding = holder.bindings as ProfileDeleteProfileListItemBinding
        // Only the bottom side changes; the other three are read back from the view, so rebinding
        // a reused view gives the same padding.
        binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                dpToPx(PADDING, binding.root.context).toInt()
        )
        val spannable = SpannableString(binding.root.context.getString(R.string.profile_delete_profile))
        val link = binding.root.context.getString(R.string.profile_phone_edit_link).lowercase()
        val textToEdit = binding.root.context.getString(R.string.profile_delete_profile)
        // Make only the link word inside the text clickable
        val startSpan = textToEdit.indexOf(link)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                deleteProfileListener()
            }
        }
        // The search is case-sensitive: when the text has the word only in other casing, startSpan
        // is -1 and nothing becomes clickable; a four-letter word found at index 6 spans 6 until
        // 10.
        if (startSpan >= 0) {
            spannable.setSpan(clickableSpan, startSpan, startSpan + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.deleteProfile.text = spannable
        binding.deleteProfile.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        private const val PADDING = 4
    }
}
