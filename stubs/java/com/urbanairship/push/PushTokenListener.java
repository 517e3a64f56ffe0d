/*
 * Stand-in for the Airship SDK (not served by any registry): listener for push-token changes.
 */
package com.urbanairship.push;

public interface PushTokenListener {
    void onPushTokenUpdated(String token);
}
