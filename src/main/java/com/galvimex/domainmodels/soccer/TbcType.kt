/*
 * Offers three values: date with time, time alone, or date alone.
 */
package com.galvimex.domainmodels.soccer

enum class TbcType {
    DATE_TIME,
    TIME,
    DATE
}
