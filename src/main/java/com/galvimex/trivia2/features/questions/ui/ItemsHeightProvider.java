/*
 * Single-method contract that supplies the items' height as an int.
 */
package com.galvimex.trivia2.features.questions.ui;

public interface ItemsHeightProvider {

    int getItemsHeight();
}
