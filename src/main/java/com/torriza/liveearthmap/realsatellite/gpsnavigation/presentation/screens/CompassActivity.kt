/*
 * Shows a compass screen whose needle and degree label follow heading updates from a Compass
 * object, and lets the user swap the dial image through a selector screen. The Compass is built in
 * onCreate, started in onStart and stopped in onStop. Each azimuth it delivers through
 * onNewAzimuth is animated onto the needle and written as text such as "100° E". A dial chosen in
 * the selector comes back as an id, which is matched against CompassList to set the background and
 * the needle offset.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityCompassBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.Compass
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.CompassList
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.KEY_APP_LANGUAGE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class CompassActivity : Hilt_CompassActivity(), Compass.MyCompassListener {
    private val binding by lazy { ActivityCompassBinding.inflate(layoutInflater) }
    /**
     * Assigned by setupCompass in onCreate; onStart and onStop use it, so it must be set before
     * onStart runs.
     */
    lateinit var compass: Compass
    private var currentAzimuth = 0f


    /**
     * Registered as a property initializer so it exists before the activity starts. Only RESULT_OK
     * is handled, and a missing extra becomes -1. Views change only when a CompassList entry has
     * the returned id.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedNumber = result.data?.getIntExtra("selectedNumber",-1) ?: -1
            val compass1 = CompassList.compassList.find {
                it.id==selectedNumber
            }
            if(compass1 != null){
                binding.compassBg.setImageResource(compass1.compass)
                // The params object is edited in place and then assigned back, because setting
                // layoutParams is what makes the needle lay itself out again.
                val layoutParams = binding.needleCompass.layoutParams as ConstraintLayout.LayoutParams
                // The needle sits 100 px lower on dial 2 only, and goes back up on any other.
                if(selectedNumber==2){
                    layoutParams.setMargins(0, 100, 0, 0)
                    binding.needleCompass.layoutParams = layoutParams
                } else {
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding.needleCompass.layoutParams = layoutParams
                }
            }
        }
    }


    companion object {
        private const val TAG = "CompassActivity"
    }

    fun openCompassSelector(v : View?){
        val intent = Intent(this@CompassActivity, SelectCompassActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * Takes a View so it fits View.OnClickListener, which lets setToolbar pass it as a method
     * reference.
     */
    fun finishOnClick(v : View?){
        finish()
    }

    private fun setToolbar(){
        // Shows the "title" extra from the launching intent; with no such extra the text is set to
        // null.
        binding.tvToolbarText.text = intent.extras?.getString("title")
        binding.ivMenu.setImageResource(R.drawable.ic_back)
        binding.ivMenu.setOnClickListener(this::finishOnClick)
    }

    private fun setupCompass() {
        compass = Compass(this)
        compass.setListener(this)
    }

    private fun adjustArrow(azimuth: Float) {
        // Angles are negated so the needle turns against the heading, pivoting on its own centre.
        // Starting from -currentAzimuth continues from the last end angle; going from 30 to 100
        // rotates the view from -30° to -100°.
        val an: Animation =
            RotateAnimation(-currentAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)
        currentAzimuth = azimuth
        an.duration = 270
        an.repeatCount = 0
        // Keeps the final rotation after the 270 ms animation; without it the needle would snap
        // back to 0° between updates.
        an.fillAfter = true

        binding.needleCompass.startAnimation(an)
    }

    private fun adjustSotwLabel(azimuth: Float) {
        binding.txtDegree.text = format(azimuth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if(Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this@CompassActivity, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(
                this@CompassActivity,
                true,
                true
            )
        }

        setToolbar()
        setupCompass()

        binding.changeCompass.setOnClickListener { v ->
            openCompassSelector(v)
        }
    }

    override fun onNewAzimuth(azimuth: Float) {
        // Views are touched only inside this Main-dispatcher coroutine, so the update runs on the
        // main thread whatever thread calls the listener.
        CoroutineScope(Dispatchers.Main).launch {
            adjustArrow(azimuth)
            adjustSotwLabel(azimuth)
        }
    }

    override fun onStart() {
        super.onStart()
        // Heading updates run only while the activity is visible; onStop ends them.
        compass.start()
    }

    override fun onStop() {
        super.onStop()
        compass.stop()
    }

    /**
     * Parallel to names: findClosestIndex returns an index into both, and the final 360 entry
     * makes headings near 360 read as N.
     */
    private val sides = intArrayOf(
        0, // 0 - N
        360 * 1 / 8,  // 45 - NE
        360 * 2 / 8,  // 90 - E
        360 * 3 / 8,  // 135 - SE
        360 * 4 / 8,  // 180 - S
        360 * 5 / 8,  // 225 - SW
        360 * 6 / 8,  // 270 - W
        360 * 7 / 8,  // 315 - NW
        360 // 360 - N
    )

    private var names = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW", "N")

    /**
     * Binary search that returns as soon as azimuth lies strictly between two neighbours, picking
     * the nearer one. For 100: mid 4 (180) sets end to 4, then mid 2 (90) sees 100 < 135, and
     * getClosest(2, 3) gives 2, E. Values of 360 or more end at index 8, and negative values end
     * at 0; both read N.
     */
    private fun findClosestIndex(azimuth: Int): Int {
        var start = 0
        var end = sides.size
        var mid = 0

        while (start < end) {
            mid = (start + end) / 2

            if (azimuth < sides[mid]) {
                if (mid > 0 && azimuth > sides[mid - 1]) {
                    return getClosest(mid - 1, mid, azimuth)
                }
                end = mid
            } else {
                if (mid < sides.size - 1 && azimuth < sides[mid + 1]) {
                    return getClosest(mid, mid + 1, azimuth)
                }
                start = mid + 1
            }
        }
        return mid
    }

    private fun format(azimuth: Float): String {
        // toInt truncates toward zero, so 22.9 becomes 22 and reads N, while 23.0 reads NE.
        val intAzimuth = azimuth.toInt()
        return "${intAzimuth}° ${names[findClosestIndex(intAzimuth)]}"
    }

    private fun getClosest(a: Int, b: Int, azimuth: Int): Int {
        // A tie would pick b, but neighbouring sides are 45 apart, so an integer azimuth never
        // ties.
        return if (azimuth - sides[a] < sides[b] - azimuth) a else b
    }

    override fun attachBaseContext(newBase: Context?) {
        // Records the device language under KEY_APP_LANGUAGE, then attaches the context in the saved
        // app language, else the device language. A null base is passed through unchanged.
        val context = newBase?.let {
            val lang = Locale.getDefault().language
            val sharedPreferencesUtil = SharedPreferencesUtil.getInstance(it)
            sharedPreferencesUtil.putString(KEY_APP_LANGUAGE, lang)
            LocaleHelper.onAttach(it, sharedPreferencesUtil.getLanguage(lang))
        }
        super.attachBaseContext(context)
    }

}
