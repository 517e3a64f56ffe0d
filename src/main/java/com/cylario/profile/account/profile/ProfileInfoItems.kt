package com.cylario.profile.account.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.cylario.profile.R
import com.cylario.profile.account.profile.models.ProfileInfoUi

/**
 * The rows of a profile category (layout profile_info_list_item): the row's title and its value,
 * typed into when the row is text-editable (the text goes back to [ProfileInfoUi.info]) and routed
 * to [ProfileInfoUi.onInfoClick] when the row is tapped.
 */
@BindingAdapter("profileInfoItems")
fun bindProfileInfoItems(container: LinearLayout, items: List<ProfileInfoUi>?) {
    // Rows are rebuilt on every bind. Typed text survives only through item.info, written by the
    // watcher.
    container.removeAllViews()
    val inflater = LayoutInflater.from(container.context)
    // A null list leaves the container empty.
    items.orEmpty().forEach { item ->
        val row = inflater.inflate(R.layout.profile_info_list_item, container, false)
        row.findViewById<TextView>(R.id.infoTitle).setText(item.title)
        row.findViewById<EditText>(R.id.infoValue).apply {
            setText(item.info)
            isEnabled = item.isTextEditable
            isFocusable = item.isTextEditable
            isClickable = item.isTextEditable
            // A disabled field that takes long clicks would keep the row's tap
            isLongClickable = item.isTextEditable
            // The watcher is added after setText, so the initial text does not write back into
            // item.info.
            if (item.isTextEditable) {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        item.info = s?.toString().orEmpty()
                    }
                })
            }
        }
        row.setOnClickListener { item.onInfoClick() }
        container.addView(row)
    }
}
