/*
 * Extension helpers for map markers, drawables, the soft keyboard and two-letter codes.
 * addAnnotationToMap turns a drawable resource into a bitmap through bitmapFromDrawableRes, which
 * delegates to convertDrawableToBitmap, then places it as a point annotation at the given
 * coordinates. The keyboard and string helpers stand alone and share no state.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

fun Context.addAnnotationToMap(
    longitude: Double,
    latitude: Double,
    annotationApi: AnnotationPlugin,
    markerIcon: Int
) {
    // If the drawable cannot be loaded or rasterised, the result is null and no marker is added;
    // every call creates a new point annotation manager.
    bitmapFromDrawableRes(
        this,
        markerIcon
    )?.let {
        val annotationManager = annotationApi.createPointAnnotationManager()
        val pointAnnotationOptions = PointAnnotationOptions().withPoint(
            Point.fromLngLat(
                longitude,
                latitude
            )
        ).withIconImage(it)
        val pointAnnotation = annotationManager.create(pointAnnotationOptions)
    }
}

fun bitmapFromDrawableRes(context: Context, @DrawableRes resourceId: Int) =
    convertDrawableToBitmap(AppCompatResources.getDrawable(context, resourceId))

/**
 * A BitmapDrawable returns its existing bitmap; any other drawable is drawn onto a new ARGB_8888
 * bitmap at its intrinsic size, and null comes back when the drawable or its constant state is
 * missing.
 */
private fun convertDrawableToBitmap(sourceDrawable: Drawable?): Bitmap? {
    if (sourceDrawable == null) {
        return null
    }
    return if (sourceDrawable is BitmapDrawable) {
        sourceDrawable.bitmap
    } else {
        // copying drawable object to not manipulate on the same reference
        val constantState = sourceDrawable.constantState ?: return null
        val drawable = constantState.newDrawable().mutate()
        val bitmap: Bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the soft input for this view's window token, passing no flags.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun String.toFlagEmoji(): String {
    if (this.length != 2) return this

    val str = this.uppercase()

    // Both offsets are computed before the letter check, so for input like "1a" they are discarded
    // and the original string returns, as it does for any length other than two; "us" is
    // uppercased to "US" before shifting.
    val firstLetter = Character.codePointAt(str, 0) - 0x41 + 0x1F1E6
    val secondLetter = Character.codePointAt(str, 1) - 0x41 + 0x1F1E6

    return if (Character.isLetter(str[0]) && Character.isLetter(str[1])) {
        String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    } else {
        this
    }
}
