/*
 * Runs a GPS speedometer. Start requests GPS fixes from LocationManager and launches a
 * once-per-second coroutine timer. Each fix is converted to km/h, adds its step distance, updates
 * the average and maximum, and animates the needle. isPaused is read by both the timer loop and
 * onLocationChanged, so pausing freezes the clock and the distance together. Pause stores the
 * elapsed time and resume shifts startTime back by it, while Stop cancels the timer and resets the
 * buttons.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivitySpeedometerBinding
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class SpeedometerActivity : Hilt_SpeedometerActivity(),
    PermissionsListener, LocationListener {


    private var locationManager: LocationManager? = null
    /**
     * Gates startLocationUpdates; only enableLocation sets it to true, after which further
     * requests are skipped.
     */
    private var status: Boolean = false
    /**
     * Previous and latest fix; onLocationChanged measures the step between them, then moves the
     * start up to the end.
     */
    private var mLocationStart: Location? = null
    private var mLocationEnd: Location? = null

    private var startTime: Long = 0
    /**
     * Total path in kilometres, summed from step distances; speed holds the latest fix in km/h.
     */
    private var distance: Double = 0.0
    private var speed: Double = 0.0
    private var maxSpeed: Int = 0
    /**
     * Integer sums used for the average: fractional km/h are dropped per fix, so fixes of 10.9 and
     * 20.5 give (10 + 20) / 2 = 15.
     */
    private var cumulativeSpeed: Long = 0
    private var speedEntries: Long = 0
    private var isStart: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Milliseconds elapsed when pause was pressed, replayed on resume.
     */
    private var pauseTime: Long = 0
    companion object {
        private const val TAG = "SpeedometerActivity"
    }
    private val binding by lazy { ActivitySpeedometerBinding.inflate(layoutInflater) }

    private var job: Job? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()

        binding.startStopTextView.setOnClickListener {
            onStartClicked()
        }

        binding.stopTextView.setOnClickListener {
            onStopClicked()
        }

        binding.pauseTextView.setOnClickListener {
            onPauseClicked()
        }

    }

    private fun onStartClicked() {
        // Start is ignored while a session is running; isStart is cleared only by stopSpeedometer.
        if (isStart) {
            return
        }
        isStart = true
        binding.startStopTextView.visibility = View.INVISIBLE
        binding.stopTextView.visibility = View.VISIBLE
        binding.pauseTextView.visibility = View.VISIBLE

        // If GPS is off, this shows the enable-GPS dialog and returns without requesting updates;
        // the timer below still starts.
        startSpeeding()
        if (job == null) {  // Check if it's already running
            startTime = System.currentTimeMillis()
            // The scope is not tied to the activity, so the loop runs until job.cancel in
            // stopSpeedometer or onDestroy, taking effect at delay. While paused the text stays
            // frozen. Example: 125000 ms elapsed gives 125 s, shown as 02:05.
            job = CoroutineScope(Dispatchers.Main).launch {
                while (true) {
                    if (!isPaused) {
                        val currentTime = System.currentTimeMillis()
                        val elapsedTime = (currentTime - startTime) / 1000 // Convert ms to seconds
                        val minutes = elapsedTime / 60
                        val seconds = elapsedTime % 60

                        val timeFormatted = String.format("%02d:%02d", minutes, seconds)
                        binding.layoutDetails.tvDuration.text = timeFormatted
                    }
                    delay(1000) // Wait for 1 second
                }
            }
        }
    }

    override fun onDestroy() {
        // Keeps the timer loop from touching the view after destruction and detaches this listener
        // from the location manager.
        job?.cancel()
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    private fun onStopClicked() {
        stopSpeedometer()
    }

    private fun onPauseClicked() {

        pauseOrResumeSpeedometer()
    }

    private fun pauseOrResumeSpeedometer() {
        if (isPaused) {
            // Resume
            isPaused = false
            // Example: paused after 65000 ms and resumed at clock 100000, startTime becomes 35000,
            // so the timer carries on from 01:05 without counting the paused gap.
            startTime = System.currentTimeMillis() - pauseTime // Adjust the start time
            binding.pauseTextView.text = getString(R.string.pause)
            binding.pauseTextView.setBackgroundResource(R.drawable.pause_btn_bg)
        } else {
            // Pause
            isPaused = true
            pauseTime = System.currentTimeMillis() - startTime // Store the time elapsed before pause
            binding.pauseTextView.text = getString(R.string.play)
            binding.pauseTextView.setBackgroundResource(R.drawable.play_btn_bg)
        }
    }

    private fun setToolbar() {
        val bindingToolBar = binding.layoutToolbar
        // The title comes from the "title" extra; the text is null if that extra is missing.
        bindingToolBar.tvToolbarText.text = intent.extras?.getString("title")
        bindingToolBar.ivMenu.setImageResource(R.drawable.ic_back)
        bindingToolBar.ivMenu.setOnClickListener {
            finish()
        }
    }


    private fun rotateImageView(imageView: ImageView, currentAngle: Float, angle: Float) {
        // Only currentAngle, which callers fill with the speed in km/h, drives the rotation; angle
        // is just logged.
        Log.d(TAG, "rotateImageView: $currentAngle $angle")
        // The target angle maps speed onto 180 degrees for a 200 km/h range, e.g. 100 km/h ends
        // at 90 degrees, and the needle animates there from its current rotation.
        val animator = ValueAnimator.ofFloat(imageView.rotation, currentAngle/200 * 180)
        // The animation starts from the needle's current rotation, so successive fixes chain
        // smoothly. Speeds over 200 km/h go past 180 degrees, e.g. 250 gives 225.
        animator.duration = 500 // Animation duration in milliseconds
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            imageView.rotation = value
        }
        animator.start()
    }

    private fun startSpeeding() {
        checkGps()

        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager = manager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            return
        }

        // Permission is requested only when not yet granted; a grant arrives in
        // onRequestPermissionsResult, which starts the updates.
        if (!status) {
            if (PermissionsManager.areLocationPermissionsGranted(this)) {
                startLocationUpdates()
            } else {
                PermissionsManager(this).requestLocationPermissions(this)
            }
        }
    }

    private fun checkGps() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager = manager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGPSDisabledAlertToUser()
        }
    }

    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // setCancelable(false) means back presses and outside taps do not close the dialog; only
        // its two buttons do, and Enable GPS opens the system location settings.
        alertDialogBuilder.setMessage("Enable GPS to use application")
            .setCancelable(false)
            .setPositiveButton("Enable GPS") { _, _ ->
                val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(callGPSSettingIntent)
            }

        alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }

        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Callers check the permission first; a SecurityException, if it was revoked, is logged and
     * not rethrown.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (status == false) {
            try {
                // Fixes are delivered to this activity, at most about once a second and only after
                // at least 1 m of movement.
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000,  // Minimum time interval between updates (milliseconds)
                    1f,    // Minimum distance interval between updates (meters)
                    this   // Listener to handle location updates
                )
            } catch (e: SecurityException) {
                Log.e(TAG, "Location permission not granted", e)
            }
        }
    }


    override fun onLocationChanged(location: Location) {
        // On the first fix start and end are the same location, so that step adds 0 km.
        if (mLocationStart == null)
            mLocationStart = location
        mLocationEnd = location

        // Location.speed is in metres per second; times 3.6 gives km/h, e.g. 5 m/s becomes 18
        // km/h.
        speed = (location.speed * 3.6)
        if (mLocationStart != null && mLocationEnd != null && !isPaused) {
            distance += mLocationStart!!.distanceTo(mLocationEnd!!) / 1000.0
        }
        updateUI()
        // The anchor moves on every fix, paused or not, so ground covered while paused is dropped
        // and not added on resume.
        mLocationStart = mLocationEnd
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {
    }

    override fun onPermissionResult(granted: Boolean) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            startLocationUpdates()
        }
    }


    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            status = true
            startTime = System.currentTimeMillis()
            startLocationUpdates()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * Resets only the timer and pause state; distance, maximum and average carry on into the next
     * session, and location updates keep arriving.
     */
    private fun stopSpeedometer() {
        job?.cancel()
        job = null
        binding.layoutDetails.tvDuration.text = "00:00"

        isStart = false
        isPaused = false
        pauseTime = 0
        binding.pauseTextView.text = getString(R.string.pause)
        binding.pauseTextView.setBackgroundResource(R.drawable.pause_btn_bg)
        binding.stopTextView.visibility = View.GONE
        binding.pauseTextView.visibility = View.GONE
        binding.startStopTextView.visibility = View.VISIBLE
    }


    @SuppressLint("DefaultLocale")
    private fun updateUI() {

        if (mLocationStart == null || mLocationEnd == null) {
            Log.e(TAG, "updateUI: mLocationStart or mLocationEnd is null, skipping update")
            return
        }

        // Get the elapsed time
        val currentTime = System.currentTimeMillis()
        val elapsedMillis = currentTime - startTime
        val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)

        // Calculate cumulative and average speed
        cumulativeSpeed += speed.toLong()
        speedEntries++
        val averageSpeed = (cumulativeSpeed / speedEntries).toInt()

        // Set the average speed directly to TextView

        binding.layoutDetails.tvAvgSpeed.text = "${averageSpeed} km/h"

        // Calculate maximum speed
        maxSpeed = maxOf(maxSpeed, speed.toInt())
        binding.layoutDetails.tvMaxSpeed.text = "$maxSpeed km/h"

        // Calculate total distance in kilometers and display
        val df = DecimalFormat("#.###")
        binding.layoutDetails.tvDistance.text = "${df.format(distance)} Km"

        // Set the current speed to the SpeedView

        binding.imageSpeedometer.speedTo(speed.toFloat())

        rotateImageView(binding.speedometerNeedle, speed.toFloat() , 0F)


        // Additional logging
        Log.d(
            TAG,
            "Speed: $speed km/h, Distance: $distance Km, Max Speed: $maxSpeed km/h"
        )
    }
}
