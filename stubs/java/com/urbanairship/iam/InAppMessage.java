/*
 * Stand-in for the Airship SDK (not served by any registry): an in-app message.
 */
package com.urbanairship.iam;

public class InAppMessage {
    private final String name;

    public InAppMessage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "InAppMessage{name=" + name + "}";
    }
}
