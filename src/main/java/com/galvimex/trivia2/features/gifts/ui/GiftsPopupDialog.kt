/*
 * Builds and shows a full-screen popup listing gift cells, with a title, a description, an
 * optional terms link and, only when an action is given, a "do not show more" checkbox and a
 * styled play button. show wires every listener on the inflated layout first, then creates the
 * AlertDialog, sizes its window and shows it. The dismiss closure reads the dialog variable when
 * it runs, so it works once the dialog has been assigned. A background tap or a cancel routes
 * through the close button's click, so onCloseClicked runs before the dialog is dismissed. The
 * play button passes the checkbox state to the action and then dismisses.
 */
package com.galvimex.trivia2.features.gifts.ui

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.entity.ActionWithColors
import com.galvimex.trivia2.databinding.CheckableListBinding
import com.galvimex.trivia2.features.gifts.ui.cell.TriviaGiftCell
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity
import com.originsdigital.compositeadapter.adapter.CompositeAdapter
import com.originsdigital.compositeadapter.decoration.CompositeItemDecoration

class GiftsPopupDialog {

    companion object {

        fun show(
            context: Context,
            giftsPopup: TriviaGiftsPopupEntity,
            gifts: List<TriviaGiftCell>,
            action: ActionWithColors<(Boolean) -> Unit>?,
            onTermsAndConditionsClicked: (String) -> Unit,
            onCloseClicked: () -> Unit,
        ) {
            // Starts as null because the listeners capture onDismiss before the dialog exists.
            // onDismiss clears the variable after dismissing, so a later call does nothing.
            var dialog: AlertDialog? = null
            val onDismiss: () -> Unit = {
                dialog?.dismiss()
                dialog = null
            }
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent; the dialog receives this view through setView below.
            val view = inflater.inflate(R.layout.trivia_gifts_popup_view, null, false)
            val binding = CheckableListBinding.bind(view).apply {
                // A tap that reaches the root, outside the clickable surface, behaves like the
                // close button.
                root.setOnClickListener { event -> onCloseClick(binding = this, view = event) }
                // A clickable surface consumes taps on the card itself, so they never reach the
                // root's close listener.
                surface.isClickable = true
                close.setOnClickListener { event ->
                    onCloseAndDismiss(
                        onCloseClicked = onCloseClicked,
                        onClose = onDismiss,
                        view = event
                    )
                }
                title.text = giftsPopup.title
                description.text = giftsPopup.description
                val adapter = CompositeAdapter()
                recycler.adapter = adapter
                recycler.layoutManager = LinearLayoutManager(recycler.context)
                recycler.addItemDecoration(CompositeItemDecoration())
                // Rechecked after every layout of the list, so the arrow follows the current
                // content size, for example staying hidden when all gifts fit.
                recycler.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    updateArrowVisibility(
                        binding = this,
                        view = view,
                        left = left,
                        top = top,
                        right = right,
                        bottom = bottom,
                        oldLeft = oldLeft,
                        oldTop = oldTop,
                        oldRight = oldRight,
                        oldBottom = oldBottom
                    )
                }
                adapter.submitList(gifts)
                termsAndConditions.text = giftsPopup.termsAndConditionsText.getString(context)
                termsAndConditions.paintFlags += Paint.UNDERLINE_TEXT_FLAG
                // Shown only for a non-null, non-blank URL; a null URL makes the comparison null
                // == true, which is false.
                termsAndConditions.isVisible =
                    giftsPopup.termsAndConditionsUrl?.isNotBlank() == true
                termsAndConditions.setOnClickListener { view ->
                    onTermsClick(
                        giftsPopup = giftsPopup,
                        onTermsAndConditionsClicked = onTermsAndConditionsClicked,
                        view = view,
                    )
                }
                // Whether an action is present controls the checkbox, its label and the play
                // container together.
                val withAction: Boolean = action != null
                doNotShowMore.isVisible = withAction
                doNotShowMoreTitle.isVisible = withAction
                doNotShowMoreTitle.text = giftsPopup.doNotShowThisMoreText.getString(context)
                // Tapping the label toggles the checkbox through its own click handling.
                doNotShowMoreTitle.setOnClickListener { view ->
                    onDoNotShowMoreClick(
                        binding = this,
                        view = view,
                    )
                }
                playContainer.root.isVisible = withAction
                // The play button gets a shape with 5 dp corners, a 1 dp stroke in the border
                // color and the background fill, wrapped in a ripple. With a null mask, the ripple
                // is bounded by that shape.
                action?.let { actionNonNull ->
                    val buttonContext = playContainer.button.context
                    val colors = actionNonNull.colors
                    val borderColorId = colors.borderColorId
                    val backgroundColorId = colors.backgroundColorId
                    val rippleColorId = colors.rippleColorId
                    val borderColor = ColorStateList.valueOf(buttonContext.getColorInt(borderColorId))
                    val backgroundColor = ColorStateList.valueOf(buttonContext.getColorInt(backgroundColorId))

                    val buttonRadius = buttonContext.dpToPx(5f)

                    val playDrawable = MaterialShapeDrawable(
                        ShapeAppearanceModel.builder()
                            .setAllCornerSizes(buttonRadius)
                            .build()
                    ).apply {
                        setStroke(buttonContext.dpToPx(1f), borderColor)
                        fillColor = backgroundColor
                    }
                    val playRippleDrawable = RippleDrawable(
                        ColorStateList.valueOf(buttonContext.getColorInt(rippleColorId)),
                        playDrawable,
                        null
                    )

                    playContainer.button.background = playRippleDrawable
                    playContainer.button.text = giftsPopup.playText.getString(context)
                    playContainer.button.setOnClickListener { view ->
                        onPlayClick(
                            action = actionNonNull,
                            binding = this,
                            onClose = onDismiss,
                            view = view,
                        )
                    }
                }
            }
            // Cancelling by back press or an outside touch goes through the close button, so
            // onCloseClicked still runs.
            dialog = AlertDialog.Builder(context)
                .setView(view)
                .setOnCancelListener { dialogInterface ->
                    onCancel(
                        binding = binding,
                        dialog = dialogInterface,
                    )
                }
                .create()
            // The full-screen size together with a transparent window background leaves only the
            // layout's own surface visible.
            dialog?.window?.setLayout(
                /* width = */
                WindowManager.LayoutParams.MATCH_PARENT,
                /* height = */
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
            // The size is applied again after show() so that it holds on the window that is now
            // shown.
            dialog?.window?.setLayout(
                /* width = */
                WindowManager.LayoutParams.MATCH_PARENT,
                /* height = */
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        private fun onCancel(
            binding: CheckableListBinding,
            dialog: DialogInterface,
        ) {
            // The close listener runs onCloseClicked and then dismisses the dialog.
            binding.close.performClick()
        }

        private fun onCloseClick(binding: CheckableListBinding, view: View) {
            binding.close.performClick()
        }

        /**
         * The layout bounds are passed in but unused; only the list's scroll ability decides the
         * result.
         */
        private fun updateArrowVisibility(
            binding: CheckableListBinding,
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Direction 1 checks scrolling down and -1 checks scrolling up, so the arrow shows if
            // the list overflows either way.
            val arrowVisible = binding.recycler.run {
                canScrollVertically(1) || canScrollVertically(-1)
            }
            binding.arrow.isInvisible = !arrowVisible
        }

        /**
         * The caller's callback runs before the dialog is dismissed.
         */
        private fun onCloseAndDismiss(onCloseClicked: () -> Unit, onClose: () -> Unit, view: View) {
            onCloseClicked.invoke()
            onClose.invoke()
        }

        private fun onDoNotShowMoreClick(
            binding: CheckableListBinding,
            view: View,
        ) {
            // Forwards the label tap to the checkbox so its checked state flips.
            binding.doNotShowMore.performClick()
        }

        private inline fun onPlayClick(
            action: ActionWithColors<(Boolean) -> Unit>,
            binding: CheckableListBinding,
            onClose: () -> Unit,
            view: View,
        ) {
            // The checkbox state is read at tap time, so the action gets whatever the user last
            // chose, and the popup is then dismissed.
            action.onClick(binding.doNotShowMore.isChecked)
            onClose.invoke()
        }

        private inline fun onTermsClick(
            giftsPopup: TriviaGiftsPopupEntity,
            crossinline onTermsAndConditionsClicked: (String) -> Unit,
            view: View,
        ) {
            // With a null URL the callback is not invoked. A blank URL would be passed, but the
            // link is hidden in that case.
            giftsPopup.termsAndConditionsUrl?.let { onTermsAndConditionsClicked.invoke(it) }
        }
    }
}
