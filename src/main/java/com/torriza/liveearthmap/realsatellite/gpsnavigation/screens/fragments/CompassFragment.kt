/*
 * Shows a compass screen. A Compass helper sends each new azimuth to onNewAzimuth, which rotates
 * the needle image with a short animation and writes whole degrees plus the nearest compass point
 * to a label. The helper is created in onViewCreated, then started in onStart and stopped in
 * onStop, so compass is set before its first use. A fragment result under "requestKey" swaps the
 * dial background for the CompassList entry whose id matches "selectedNumber", and the change
 * button opens the selection screen.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentCompassBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.Compass
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.CompassList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompassFragment : Fragment(), Compass.MyCompassListener {

    lateinit var compass: Compass
    companion object {
        private val TAG = "CompassActivity"
    }
    private var currentAzimuth: Float = 0f
    private val binding: FragmentCompassBinding by lazy {
        FragmentCompassBinding.inflate(layoutInflater)
    }
    /**
     * names and sides are parallel arrays matched by index; the extra "N" at 360 makes headings
     * from 338 to 359 read as north, not NW.
     */
    private var names = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW","N")
    private val sides = intArrayOf(0, 45, 90, 135, 180, 225, 270, 315,360)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        setupCompass()
            setFragmentResultListener("requestKey") { requestKey, bundle ->
                val selectedImage = bundle.getInt("selectedNumber")
                // An id with no match leaves the current background unchanged.
                val selectedCompass=     CompassList.compassList.find { it.id==selectedImage  }
                selectedCompass?.let { binding.compassBg.setImageResource(it.compass) }
               }


        binding.changeCompass.setOnClickListener {
            findNavController().navigate(R.id.action_compassFragment_to_selectCompasFragment)

        }
    }

    private fun setToolbar(view: View) {
        binding.apply {
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                Navigation.findNavController(view).popBackStack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        compass.start()
    }

    override fun onStop() {
        super.onStop()
        compass.stop()
    }

    private fun setupCompass() {
        compass = Compass(requireContext())
        val cl = this
        // Registers this fragment as the receiver of azimuth updates before onStart starts the
        // sensor.
        compass!!.setListener(cl)
    }

  private  fun adjustArrow(azimuth: Float) {
        // Both angles are negated, so the needle turns opposite to the heading; it pivots at its
        // own centre.
        var an: Animation = RotateAnimation(
            -currentAzimuth, -azimuth,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // Saved so the next animation starts from the angle where this one ended, not from zero.
        currentAzimuth = azimuth
        an.duration = 270
        an.repeatCount = 0
        // Keeps the needle at the end angle after the animation finishes instead of snapping back.
        an.fillAfter = true
        binding.needleCompass.startAnimation(an)
    }

  private  fun adjustSotwLabel(azimuth: Float) {
        binding.txtDegree.setText(format(azimuth))
    }

  private  fun format(azimuth: Float):String {
        var answer:String
        // Truncates toward zero, so 44.9 becomes 44 and the label reads "44° NE".
        val `val`: Int = azimuth.toInt()
        val ord: Int = findClosestIndex(`val`)
        answer = `val`.toString() + "° " + names[ord]
        return answer
    }

  // Binary search over the sorted sides for the one nearest to the given azimuth
  private  fun findClosestIndex(azimuth: Int): Int {
        // Worked trace for 44: mid 4 (180) and mid 2 (90) are above it, so end shrinks to 2; then
        // mid 1 (45) has sides[0]=0 below it, and getClosest(0, 1, 44) returns 1 because 45-44
        // beats 44-0.
        var ans = 0
        var start = 0
        var end = sides.size
        while (start < end) {
            val mid = (start + end) / 2
            if (sides[mid] > azimuth) {
                if (mid > 0 && sides[mid - 1] < azimuth) return getClosest(mid - 1, mid, azimuth)
                end = mid
            } else {
                if (mid < sides.size - 1 && sides[mid + 1] > azimuth) return getClosest(
                    mid,
                    mid + 1,
                    azimuth
                )
                start = mid + 1
            }
            ans = mid
        }
        return ans
    }

   private fun getClosest(first: Int, second: Int, azimuth: Int): Int {
        return if (azimuth - sides[first] < sides[second] - azimuth) first else second
    }
    override fun onNewAzimuth(azimuth: Float) {
        // Runs the view updates on the main dispatcher, whatever thread delivers the callback.
        CoroutineScope(Dispatchers.Main).launch {
            adjustArrow(azimuth)
            adjustSotwLabel(azimuth)

        }
        }

    }
