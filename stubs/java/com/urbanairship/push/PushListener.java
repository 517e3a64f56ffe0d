/*
 * Stand-in for the Airship SDK (not served by any registry): listener for received pushes.
 */
package com.urbanairship.push;

public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
