/*
 * The kinds of drawer menu entry, each with a string key; unlike MenuId keys, these carry no men,
 * women or youth prefix.
 */
package com.cylario.core.repositories.drawermenu

enum class MenuType constructor(justName: String) {
    HOME("home"),
    NEWS("news"),
    VIDEOS("videos"),
    GALLERY("gallery"),
    SOCIAL("social"),
    TEAM("squad"),
    CALENDAR_RESULTS("calendar_results"),
    STANDINGS("standings"),
    SQUAD("players"),
    STATS("stats"),
    STADIUM("stadium"),
    SETTINGS("settings"),
    WEB("web"),
    UNKNOWN("");

    /**
     * justName is a plain constructor parameter, not a property, so key is the only way to read
     * it.
     */
    val key: String = justName
}
