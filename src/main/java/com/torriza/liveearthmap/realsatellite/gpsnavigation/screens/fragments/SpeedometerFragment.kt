/*
 * Runs a trip speedometer screen: a Start button begins GPS tracking and a one-second elapsed-time
 * counter, Pause freezes the counter, and Stop resets the counter and the tracking. Location fixes
 * come from a Mapbox location engine into LocationListeningCallback, which converts speed to km/h
 * and calls updateUI. updateUI accumulates distance and average and maximum speed, and drives the
 * gauge and needle. The status flag records whether updates are registered, and startTime is
 * shared by the timer loop and the pause logic.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentSpeedometerBinding
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Listens for permission results from the Mapbox PermissionsManager. onPermissionResult sends a
 * granted result back into enableLocation.
 */
class SpeedometerFragment : Fragment(), PermissionsListener {
    /**
     * Inflated once per fragment instance, on first access. onCreateView returns this same root
     * each time.
     */
    private val binding by lazy { FragmentSpeedometerBinding.inflate(layoutInflater) }
    private var job: Job? = null
    /**
     * While true, the timer loop keeps running but stops refreshing the duration text, so the
     * display freezes.
     */
    private var isPaused = false

    /**
     * Wall-clock millis taken as time zero for the elapsed counter; resuming from pause shifts it
     * forward so the paused span is not counted.
     */
    var startTime = 0L
    /**
     * Elapsed millis captured at the moment of pausing, which is used to rebuild startTime on
     * resume.
     */
    private var pauseTime = 0L

    /**
     * Requests both permissions only when neither coarse nor fine is granted; if either one is
     * held, nothing is asked.
     */
    private fun myPermissionCheck() {
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }

    private var mLocationStart: Location? = null
    private var mLocationEnd: Location? = null
    private var locationManager: LocationManager? = null
    private var phase = 0
    /**
     * True from startLocationUpdates until stopLocationUpdates, and it makes both of those calls
     * no-ops when repeated.
     */
    private var status = false
    private var locationEngine: LocationEngine? = null
    private var request: LocationEngineRequest? = null
    private var callback: LocationListeningCallback? = null
    /**
     * Running distance in kilometres, summed fix by fix in updateUI and cleared on stop.
     */
    private var distance = 0.0

    /**
     * Sum of all positive speed readings and their count, used for an integer average. Stop does
     * not clear these, nor maxSpeed.
     */
    private var cumulativeSpeed: Long = 0
    private var speedEntries: Long = 0
    private var maxSpeed = 0
    private var speed = 0

