package com.galvimex.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CollectionUtils {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private CollectionUtils() {
    }

    /**
     * Groups the items by the selector's key, keeping their order within each group. A null
     * collection gives an empty map.
     */
    public static <T, K> Map<K, Collection<T>> toMultiMap(Collection<T> items, KeySelector<T, K> selector) {
        // A LinkedHashMap keeps the groups in the order in which each key first appears.
        Map<K, Collection<T>> result = new LinkedHashMap<>();
        if (items != null) {
            for (T item : items) {
                // A null key is allowed and forms a group of its own.
                K key = selector.getKey(item);
                Collection<T> group = result.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    result.put(key, group);
                }
                group.add(item);
            }
        }
        return result;
    }
}
