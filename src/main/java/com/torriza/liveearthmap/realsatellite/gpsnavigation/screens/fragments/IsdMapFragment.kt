/*
 * Shows a Mapbox map centred on the place named by the "title" argument. The title goes into the
 * toolbar and is also geocoded on the IO dispatcher. The resulting Address is handed to setCamera
 * on the main thread. setCamera drops a red marker, eases the camera to the point over three
 * seconds at zoom 5, and loads the light style when asked to initialise. The back icon pops the
 * navigation back stack.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.CustomToolbarBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentIsdMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GeoCoderCommon
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.getAnnotations
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IsdMapFragment : Fragment() {

    /**
     * Inflated lazily once per fragment instance; onCreateView returns this same root and ignores
     * its inflater and container.
     */
    private val mBinding by lazy {
        FragmentIsdMapBinding.inflate(layoutInflater)
    }

    companion object {
        private const val TAG = "IsdMapFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // Geocode the title off the main thread, then move the camera on the main thread
        val context = requireContext()
        // Using the view lifecycle scope cancels the lookup when the view is destroyed, so
        // setCamera does not touch a view that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val geoCoderCommon = GeoCoderCommon.with(context)
            // setCamera takes an Address?, so a lookup that finds nothing can pass null straight
            // through.
            val address = geoCoderCommon.getAddressList(arguments?.getString("title"))
            withContext(Dispatchers.Main) {
                setCamera(true, address)
            }
        }


    }

    private fun setToolbar(view: View) {
        val toolbar: CustomToolbarBinding = mBinding.layoutToolbar
        // With no "title" argument the toolbar text is set to null and the geocoder receives null
        // as well.
        toolbar.tvToolbarText.text = arguments?.getString("title")
        toolbar.ivMenu.setImageResource(R.drawable.ic_back)
        toolbar.ivMenu.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

    }


    /**
     * A null address, or one without coordinates, adds no marker and gives the camera no centre.
     */
    fun setCamera(isInitialize: Boolean, adress: Address?) {
        val lat = adress?.latitude
        val lon = adress?.longitude
        val mapview = mBinding.mapView.getMapboxMap()


        // The marker is added only when both longitude and latitude are non-null.
        lon?.let {
            lat?.let {
                addAnnotationToMap(
                    requireContext(),
                    lon, lat,
                    mBinding.mapView.getAnnotations(),
                    R.drawable.red_marker
                )
            }
        }
        // When a coordinate is missing the centre is null, so the built options carry only the
        // zoom of 5.0.
        val latLng = CameraOptions.Builder()
            .center(
                if (lon != null && lat != null) {
                    Point.fromLngLat(
                        lon,
                        lat
                    )
                } else null
            )
            .zoom(5.0)
            .build()
        // The duration is in milliseconds, so the camera eases over three seconds.
        val animationOptions = MapAnimationOptions.Builder().duration(3000).build()
        mapview.easeTo(latLng, animationOptions)
        // Only a call with isInitialize true loads the style, so later calls with false keep the
        // current style; onViewCreated always passes true.
        if (isInitialize) {
            mapview.loadStyleUri("mapbox://styles/mapbox/light-v10")
        }

    }

}
