/*
 * Stages an ad passes through while the player shows it.
 */
package com.galvimex.dioptra.core

enum class AdState { PREPARING, READY, BUFFERING, ENDED, SKIPPED }
