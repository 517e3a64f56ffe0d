/*
 * Stand-in for the Airship SDK (not served by any registry): the message center, with the listener
 * that may take over showing it.
 */
package com.urbanairship.messagecenter;

public class MessageCenter {
    public interface OnShowMessageCenterListener {
        /** True when the app shows the message center itself. */
        boolean onShowMessageCenter(String messageId);
    }

    private static final MessageCenter SHARED = new MessageCenter();
    /**
     * This is only stored. Unlike Airship, nothing here shows the message center or calls the
     * listener.
     */
    private volatile OnShowMessageCenterListener listener;

    public static MessageCenter shared() {
        return SHARED;
    }

    public void setOnShowMessageCenterListener(OnShowMessageCenterListener listener) {
        this.listener = listener;
    }
}
