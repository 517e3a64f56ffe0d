/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): state of each ad-network adapter.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter class name -> its state description. */
    Map<String, String> getAdapterStatusMap();
}
