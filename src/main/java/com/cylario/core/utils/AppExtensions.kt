/*
 * Context extensions that read app and device facts for display: the app's own version code and
 * name, the current cellular network type as a short label, and the screen size in pixels. The
 * version readers never throw; a failed package lookup gives 0 or an empty string.
 */
package com.cylario.core.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN

/**
 * Looks up this app's own package with no flags; any exception from the lookup yields 0.
 */
fun Context.getVersionCode(): Int = try {
    packageManager.getPackageInfo(packageName, 0).versionCode
} catch (e: Exception) {
    0
}

fun Context.getVersionName(): String = try {
    // A null versionName also becomes an empty string, so callers never receive null.
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
} catch (e: Exception) {
    ""
}

fun Context.getNetworkType(): String {
    // Buckets TelephonyManager.networkType into a label, and several constants share one, e.g.
    // HSDPA, HSUPA and HSPA all give "H (3G+)"; any type not listed here falls through to "4G+".
    val cellInfoString = when ((getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkType) {
        NETWORK_TYPE_GPRS -> "GPRS"
        NETWORK_TYPE_EDGE -> "EDGE"
        NETWORK_TYPE_UMTS,
        NETWORK_TYPE_EVDO_0,
        NETWORK_TYPE_EVDO_A,
        NETWORK_TYPE_EVDO_B -> "3G"
        NETWORK_TYPE_CDMA,
        NETWORK_TYPE_1xRTT,
        NETWORK_TYPE_IDEN -> "2G"
        NETWORK_TYPE_HSDPA,
        NETWORK_TYPE_HSUPA,
        NETWORK_TYPE_HSPA -> "H (3G+)"
        NETWORK_TYPE_UNKNOWN -> "Unknown network"
        NETWORK_TYPE_LTE,
        NETWORK_TYPE_IWLAN -> "4G"
        NETWORK_TYPE_EHRPD,
        NETWORK_TYPE_HSPAP,
        NETWORK_TYPE_TD_SCDMA -> "H+ (3G++)"
        NETWORK_TYPE_GSM -> "GSM"
        else -> "4G+"
    }

    return cellInfoString
}

fun Context.getScreenResolution(): String {
    // Reads the display metrics, e.g. 1080 by 2340 pixels gives "1080 x 2340".
    val metricsB = this.resources.displayMetrics
    var width = metricsB.widthPixels
    var height = metricsB.heightPixels

    return "$width x $height"
}
