/*
 * Stand-in for the Airship SDK (not served by any registry): collects tag-group changes and applies them at once.
 */
package com.urbanairship.channel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class TagGroupsEditor {
    private final Map<String, Set<String>> set = new LinkedHashMap<>();
    /**
     * Only setTag exists here, unlike Airship's editor, so onApply always gets empty add and
     * remove maps.
     */
    private final Map<String, Set<String>> add = new LinkedHashMap<>();
    private final Map<String, Set<String>> remove = new LinkedHashMap<>();

    /** Replaces the group's tags with this one tag. */
    public TagGroupsEditor setTag(String group, String tag) {
        String g = group == null ? "" : group.trim();
        String t = tag == null ? "" : tag.trim();
        if (g.isEmpty()) return this;
        add.remove(g);
        remove.remove(g);
        set.put(g, t.isEmpty() ? new LinkedHashSet<>() : new LinkedHashSet<>(Collections.singleton(t)));
        return this;
    }

    public void apply() {
        onApply(set, add, remove);
    }

    protected abstract void onApply(Map<String, Set<String>> set, Map<String, Set<String>> add, Map<String, Set<String>> remove);
}
