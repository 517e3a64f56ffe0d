/*
 * Stand-in for the Airship SDK (not served by any registry): Autopilot, the class named by the
 * manifest meta-data "com.urbanairship.autopilot" that takes Airship off from Application.onCreate.
 */
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public abstract class Autopilot implements UAirship.OnReadyCallback {
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";
    private static final String TAG = "Autopilot";

    /** Takes off with the manifest's autopilot, unless Airship is already flying. */
    public static synchronized void automaticTakeOff(Application application) {
        if (UAirship.isFlying()) return;
        Autopilot pilot = fromManifest(application);
        if (pilot == null) return;
        UAirship.takeOff(application, pilot.createAirshipConfigOptions(application), pilot);
    }

    public static void automaticTakeOff(Context context) {
        automaticTakeOff((Application) context.getApplicationContext());
    }

    private static Autopilot fromManifest(Context context) {
        String name;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            name = meta == null ? null : meta.getString(AUTOPILOT_MANIFEST_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            name = null;
        }
        if (name == null) {
            Log.e(TAG, "No autopilot in the manifest (" + AUTOPILOT_MANIFEST_KEY + "): not taking off");
            return null;
        }
        try {
            return (Autopilot) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e(TAG, "Cannot create autopilot " + name, e);
            return null;
        }
    }

    @Override
    public void onAirshipReady(UAirship airship) {
    }

    /** Whether take-off may happen before Application.onCreate (from a content provider). */
    public boolean allowEarlyTakeOff(Context context) {
        return true;
    }

    /** Options for take-off; null means the defaults from airshipconfig.properties. */
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
