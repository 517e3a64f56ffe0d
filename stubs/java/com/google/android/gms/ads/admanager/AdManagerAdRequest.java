/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request with its custom targeting.
 */
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

public class AdManagerAdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle customTargeting;

    private AdManagerAdRequest(Builder b) {
        this.customTargeting = new Bundle(b.customTargeting);
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {
        private final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
