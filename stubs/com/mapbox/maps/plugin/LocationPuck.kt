// Stand-in for the Mapbox Maps SDK (not served): location puck settings, v11 (ImageHolder) and v10 (Drawable) forms.
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable
import com.mapbox.maps.ImageHolder

abstract class LocationPuck

class LocationPuck2D(
    val topImage: ImageHolder? = null,
    val bearingImage: ImageHolder? = null,
    val shadowImage: ImageHolder? = null,
) : LocationPuck() {
    constructor(topImage: Drawable? = null, bearingImage: Drawable?, shadowImage: Drawable? = null) :
        this(topImage?.let { ImageHolder(null, it) }, bearingImage?.let { ImageHolder(null, it) },
            shadowImage?.let { ImageHolder(null, it) })
}
