/*
 * Shows live camera categories in a two-column grid and opens the camera list for the tapped
 * category. When `liveCameraNativeAdControl` is set, a full-width native ad entry is placed third.
 * `onCreate` builds the item list and adapter through the lazily inflated binding. `onCreateView`
 * then sets up `firebaseAnalytics` before any tap or `onResume` can log an event. `onViewCreated`
 * fills the toolbar title from the fragment arguments and wires the back icon.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments.live_camera

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CategoryName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentLiveCameraHomeBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CameraHomeItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.common.cameraHeadingList
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.CameraHomeAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.liveCameraNativeAdControl
import com.google.firebase.analytics.FirebaseAnalytics

class LiveCameraHomeFragment : Fragment() {

    /**
     * Inflated on first access, which is in `onCreate`, so `onCreateView` returns that same
     * already-populated hierarchy rather than a fresh one.
     */
    private val binding by lazy {
        FragmentLiveCameraHomeBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in `onCreateView`; read by the item click handler and by `logFragmentView`, both of
     * which run only after the view exists.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the flag on, the list has nine entries and the ad sits at index 2; with it off,
        // there are eight. Headings are taken from `cameraHeadingList` at index 7, then 0 through
        // 6, so the 4K entry comes first. That list must therefore hold at least eight entries or
        // indexing throws.
        val cameraTypes: List<CameraHomeItem> = if (liveCameraNativeAdControl) {
            listOf(
                CameraHomeItem(
                    R.drawable.four_k_cameras,
                    cameraHeadingList(requireContext())[7],
                    CategoryName.FOUR_K_CAMERA
                ),
                CameraHomeItem(
                    R.drawable.space,
                    cameraHeadingList(requireContext())[0],
                    CategoryName.SPACE
                ),
                // Add the ad item
                CameraHomeItem(0, "NativeAd", CategoryName.AD),
                CameraHomeItem(
                    R.drawable.famous_landmarks,
                    cameraHeadingList(requireContext())[1],
                    CategoryName.FAMOUS_LANDMARKS
                ),
                CameraHomeItem(
                    R.drawable.naturea_and_wildlife,
                    cameraHeadingList(requireContext())[2],
                    CategoryName.NATURE_AND_WILDLIFE
                ),
                CameraHomeItem(
                    R.drawable.cityscapes,
                    cameraHeadingList(requireContext())[3],
                    CategoryName.CITYSCAPES
                ),
                CameraHomeItem(
                    R.drawable.beaches_and_coastal_areas,
                    cameraHeadingList(requireContext())[4],
                    CategoryName.BEACHES_AND_COASTAL
                ),
                CameraHomeItem(
                    R.drawable.mountains_and_scenic_views,
                    cameraHeadingList(requireContext())[5],
                    CategoryName.MOUNTAINS_AND_SCENIC_VIEWS
                ),
                CameraHomeItem(
                    R.drawable.cultural_and_historical_sites,
                    cameraHeadingList(requireContext())[6],
                    CategoryName.CULTURE_AND_HISTORICAL
                )
            )
        } else {
            // Same order and headings as the branch above, minus the ad entry, so every position
            // is a real category.
            listOf(
                CameraHomeItem(
                    R.drawable.four_k_cameras,
                    cameraHeadingList(requireContext())[7],
                    CategoryName.FOUR_K_CAMERA
                ),
                CameraHomeItem(
                    R.drawable.space,
                    cameraHeadingList(requireContext())[0],
                    CategoryName.SPACE
                ),
                CameraHomeItem(
                    R.drawable.famous_landmarks,
                    cameraHeadingList(requireContext())[1],
                    CategoryName.FAMOUS_LANDMARKS
                ),
                CameraHomeItem(
                    R.drawable.naturea_and_wildlife,
                    cameraHeadingList(requireContext())[2],
                    CategoryName.NATURE_AND_WILDLIFE
                ),
                CameraHomeItem(
                    R.drawable.cityscapes,
                    cameraHeadingList(requireContext())[3],
                    CategoryName.CITYSCAPES
                ),
                CameraHomeItem(
                    R.drawable.beaches_and_coastal_areas,
                    cameraHeadingList(requireContext())[4],
                    CategoryName.BEACHES_AND_COASTAL
                ),
                CameraHomeItem(
                    R.drawable.mountains_and_scenic_views,
                    cameraHeadingList(requireContext())[5],
                    CategoryName.MOUNTAINS_AND_SCENIC_VIEWS
                ),
                CameraHomeItem(
                    R.drawable.cultural_and_historical_sites,
                    cameraHeadingList(requireContext())[6],
                    CategoryName.CULTURE_AND_HISTORICAL
                )
            )
        }


        // The callback gets the tapped item, logs a screen_view whose name and class are both the
        // category enum's name, then navigates to the list screen.
        val adapter = CameraHomeAdapter(requireActivity(), cameraTypes) {
            val eventBundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, it.name.name)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, it.name.name)
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventBundle)

            // Passes the heading under "title", the same key `setToolbar` reads for this
            // fragment's own title.
            val bundle = Bundle().apply { putString("title", it.heading) }
            findNavController().navigate(
                R.id.action_liveCameraHomeFragment_to_liveCameraListFragment, bundle
            )
        }

        // Two columns: a normal item takes one span, and the ad entry takes both. For example,
        // with the ad on, positions 0 and 1 share row one, position 2 fills row two alone, and
        // positions 3 and 4 share row three.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // The ad row is recognised by its heading text "NativeAd" rather than by its
                // category, so a real heading with that text would also span the full width.
                return if (cameraTypes[position].heading == "NativeAd") 2 else 1
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs after `onCreate`, but before any item can be tapped and before `onResume`, which
        // are the two places that log.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view passed in so the back button can find the `NavController` from it.
        setToolbar(view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the list screen logs this screen again.
        logFragmentView()
    }

    private fun logFragmentView() {
        val eventBundle = Bundle().apply {
            // The screen name is the runtime class's simple name, while the screen class is a
            // fixed string.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@LiveCameraHomeFragment::class.java.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveCameraFragment")
        }
        val event = FirebaseAnalytics.Event.SCREEN_VIEW
        firebaseAnalytics.logEvent(event, eventBundle)
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.apply {
            // With no arguments or no "title" key, this sets `null`, which leaves the toolbar text
            // empty.
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                // Pops the navigation back stack rather than finishing the activity, so it returns
                // to the previous destination.
                Navigation.findNavController(view).popBackStack()
            }
        }
    }
}
