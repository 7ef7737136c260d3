/*
 * Shows a two-column grid of live camera categories, and tapping a tile opens
 * LiveCameraListActivity for that category. Before creation, attachBaseContext swaps in a context
 * set to the stored language. onCreate then styles the window on older platforms, fills the
 * toolbar from the launching intent, builds a fixed list of categories and binds it to
 * CameraHomeAdapter. When liveCameraNativeAdControl is true, an ad placeholder is inserted third
 * and stretched across both columns. Each tile tap and each onResume logs a Firebase screen-view
 * event, and both rely on firebaseAnalytics having been assigned in onCreate.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityLiveCameraBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.CameraHomeAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.common.cameraHeadingList
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CameraHomeItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CategoryName
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.liveCameraNativeAdControl
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class LiveCameraActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read by the tile click handler and by onResume, which both run
     * after onCreate, so it is always set before use.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Inflated on first access, which is the setContentView call in onCreate; later reads reuse
     * the same binding.
     */
    private val mBinding by lazy { ActivityLiveCameraBinding.inflate(layoutInflater) }
    /**
     * Reads the saved language, falling back to the device locale's language code, and hands super
     * the context returned by LocaleHelper.onAttach, so this screen's strings resolve in that
     * language; a null newBase is passed through as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.run {
            SharedPreferencesUtil.getInstance(newBase).getLanguage(Locale.getDefault().language).run {
                LocaleHelper.onAttach(newBase, this)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        // Bar and icon colours are only set below API 35; from VANILLA_ICE_CREAM on, the window
        // keeps its default styling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(
                this@LiveCameraActivity,
                R.color.white,
                R.color.white
            )
            setStatusAndNavigationIconColorVisibility(this@LiveCameraActivity, true, true)
        }

        // Toolbar text comes from the "title" extra of the launching intent.
        setToolbar()
        // Must be assigned before the adapter's click handler or onResume can fire, since both log
        // through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Both branches list the same eight categories in the same order, and the ad branch adds
        // one placeholder at index 2. Heading index 7 goes to the first tile and indexes 0 to 6
        // follow, so cameraHeadingList must return at least eight entries or this throws. The
        // placeholder has resource 0 and heading "NativeAd", which is the marker the span lookup
        // below tests for.
        val cameraHomeList = if (liveCameraNativeAdControl) {
            listOf(
                CameraHomeItem(
                    R.drawable.four_k_cameras,
                    cameraHeadingList(this@LiveCameraActivity)[7],
                    CategoryName.FOUR_K_CAMERA
                ),
                CameraHomeItem(
                    R.drawable.space,
                    cameraHeadingList(this@LiveCameraActivity)[0],
                    CategoryName.SPACE
                ),
                CameraHomeItem(0, "NativeAd", CategoryName.AD),
                CameraHomeItem(
                    R.drawable.famous_landmarks,
                    cameraHeadingList(this@LiveCameraActivity)[1],
                    CategoryName.FAMOUS_LANDMARKS
                ),
                CameraHomeItem(
                    R.drawable.naturea_and_wildlife,
                    cameraHeadingList(this@LiveCameraActivity)[2],
                    CategoryName.NATURE_AND_WILDLIFE
                ),
                CameraHomeItem(
                    R.drawable.cityscapes,
                    cameraHeadingList(this@LiveCameraActivity)[3],
                    CategoryName.CITYSCAPES
                ),
                CameraHomeItem(
                    R.drawable.beaches_and_coastal_areas,
                    cameraHeadingList(this@LiveCameraActivity)[4],
                    CategoryName.BEACHES_AND_COASTAL
                ),
                CameraHomeItem(
                    R.drawable.mountains_and_scenic_views,
                    cameraHeadingList(this@LiveCameraActivity)[5],
                    CategoryName.MOUNTAINS_AND_SCENIC_VIEWS
                ),
                CameraHomeItem(
                    R.drawable.cultural_and_historical_sites,
                    cameraHeadingList(this@LiveCameraActivity)[6],
                    CategoryName.CULTURE_AND_HISTORICAL
                )
            )
        } else {
            // Eight category tiles with no ad slot, so with two columns they fill exactly four
            // rows.
            listOf(
                CameraHomeItem(
                    R.drawable.four_k_cameras,
                    cameraHeadingList(this@LiveCameraActivity)[7],
                    CategoryName.FOUR_K_CAMERA
                ),
                CameraHomeItem(
                    R.drawable.space,
                    cameraHeadingList(this@LiveCameraActivity)[0],
                    CategoryName.SPACE
                ),
                CameraHomeItem(
                    R.drawable.famous_landmarks,
                    cameraHeadingList(this@LiveCameraActivity)[1],
                    CategoryName.FAMOUS_LANDMARKS
                ),
                CameraHomeItem(
                    R.drawable.naturea_and_wildlife,
                    cameraHeadingList(this@LiveCameraActivity)[2],
                    CategoryName.NATURE_AND_WILDLIFE
                ),
                CameraHomeItem(
                    R.drawable.cityscapes,
                    cameraHeadingList(this@LiveCameraActivity)[3],
                    CategoryName.CITYSCAPES
                ),
                CameraHomeItem(
                    R.drawable.beaches_and_coastal_areas,
                    cameraHeadingList(this@LiveCameraActivity)[4],
                    CategoryName.BEACHES_AND_COASTAL
                ),
                CameraHomeItem(
                    R.drawable.mountains_and_scenic_views,
                    cameraHeadingList(this@LiveCameraActivity)[5],
                    CategoryName.MOUNTAINS_AND_SCENIC_VIEWS
                ),
                CameraHomeItem(
                    R.drawable.cultural_and_historical_sites,
                    cameraHeadingList(this@LiveCameraActivity)[6],
                    CategoryName.CULTURE_AND_HISTORICAL
                ))
        }

        // On a tap, the enum constant's name is logged as both screen name and class, e.g.
        // CategoryName.SPACE logs "SPACE". The tile's localized heading becomes the "title" extra,
        // which the list screen shows in its toolbar and passes to cameraItems to choose what to
        // load.
        val cameraHomeAdapter =
            CameraHomeAdapter(this, cameraHomeList) { cameraHomeItem ->
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, cameraHomeItem.name.name)
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, cameraHomeItem.name.name)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
                val intent = Intent(this@LiveCameraActivity, LiveCameraListActivity::class.java)
                intent.putExtra("title", cameraHomeItem.heading)
                startActivity(intent)
            }

        mBinding.recyclerView.also {

            // With the ad present, positions 0 and 1 share the first row, the placeholder at 2
            // takes a whole row, and positions 3 to 8 fill three more rows. The lookup indexes
            // cameraHomeList directly, so it must be the same list given to the adapter.
            val layoutManager = GridLayoutManager(this@LiveCameraActivity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Return 2 for the ad placeholder to span both columns
                        return if (cameraHomeList[position].heading == "NativeAd") 2 else 1
                    }
                }
            }

            it.layoutManager = layoutManager
            it.adapter = cameraHomeAdapter
        }

    }


    /**
     * If the intent has no "title" extra, the toolbar text is null and shows empty. The menu icon
     * is swapped for a back arrow that closes this screen.
     */
    private fun setToolbar() {
        mBinding.layoutToolbar.apply {
            tvToolbarText.text = intent.extras?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener { finish() }
        }
    }

    /**
     * Runs on first display and again on each return from the list screen, so every visit logs one
     * screen-view.
     */
    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    /**
     * Uses the fixed name "LiveCameraActivity" for both screen name and class, unlike tile taps,
     * which log the category name.
     */
    private fun logFragmentView() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LiveCameraActivity")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveCameraActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
