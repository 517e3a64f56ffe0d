/*
 * Defines three fixed shop types as enum constants: TICKETS, SHOP and CARD.
 */
package com.cylario.core.repositories.profile.models

enum class ShopType {
    TICKETS,
    SHOP,
    CARD
}
