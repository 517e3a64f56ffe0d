/*
 * Builds a setter that cancels the animator currently held in the shared reference, if any, then
 * stores the new one.
 */
package com.galvimex.trivia2.features.questions.ui

import android.animation.ObjectAnimator
import kotlin.jvm.internal.Ref

@Suppress("FunctionName")
internal fun AnimatorReplacer(animatorRef: Ref.ObjectRef<ObjectAnimator>): (ObjectAnimator) -> Unit = { newAnimator ->
    animatorRef.element?.cancel()
    animatorRef.element = newAnimator
}
