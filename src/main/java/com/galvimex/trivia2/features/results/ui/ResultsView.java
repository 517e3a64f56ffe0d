/*
 * Results view contract with two no-argument calls: one for progress, one for the empty state.
 */
package com.galvimex.trivia2.features.results.ui;

public interface ResultsView {

    void showProgress();

    void showEmpty();
}
