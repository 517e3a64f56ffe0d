/*
 * IDs shorter than 9 characters are reduced through SportsUtils.extractId, and `!!` throws if that
 * yields null. Longer IDs pass through unchanged.
 */
package com.cylario.data.util

import com.galvimex.utils.SportsUtils

internal fun extractApiId(id: String) = if (id.length < 9) SportsUtils.extractId(id)!! else id
