/*
 * Holds an entity id and an optional integer height id.
 */
package com.galvimex.trivia2.base.commonui.entity

data class TriviaCommonLoaderUI(
    val entityId: String,
    val heightId: Int?
)
