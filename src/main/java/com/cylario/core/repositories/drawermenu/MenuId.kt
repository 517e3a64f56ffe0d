/*
 * Fixed names for drawer menu entries, each holding the string key that identifies its item, so
 * callers can open an item through openMenuItem(MenuId) rather than a raw key.
 */
package com.cylario.core.repositories.drawermenu

enum class MenuId constructor(val key: String) {
    HOME("home"),
    NEWS("news"),
    VIDEOS("videos"),
    GALLERY("gallery"),
    SOCIAL("social"),
    /**
     * Keys do not follow the constant names: MEN_TEAM.key is "men_squad" while MEN_SQUAD.key is
     * "men_players", so match on key, not on name.
     */
    MEN_TEAM("men_squad"),
    MEN_CALENDAR_RESULTS("men_calendar_results"),
    MEN_STANDINGS("men_standings"),
    MEN_SQUAD("men_players"),
    MEN_STATS("men_stats"),
    STADIUM("stadium"),
    SETTINGS("settings"),
    OTHER("other"),
    OTHER_GOOGLE_ANOTHER_WEB("other_google_another_web"),
    OTHER_GOOGLE_WEB("other_google_web"),
    //Women
    WOMEN_TEAM("women_squad"),
    WOMEN_CALENDAR_RESULTS("women_calendar_results"),
    WOMEN_STANDINGS("women_standings"),
    WOMEN_SQUAD("women_players"),
    //Youth
    YOUTH_TEAM("primavera_squad"),
    YOUTH_CALENDAR_RESULTS("primavera_calendar_results"),
    YOUTH_STANDINGS("primavera_standings"),
    YOUTH_SQUAD("primavera_players"),
    WOMEN_STATS("women_stats"),
    TICKETS("tickets"),
    SHOP("shop"),
    PROFILE("profile"),
    BIRTHDAY("compleanno_120"),
    PODCASTS("podcast"),
    TRIVIA("trivia");

}
