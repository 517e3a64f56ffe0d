/*
 * Single-callback contract for objects that react to a refresh request.
 */
package com.galvimex.trivia2.shared.features.base.gaba.vm;

public interface RefreshListener {
    void onRefresh();
}
