package com.galvimex.utils;

/**
 * Picks the key an item is grouped under.
 */
public interface KeySelector<T, K> {
    /**
     * Called once per item; equal keys, by equals, share a group.
     */
    K getKey(T item);
}
