package com.galvimex.trivia2.base.coreui.fragments;

/**
 * Interface that allows the object to control back presses.
 */
public interface BackPressHandler {

    /**
     * Returns true when the back press was consumed here.
     */
    boolean handleBackPress();
}
