/*
 * Stand-in for the Airship SDK (not served by any registry): listener for deep links Airship opens.
 */
package com.urbanairship.actions;

public interface DeepLinkListener {
    /** True when the link was handled. */
    boolean onDeepLink(String deepLink);
}
