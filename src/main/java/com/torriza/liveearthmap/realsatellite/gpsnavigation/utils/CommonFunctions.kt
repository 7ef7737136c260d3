/*
 * Stateless helpers that query system services (connectivity, location, clipboard, package
 * manager) or adjust an activity's window and dialogs; each one works only on the Context or
 * Activity it is given.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R

fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or one without readable capabilities, counts as offline.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // INTERNET means the network claims internet access, not that the access has been validated.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Without the JvmName, this extension and the function above would both compile to a static
 * isInternetAvailable(Context) in the same class and clash.
 */
@JvmName("isContextInternetAvailable")
fun Context.isInternetAvailable() = isInternetAvailable(this)

/**
 * Takes colour resource IDs and resolves them to colour values against the activity.
 */
fun setStatusBarAndNavigationColor(activity: Activity, @ColorRes statusBarColor: Int, @ColorRes navigationBarColor: Int) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
    activity.window.navigationBarColor = ContextCompat.getColor(activity, navigationBarColor)
}

/**
 * true gives dark icons, for light bars.
 */
fun setStatusAndNavigationIconColorVisibility(activity: Activity, lightStatusBar: Boolean, lightNavigationBar: Boolean) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
        isAppearanceLightStatusBars = lightStatusBar
        isAppearanceLightNavigationBars = lightNavigationBar
    }
}

fun Context.copyToClipboard(text: CharSequence, label: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * Checks only the GPS provider, so a device with only network location turned on reports false.
 */
fun isGPSEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Needs an Activity context: the dialog is shown in its window, and the settings intent is started
 * without FLAG_ACTIVITY_NEW_TASK.
 */
fun showEnableGPSDialog(context: Context) {
    AlertDialog.Builder(context, R.style.CustomDialogTheme)
        .setTitle(context.getString(R.string.str_enable_gps))
        .setMessage(context.getString(R.string.str_your_gps_seems_to_be_disabled_do_you_want_to_enable_it))
        .setPositiveButton(context.getString(R.string.str_go_to_setting)) { _, _ ->
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        .setNegativeButton(context.getString(R.string.str_cancel), null)
        .show()
}

/**
 * Forwards to the Context extension of the same name; longitude comes before latitude.
 */
fun addAnnotationToMap(context: Context, longitude: Double, latitude: Double, annotationApi: com.mapbox.maps.plugin.annotation.AnnotationPlugin, drawable: Int) =
    context.addAnnotationToMap(longitude, latitude, annotationApi, drawable)

/**
 * ISO 4217 codes start with the issuing country's ISO 3166 code (EUR gives EU); the shared X.. and ANG codes are mapped
 * to a member country.
 */
fun getCountryCodeByCurrency(currency: String): String =
    mapOf("XAF" to "CM", "XOF" to "SN", "XCD" to "AG", "XPF" to "PF", "ANG" to "CW").getOrElse(currency) { currency.take(2) }

/**
 * Null when the package has no versionName set.
 */
fun getAppVersion(context: Context): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
