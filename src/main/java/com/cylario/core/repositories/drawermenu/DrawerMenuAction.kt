/*
 * The two commands that getDrawerMenuActions emits to open or close the drawer.
 */
package com.cylario.core.repositories.drawermenu

enum class DrawerMenuAction {
    OPEN,
    CLOSE
}
