/*
 * Stand-in for the Airship SDK (not served by any registry): collects tag changes and applies them at once.
 */
package com.urbanairship.channel;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class TagEditor {
    /**
     * Airship's TagEditor has clear(); this stub has none, so onApply always gets clear as false.
     */
    private boolean clear;
    private final Set<String> add = new LinkedHashSet<>();
    private final Set<String> remove = new LinkedHashSet<>();

    public TagEditor addTag(String tag) {
        String t = tag == null ? "" : tag.trim();
        if (!t.isEmpty()) {
            remove.remove(t);
            add.add(t);
        }
        return this;
    }

    public TagEditor removeTag(String tag) {
        String t = tag == null ? "" : tag.trim();
        if (!t.isEmpty()) {
            add.remove(t);
            remove.add(t);
        }
        return this;
    }

    public void apply() {
        onApply(clear, add, remove);
    }

    protected abstract void onApply(boolean clear, Set<String> add, Set<String> remove);
}
