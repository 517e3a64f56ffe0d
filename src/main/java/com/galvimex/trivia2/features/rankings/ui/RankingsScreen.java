/*
 * Exposes a rankings screen's RankingsView so that callers can reach it.
 */
package com.galvimex.trivia2.features.rankings.ui;

public interface RankingsScreen {

    RankingsView getRankingsView();
}
