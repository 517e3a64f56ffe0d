/*
 * Rankings view contract whose single call, refresh, takes no arguments.
 */
package com.galvimex.trivia2.features.rankings.ui;

public interface RankingsView {

    void refresh();
}
