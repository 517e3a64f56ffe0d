/*
 * Stand-in for the Airship SDK (not served by any registry): a named custom event.
 */
package com.urbanairship.analytics;

import com.urbanairship.UAirship;

public class CustomEvent {
    private static final int MAX_NAME_LENGTH = 255;
    private final String eventName;

    private CustomEvent(Builder b) {
        this.eventName = b.eventName;
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public String getEventName() {
        return eventName;
    }

    /** Names must be 1 to 255 characters. */
    public boolean isValid() {
        return eventName != null && !eventName.isEmpty() && eventName.length() <= MAX_NAME_LENGTH;
    }

    /** Adds the event to the shared Airship instance's analytics. */
    public CustomEvent track() {
        UAirship.shared().getAnalytics().addEvent(this);
        return this;
    }

    public static class Builder {
        private final String eventName;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
