/*
 * Declares a contract with one mutable flag that says whether a pop-up should be shown.
 */
package com.cylario.home.home.utils

interface HomePopUpHandler {
    var shouldShowPopUp: Boolean
}
