/*
 * Callbacks a view model receives as its screen starts, stops, resumes and pauses.
 */
package com.galvimex.trivia2.shared.features.base.gaba.vm;

public interface ScreenActions {
    void onStart();
    void onStop();
    void onResume();
    void onPause();
}
