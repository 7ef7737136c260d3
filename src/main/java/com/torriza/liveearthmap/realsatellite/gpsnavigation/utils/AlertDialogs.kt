/*
 * Top-level helpers that build and show a yes/no AlertDialog in CustomDialogTheme. Each positive
 * button starts an intent or runs a callback, and each negative button only closes the dialog.
 * Both permission dialogs send the user through openSetting to this app's system details screen.
 * The context must be able to host a dialog window, such as an Activity.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

/**
 * Asks before sharing. Yes closes the dialog and then calls shareAppLink. An
 * ActivityNotFoundException shows a short toast.
 */
fun showShareAppDialog(context: Context){
    val builder = AlertDialog.Builder(context,R.style.CustomDialogTheme)
    builder.setTitle(context.getString(R.string.str_share_app))
    builder.setMessage(context.getString(R.string.str_share_app_message))
    builder.setPositiveButton(context.getString(R.string.str_yes)) { dialog, which ->

        try {
            dialog.cancel()
            // shareAppLink catches its own exceptions and prints them.
            shareAppLink(context)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.str_activity_not_found), Toast.LENGTH_SHORT).show()
        }


    }

//performing negative action
    builder.setNegativeButton( context.getString(R.string.str_no)) { dialog, which -> dialog.dismiss() }
    builder.create()
    builder.show()
}

/**
 * Sends a plain-text ACTION_SEND intent. Its text is a localized prefix followed by a store link
 * ending in "?id=" plus this app's package name. Any exception is printed and swallowed, so
 * callers are never told that sharing failed.
 */
fun shareAppLink(context: Context) {
    try {
        val appPackageName = context.packageName // getPackageName() from Context or Activity object
        val share_app = Intent()
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        share_app.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        share_app.action = Intent.ACTION_SEND
        share_app.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.str_check_out_the_app_at) + " https://play.google.com/store/apps/details?id=$appPackageName"
        )
        share_app.type = "text/plain"
        context.startActivity(share_app)
    }catch (ex:Exception){
        ex.printStackTrace()
    }

}

/**
 * Asks before opening the privacy policy page in a browser through an ACTION_VIEW intent.
 */
fun showPrivacyPolicyAlert(context: Context){
    val builder = AlertDialog.Builder(context,R.style.CustomDialogTheme)
    builder.setTitle(context.getString(R.string.str_privacy_policy))
    builder.setMessage(context.getString(R.string.str_are_you_sure_to_see_this_link))
    builder.setPositiveButton(context.getString(R.string.str_yes)) { dialog, which ->
        try {
            // A failure to parse or launch is printed here, and the dialog is still closed
            // afterwards.
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home"))
                context.startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.str_your_device_not_support), Toast.LENGTH_SHORT).show()
        }
        // Runs whether or not the browser launched.
        dialog.dismiss()
    }

//performing negative action
    builder.setNegativeButton( context.getString(R.string.str_no)) { dialog, which -> dialog.dismiss() }
    builder.create()
    builder.show()
}

/**
 * Asks before opening the app's store listing, which is built from the package name. If no
 * activity can handle the link, a toast is shown.
 */
fun showRateUsAlertDialog(context: Context){
    val builder = AlertDialog.Builder(context,R.style.CustomDialogTheme)
    builder.setTitle(context.getString(R.string.str_rate_us))
    builder.setMessage(context.getString(R.string.str_do_you_want_to_rate_us_on_play_store))
    builder.setPositiveButton(context.getString(R.string.str_yes)) { dialog, which ->
        try {
            // The dialog is cancelled before the launch, so it is already gone when the store
            // opens or the toast appears.
            dialog.cancel()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.str_activity_not_found), Toast.LENGTH_SHORT).show()
        }
    }

//performing negative action
    builder.setNegativeButton( context.getString(R.string.str_no)) { dialog, which -> dialog.dismiss() }
    builder.create()
    builder.show()

}

/**
 * Confirms quitting. What "exit" does is left to the caller's onExit lambda. No and the back
 * button only close the dialog and never call onExit.
 */
fun exitAppAlertDialog(context: Context,onExit: ()->Unit){
    val builder = AlertDialog.Builder(context,R.style.CustomDialogTheme)
    builder.setTitle(context.getString(R.string.str_quit))
    builder.setMessage(context.getString(R.string.str_do_you_want_to_exit))
    builder.setPositiveButton(context.getString(R.string.str_yes)) { dialog, which ->
        dialog.dismiss()
        // Called after dismiss, so the dialog is closed before the callback runs, for example if
        // the callback finishes the host Activity.
        onExit()
    }

//performing negative action
    builder.setNegativeButton( context.getString(R.string.str_no)) { dialog, which -> dialog.dismiss() }
    builder.create()
    builder.show()

}


/**
 * Explains why the camera permission is needed. The settings button closes the dialog and opens
 * the app details screen, and cancel only closes it.
 */
fun showSettingsDialogForCamera(context: Context) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(context,R.style.CustomDialogTheme)
    builder.setMessage(context.getString(R.string.camera_permission_message))
    builder.setTitle(context.getString(R.string.str_need_permission))
    builder.setPositiveButton(context.getString(R.string.str_setting), DialogInterface.OnClickListener { dialog, which ->
        dialog.cancel()
        openSetting(context)
    })
    builder.setNegativeButton(context.getString(R.string.str_cancel)) { dialog, which -> dialog.cancel() }
    builder.show()
}

/**
 * Opens the system details screen for this app. It sets no NEW_TASK flag and has no catch, so
 * launch errors reach the caller.
 */
fun openSetting(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Builds a "package:<name>" URI, for example package:com.example.app, to choose which app's
    // details are shown.
    val uri = Uri.fromParts(
        "package",
        context.packageName, null
    )
    intent.data = uri
    context.startActivity(intent)
}

/**
 * Same flow as the camera dialog, but with a GPS permission message and no title.
 */
fun showSettingsDialog(context: Context) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(context,R.style.CustomDialogTheme)
    builder.setMessage(context.getString(R.string.str_permission_needed_to_run_the_gps))
    builder.setPositiveButton(context.getString(R.string.str_go_to_setting), DialogInterface.OnClickListener { dialog, which ->
        dialog.cancel()
        openSetting(context)
    })
    builder.setNegativeButton(context.getString(R.string.str_cancel)) { dialog, which -> dialog.cancel() }
    builder.show()
}
