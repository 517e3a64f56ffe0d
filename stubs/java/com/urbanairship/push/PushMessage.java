/*
 * Stand-in for the Airship SDK (not served by any registry): a push message, its payload as extras.
 */
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = new Bundle(extras);
    }

    public String getAlert() {
        return extras.getString(EXTRA_ALERT);
    }

    @Override
    public String toString() {
        return "PushMessage{alert=" + getAlert() + "}";
    }
}
