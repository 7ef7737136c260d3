/*
 * Shows a map centred on a place whose name arrives as the "title" intent extra. onCreate sets the
 * content view, tints the system bars on older API levels and fills the toolbar from that same
 * extra. It then geocodes the title on a background thread and passes the resulting Address back
 * on the main thread to setCamera. setCamera drops a red marker, eases the camera there at zoom 5
 * over 3 seconds and loads the standard style. attachBaseContext applies the language stored in
 * preferences before any of this runs.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.location.Address
import android.os.Build
import android.os.Bundle
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityIsdMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GeoCoderCommon
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class IsdMapActivity : Hilt_IsdMapActivity() {
    /**
     * The lazy binding is first created by setContentView in onCreate, and setToolbar and
     * setCamera both read views from it afterwards.
     */
    private val binding: ActivityIsdMapBinding by lazy { ActivityIsdMapBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase?.let {
                // The device's current language code is the fallback passed to getLanguage, so a
                // stored language takes precedence over it. A null newBase goes to super as null.
                val lan = Locale.getDefault().language
                LocaleHelper.onAttach(
                    newBase,
                    SharedPreferencesUtil.getInstance(it).getLanguage(lan)
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Bar colours and icon tint are set by hand only below API 35; on 35 and later they are
        // left untouched.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white,R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        setToolbar()
        val extras = intent.extras
        // Geocoding runs on the IO dispatcher so the lookup stays off the main thread; the scope
        // is the activity's, so the job is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val geoCoderCommon = GeoCoderCommon.with(this@IsdMapActivity)
            // The result can be null, for example when there is no "title" extra or the lookup
            // finds nothing; setCamera accepts null.
            val addressList: Address? = geoCoderCommon.getAddressList(
                extras?.getString("title")
            )
            // setCamera touches views and the map, so it has to run back on the main thread.
            withContext(Dispatchers.Main) {
                setCamera(true, addressList)
            }
        }
    }

    /**
     * With a null address no marker is added and the center is null, so the ease changes only the
     * zoom to 5 and leaves the map's center where it was.
     */
    fun setCamera(isInitialize: Boolean, addressList: Address?) {
        // load map
        val lat = addressList?.latitude
        val lon = addressList?.longitude
        val mapboxMap = binding.mapView.mapboxMap
        if (lon != null && lat != null) {
            addAnnotationToMap(
                lon, lat, binding.mapView.annotations,R.drawable.red_marker
            )
        }
        val cameraPosition =
            if (lon != null && lat != null) Point.fromLngLat(lon, lat) else null
        val cameraOptions = CameraOptions.Builder()
            .center(cameraPosition)
            .zoom(5.0)
            .build()
        val mapAnimationOptions = MapAnimationOptions.Builder().duration(3000L).build()
        mapboxMap.easeTo(
            cameraOptions = cameraOptions,
            animationOptions = mapAnimationOptions,
        )

        // The style is loaded only when isInitialize is true. The only call, from onCreate, passes
        // true.
        if (isInitialize) {
            mapboxMap.loadStyle(Style.STANDARD)
        }
    }

    private fun setToolbar() {
        val layoutToolbar = binding.layoutToolbar
        val extras = intent.extras
        layoutToolbar.tvToolbarText.text = extras?.getString("title")
        layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        layoutToolbar.ivMenu.setOnClickListener { finish() }
    }
}