    /**
     * Guards the Start button so a second tap while running does nothing.
     */
    private var isStart = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view)

        try {
            // Must exist before any engine registration, because initializeLocationEngine and
            // updateLocationEngine dereference it with !!.
            callback = LocationListeningCallback()
            myPermissionCheck()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.startStopTextView.setOnClickListener(View.OnClickListener {
            if (!isStart) {
                isStart = true
                binding.startStopTextView.visibility = View.INVISIBLE
                binding.stopTextView.visibility = View.VISIBLE
                binding.pauseTextView.visibility = View.VISIBLE

                startSpeeding()
                updateLocationEngine()

                // The null check keeps a second timer from starting; Stop and onDestroy null the
                // job again.
                if (job == null) {
                    startTime = System.currentTimeMillis()
                    job = CoroutineScope(Dispatchers.Main).launch {
                        while (true) {
                            if (!isPaused) {
                                // Computed from the wall clock on every tick, so delay drift does
                                // not accumulate. Example: 125 s elapsed gives minutes 2 and
                                // seconds 5, shown as "02:05".
                                val elapsedSeconds =
                                    (System.currentTimeMillis() - startTime) / 1000
                                val minutes = elapsedSeconds / 60
                                val seconds = elapsedSeconds % 60
                                binding.layoutDetails.tvDuration.text =
                                    String.format("%02d:%02d", minutes, seconds)
                            }
                            delay(1000)
                        }
                    }
                }
            }
        })


        binding.stopTextView.setOnClickListener(View.OnClickListener {

            // Cancelling the job ends the loop at its next delay suspension, before it can
            // overwrite the "00:00" set below.
            job?.cancel()
            job = null

            binding.layoutDetails.tvDuration.text = "00:00"
            isStart = false
            isPaused = false
            pauseTime = 0
            binding.pauseTextView.text = "Pause"
            binding.pauseTextView.setBackgroundResource(R.drawable.pause_btn_bg)
            binding.stopTextView.visibility = View.GONE
            binding.pauseTextView.visibility = View.GONE
            binding.startStopTextView.visibility = View.VISIBLE
            // Pause leaves location updates running, so distance keeps growing while paused; only
            // Stop unregisters them.
            stopLocationUpdates()

        })

        binding.pauseTextView.setOnClickListener {
            if (isPaused) {
                isPaused = false
                // Example: started at 0 s and paused at 30 s, so pauseTime is 30000. Resuming at
                // 50 s sets startTime to 20000, so at 51 s the counter shows 31 s.
                startTime = System.currentTimeMillis() - pauseTime
                binding.pauseTextView.text = "Pause"
                binding.pauseTextView.setBackgroundResource(R.drawable.pause_btn_bg)
            } else {
                isPaused = true
                pauseTime = System.currentTimeMillis() - startTime
                binding.pauseTextView.text = "Play"
                binding.pauseTextView.setBackgroundResource(R.drawable.play_btn_bg)

            }
        }

    }

    /**
     * Registers the callback again with an existing engine, passing a null looper. It does nothing
     * if no engine has been created yet, for example while the permission prompt is still open,
     * and it returns silently without permission.
     */
    private fun updateLocationEngine() {

        if (locationEngine != null) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            locationEngine!!.requestLocationUpdates(
                request!!, callback!!, null
            )
        }
    }

    /**
     * Shows the enable-GPS dialog if needed, then starts tracking only when the GPS provider is
     * on. With GPS off, the timer still starts but no fixes arrive.
     */
    private fun startSpeeding() {
        checkGps()
        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) return
        if (!status) {
            startLocationUpdates()
        }
    }

    /**
     * With permissions granted, the engine is built at once. Otherwise the Mapbox manager asks for
     * them, and a granted answer returns here through onPermissionResult.
     */
    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
            initializeLocationEngine()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager
                .requestLocationPermissions(requireActivity())
        }
    }

    /**
     * Builds a fresh engine and request on every call, asking for high-accuracy fixes every 1000
     * ms with at most 5000 ms of batching. Callbacks are delivered on the main looper.
     */
    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(requireContext())
        request =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
                .build()
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationEngine!!.requestLocationUpdates(
            request!!, callback!!, Looper.getMainLooper()
        )
        // Delivers a cached fix through the same callback, so the UI can update before the first
        // new reading arrives.
        locationEngine!!.getLastLocation(callback!!)
    }

    /**
     * The timer coroutine runs in a scope not tied to the fragment lifecycle, so it is cancelled
     * here explicitly.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (status) stopLocationUpdates()
        job?.cancel()
        job = null
    }

    /**
     * Shows the name of the first permission the Mapbox manager says needs explaining.
     */
    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        Toast.makeText(requireContext(), "" + permissionsToExplain[0], Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) enableLocation()
    }

    /**
     * Only warns the user; the caller checks the provider state again itself.
     */
    private fun checkGps() {
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGPSDisabledAlertToUser()
        }
    }


    /**
     * The dialog cannot be dismissed by tapping outside it. Enable GPS opens the system location
     * settings without closing it first.
     */
    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder
            .setMessage("Enable GPS to use application")
            .setCancelable(false)
            .setPositiveButton("Enable GPS") { dialog, id ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Also resets startTime; the Start handler sets it again just after when it creates the timer.
     */
    private fun startLocationUpdates() {
        if (status) return
        status = true
        startTime = System.currentTimeMillis()
        enableLocation()
    }

    /**
     * Clears the fix pair and the distance, so the next run's first fix starts from zero distance.
     */
    private fun stopLocationUpdates() {
        if (!status) return
        try {
            locationEngine?.removeLocationUpdates(callback!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mLocationStart = null
        mLocationEnd = null
        distance = 0.0
        status = false
    }

    /**
     * The phase check gates all work; phase is 0 unless something changes it.
     */
    private fun updateUI() {
        if (phase == 0) {
            // distanceTo returns metres, so dividing by 1000 gives km. On the first fix, start and
            // end are the same location, which adds 0.
            distance += mLocationStart!!.distanceTo(mLocationEnd!!) / 1000.0
            val duration =
                TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - startTime)
            // Zero readings skip the average, the max and the gauge, so a stationary device leaves
            // the needle where it was.
            if (speed > 0) {
                cumulativeSpeed += speed.toLong()
                speedEntries += 1
                // Integer division truncates. Example: readings 10, 20 and 25 give 55 / 3 = 18
                // km/h.
                val avgspeed = (cumulativeSpeed / speedEntries).toInt()
                binding.layoutDetails.tvAvgSpeed.text = String.format("%d km/h", avgspeed)
                if (speed > maxSpeed) {
                    maxSpeed = speed
                    binding.layoutDetails.tvMaxSpeed.text = String.format("%d km/hr", maxSpeed)
                } else {
                    binding.layoutDetails.tvMaxSpeed.text =
                        String.format("%d km/hr", maxSpeed)
                }
                Log.d(TAG, "updateUI:speed.toFloat() " + speed.toFloat())
                binding.imageSpeedometer.speedTo(speed.toFloat())
                rotateImageView(binding.speedometerNeedle, speed.toFloat(), 000f)
            }
            binding.layoutDetails.tvDistance.text =
                String.format("%s Km's", DecimalFormat("#.#").format(distance))
            // The next fix is measured from this one, so distance is summed segment by segment.
            mLocationStart = mLocationEnd
        }
    }

    /**
     * Animates from the needle's present rotation over 500 ms, which fits inside the 1000 ms
     * update interval.
     */
    private fun rotateImageView(imageView: ImageView, currentAngle: Float, angle: Float) {

        Log.d(TAG, "rotateImageView: ${currentAngle} ${angle}")

        // maps a 0..200 speed range onto 0..180 degrees of needle rotation
        val animator = ValueAnimator.ofFloat(imageView.rotation, 0f + (currentAngle - 0) / (200) * (180))
        animator.duration = 500
        animator.addUpdateListener { animation ->
            imageView.rotation = animation.animatedValue as Float
        }
        animator.start()
    }

    /**
     * Shifts the range 0..300 to -150..150, so 0 gives -150 and 300 gives 150. Values outside
     * 0..300 throw.
     */
    private fun convertAngle(angle: Float): Float {
        if (angle < 0 || angle > 300) {
            throw IllegalArgumentException("Angle must be between 0 and 180")
        }
        return if (angle == 150f) {
            0f
        } else {
            (angle - 150)
        }
    }

    private fun setToolbar(view: View) {
        // Shows the "title" argument, or no text if that argument is absent.
        binding.layoutToolbar.tvToolbarText.text = arguments?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
    }

    /**
     * Inner class, so it writes straight into the fragment's fix, speed and distance fields.
     */
    private inner class LocationListeningCallback :
        LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            // A result with no location is ignored, and the previous fix pair stays as it was.
            val location = result.lastLocation ?: return
            if (mLocationStart == null) mLocationStart = location
            mLocationEnd = location
            // m/s to km/h
            speed = (location.speed * 18 / 5).toInt()
            updateUI()
        }

        override fun onFailure(exception: Exception) {
        }
    }


    companion object {
        /**
         * Shared by both the update interval and the request builder in initializeLocationEngine.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        private const val DEFAULT_MAX_WAIT_TIME = 5000L
        private const val TAG = "SpeedometerFragment"
    }


}
