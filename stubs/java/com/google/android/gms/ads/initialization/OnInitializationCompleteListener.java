/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): called when initialisation ends.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
