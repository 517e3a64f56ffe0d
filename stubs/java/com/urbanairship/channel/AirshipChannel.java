/*
 * Stand-in for the Airship SDK (not served by any registry): the device's channel: its id and its tags
 * and tag groups, kept in memory.
 */
package com.urbanairship.channel;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AirshipChannel {
    private final String id;
    private final Set<String> tags = new LinkedHashSet<>();
    private final Map<String, Set<String>> tagGroups = new HashMap<>();

    public AirshipChannel(String id) {
        this.id = id;
    }

    /** The channel id, or null before the channel is registered. */
    public String getId() {
        // In this stub the id is whatever the constructor got and never changes, whereas the
        // Airship SDK leaves it null until channel registration succeeds and then sets it.
        return id;
    }

    public synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new HashSet<>(tags));
    }

    public TagEditor editTags() {
        return new TagEditor() {
            @Override
            protected void onApply(boolean clear, Set<String> add, Set<String> remove) {
                synchronized (AirshipChannel.this) {
                    if (clear) tags.clear();
                    tags.removeAll(remove);
                    // Here tag edits only change this in-memory set and a log line, unlike the
                    // Airship SDK, which stores them and sends them to its servers.
                    tags.addAll(add);
                    Log.d("Airship", "channel tags: " + tags);
                }
            }
        };
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor() {
            @Override
            protected void onApply(Map<String, Set<String>> set, Map<String, Set<String>> add, Map<String, Set<String>> remove) {
                synchronized (AirshipChannel.this) {
                    set.forEach((g, t) -> tagGroups.put(g, new LinkedHashSet<>(t)));
                    remove.forEach((g, t) -> {
                        if (tagGroups.containsKey(g)) tagGroups.get(g).removeAll(t);
                    });
                    add.forEach((g, t) -> tagGroups.computeIfAbsent(g, k -> new LinkedHashSet<>()).addAll(t));
                }
            }
        };
    }
}
