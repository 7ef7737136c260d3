/*
 * Top-level helpers for the camera permission: one checks through ContextCompat whether it is
 * granted, and two overloads ask whether a rationale should be shown, from an Activity or from a
 * Fragment.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Request code constant for camera permission requests.
 */
const val PERMISSION_CAMERA_REQUEST_CODE = 100


fun hasCameraPermission(
    context: Context
): Boolean =
    ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

fun shouldShowRequestPermissionRationale(
    activity: Activity
): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(
        activity,
        Manifest.permission.CAMERA
    )

fun shouldShowRequestPermissionRationale(
    fragment: Fragment
): Boolean =
    fragment.shouldShowRequestPermissionRationale(
        Manifest.permission.CAMERA
    )
