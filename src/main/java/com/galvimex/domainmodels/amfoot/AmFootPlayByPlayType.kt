/*
 * Kind of a play; TOUCHDOWN is its only constant.
 */
package com.galvimex.domainmodels.amfoot

enum class AmFootPlayByPlayType {
    TOUCHDOWN
}
