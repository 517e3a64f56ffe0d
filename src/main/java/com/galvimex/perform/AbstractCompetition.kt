package com.galvimex.perform

/**
 * What the common mapper reads from a competition of any sport.
 */
interface AbstractCompetition {
    /**
     * Both are nullable: a competition may come without an id or a name.
     */
    val id: String?
    val name: String?
}
