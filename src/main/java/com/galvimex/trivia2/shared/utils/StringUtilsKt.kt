/*
 * Adapts a plain String into the shared StringKMM text type.
 */
package com.galvimex.trivia2.shared.utils

import com.galvimex.trivia2.shared.SimpleTextStringKMM
import com.galvimex.trivia2.shared.StringKMM

fun String.toStringKMM(): StringKMM = SimpleTextStringKMM(this)
