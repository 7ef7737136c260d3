package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks an image from the gallery; the result is the picked image, or Uri.EMPTY when none was picked.
 */
class SelectImageFromGalleryContract : ActivityResultContract<String, Uri>() {
    override fun createIntent(context: Context, input: String) = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri =
        intent?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: Uri.EMPTY
}
