/*
 * Stand-in for the Airship SDK (not served by any registry): analytics; screens and events are recorded
 * in memory (nothing is uploaded).
 */
package com.urbanairship.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Analytics {
    private final List<CustomEvent> events = new CopyOnWriteArrayList<>();
    private volatile String currentScreen;

    public void addEvent(CustomEvent event) {
        if (event == null || !event.isValid()) return;
        events.add(event);
    }

    public void trackScreen(String screen) {
        currentScreen = screen;
    }
}
