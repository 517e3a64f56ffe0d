/*
 * Exposes the results screen's ResultsView so that callers can switch its states.
 */
package com.galvimex.trivia2.features.results.ui;

public interface ResultsScreen {

    ResultsView getResultsView();
}
