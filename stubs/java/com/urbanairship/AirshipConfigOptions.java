/*
 * Stand-in for the Airship SDK (not served by any registry): the take-off options, read from the
 * assets file airshipconfig.properties by applyDefaultProperties.
 */
package com.urbanairship;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AirshipConfigOptions {
    public static final String DEFAULT_PROPERTIES_FILENAME = "airshipconfig.properties";

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final boolean isPromptForPermissionOnUserNotificationsEnabled;

    private AirshipConfigOptions(Builder b) {
        this.inProduction = b.inProduction;
        this.appKey = b.inProduction ? first(b.productionAppKey, b.appKey) : first(b.developmentAppKey, b.appKey);
        this.appSecret = b.inProduction ? first(b.productionAppSecret, b.appSecret) : first(b.developmentAppSecret, b.appSecret);
        this.isPromptForPermissionOnUserNotificationsEnabled = b.promptForPermission;
    }

    private static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }

    /** Throws when no app key or secret is set for the current mode, as take-off requires both. */
    public void validate() {
        String mode = inProduction ? "production" : "development";
        // Only a null or empty key or secret fails here, whereas Airship's own validate also
        // rejects any key or secret that is not 22 letters, digits, '-' or '_'.
        if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
            throw new IllegalArgumentException("Application configuration is invalid: no " + mode + " app key and secret.");
        }
    }

    public static final class Builder {
        private String appKey, appSecret, developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret;
        private boolean inProduction;
        private boolean promptForPermission = true;

        /** Reads airshipconfig.properties from the app's assets; a missing file leaves the builder as it is. */
        public Builder applyDefaultProperties(Context context) {
            Properties p = new Properties();
            try (InputStream in = context.getAssets().open(DEFAULT_PROPERTIES_FILENAME)) {
                p.load(in);
            } catch (IOException e) {
                Log.e("AirshipConfigOptions", "Unable to read " + DEFAULT_PROPERTIES_FILENAME, e);
                return this;
            }
            appKey = p.getProperty("appKey", appKey);
            appSecret = p.getProperty("appSecret", appSecret);
            developmentAppKey = p.getProperty("developmentAppKey", developmentAppKey);
            developmentAppSecret = p.getProperty("developmentAppSecret", developmentAppSecret);
            productionAppKey = p.getProperty("productionAppKey", productionAppKey);
            productionAppSecret = p.getProperty("productionAppSecret", productionAppSecret);
            if (p.getProperty("inProduction") != null) inProduction = Boolean.parseBoolean(p.getProperty("inProduction").trim());
            return this;
        }

        public Builder setIsPromptForPermissionOnUserNotificationsEnabled(boolean enabled) {
            this.promptForPermission = enabled;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
