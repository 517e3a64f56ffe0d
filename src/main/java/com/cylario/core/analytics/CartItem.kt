/*
 * Identifies which cart entry was tapped, tickets or store, for trackCartItemClick.
 */
package com.cylario.core.analytics

enum class CartItem {
    TICKETS, STORE
}
