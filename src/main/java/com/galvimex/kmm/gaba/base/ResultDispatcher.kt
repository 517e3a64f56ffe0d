/*
 * Suspending callback that delivers an input back; the invoke operator lets commands call it like
 * a function.
 */
package com.galvimex.kmm.gaba.base

interface ResultDispatcher<Input> {
    suspend operator fun invoke(input: Input)
}
