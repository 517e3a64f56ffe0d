/*
 * Wraps any StringKMM so it resolves to upper case, producing nothing eagerly.
 */
package com.galvimex.trivia2.shared

fun StringKMM.uppercased(): StringKMM {
    return UppercasedStringKMM(this)
}
