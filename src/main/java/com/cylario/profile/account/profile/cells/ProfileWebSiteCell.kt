/*
 * Shows a list row whose text contains one tappable word that runs the optional profile listener.
 * Each bind resets the bottom padding, finds the lowercased word inside the full text and spans it
 * with a ClickableSpan, then sets a link movement method so taps on the span are delivered.
 */
package com.cylario.profile.account.profile.cells

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.cylario.profile.R
import com.cylario.profile.account.profile.models.ProfileWebSiteUI
import com.cylario.profile.databinding.ProfileWebsiteListItemBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.kotlin.extensions.dpToPx

class ProfileWebSiteCell(
        private val profileClickListener: (() -> Unit)? = null
) : Cell<ProfileWebSiteUI>(ProfileWebSiteUI::class.java.name, ProfileWebSiteUI, R.layout.profile_website_list_item) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        val binding = holder.bindings as ProfileWebsiteListItemBinding
        binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                dpToPx(PADDING, binding.root.context).toInt()
        )
        val spannable = SpannableString(binding.root.context.getString(R.string.profile_phone_edit_text))
        // Here textToEdit is the lowercased word searched for and link is the full sentence it is
        // searched in.
        val textToEdit =binding.root.context.getString(R.string.profile_phone_edit_link).lowercase()
        val link = binding.root.context.getString(R.string.profile_phone_edit_text)
        // Make only the link word inside the text clickable
        val startSpan = link.indexOf(textToEdit)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // With no listener given, tapping the word does nothing.
                profileClickListener?.invoke()
            }
        }
        // indexOf is case-sensitive, so a word present only with capitals yields -1 and the row
        // stays plain text; a match at index 0 of length 5 spans 0 until 5.
        if (startSpan >= 0) {
            spannable.setSpan(clickableSpan, startSpan, startSpan + textToEdit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.editInfoWeb.text = spannable
        binding.editInfoWeb.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        private const val PADDING = 4
    }
}
