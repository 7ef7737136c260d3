/*
 * Lists the live cameras for the category whose heading arrives in the "title" extra. In onCreate,
 * after locale and window setup, a main-thread coroutine shows a loading view and fetches items
 * through cameraItems on the IO dispatcher. It then either binds them to a vertical
 * LiveCameraAdapter or hides both views when nothing comes back. Tapping a camera that has a video
 * URL opens LiveCameraVideoPlayerActivity with the title, URL, heading and channel name. If the
 * intent lacks extras or a title, nothing is loaded and the views keep their layout's initial
 * visibility.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityLiveCameraListBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.LiveCameraAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.common.cameraItems
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveCameraListActivity : AppCompatActivity() {

    /**
     * Set in onCreate before onResume reads it in logFragmentView.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val binding by lazy { ActivityLiveCameraListBinding.inflate(layoutInflater) }

    /**
     * Applies the stored language, defaulting to the device's language code, to the context this
     * activity is built on.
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
        setContentView(binding.root)

        // Window colours are applied only below API 35.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(
                this@LiveCameraListActivity,
                R.color.white,
                R.color.white
            )
            setStatusAndNavigationIconColorVisibility(this@LiveCameraListActivity, true, true)
        }

        setToolbar()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)


        // Loading starts only when both the extras and the "title" string are non-null; inside, it
        // is that title.
        intent.extras?.run {
            getString("title")?.let {
                // The load runs in the activity's scope, so it is cancelled when the activity is
                // destroyed and does not touch views after that.
                lifecycleScope.launch(Dispatchers.Main) {

                    // The list stays hidden while loading, so stale or empty content is never
                    // shown during the fetch.
                    binding.loadingVideo.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // The lookup runs on the IO dispatcher, and the result comes back on the main
                    // thread before any view is touched.
                    val cameraItems = withContext(Dispatchers.IO) {
                        cameraItems(this@LiveCameraListActivity, it)
                    }

                    if (cameraItems.isNotEmpty()) {
                        // Inside onClick, it is the tapped camera item and shadows the title. A
                        // camera with an empty videoUrl only restores the list's visibility and
                        // opens nothing. The first argument, false, is passed to LiveCameraAdapter
                        // as is.
                        val cameraListAdapter =
                            LiveCameraAdapter(
                                false,
                                items = cameraItems,
                                onClick = {

                                    if (it.videoUrl.isEmpty()) {

                                        binding.loadingVideo.visibility = View.GONE
                                        binding.recyclerView.visibility = View.VISIBLE
                                    } else {
                                        binding.loadingVideo.visibility = View.GONE
                                        binding.recyclerView.visibility = View.VISIBLE

                                        Intent(
                                            this@LiveCameraListActivity,
                                            LiveCameraVideoPlayerActivity::class.java
                                        ).apply {
                                            // this@run is the intent's extras bundle, so the
                                            // player receives the same category title this screen
                                            // was opened with.
                                            putExtra("title", this@run.getString("title"))
                                            putExtra("url", it.videoUrl)
                                            putExtra("heading", it.heading)
                                            putExtra("channelName", it.channelName)
                                            startActivity(this)
                                        }

                                    }

                                })

                        // Here it is the RecyclerView. The adapter is attached before the list is
                        // made visible.
                        binding.recyclerView.also {
                            it.layoutManager = LinearLayoutManager(this@LiveCameraListActivity)
                            it.adapter = cameraListAdapter
                        }

                        binding.loadingVideo.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE

                    } else {
                        // With no items, both views are hidden and this code shows no empty-state
                        // message.
                        binding.loadingVideo.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE

                    }
                }
            }

        }

    }

    /**
     * Uses the same "title" extra as the loader, and the back arrow closes this screen.
     */
    private fun setToolbar() {
        binding.layoutToolbar.apply {
            tvToolbarText.text = intent.extras?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener { finish() }
        }
    }

    /**
     * Logs a screen-view each time the screen resumes, including on return from the video player.
     */
    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    /**
     * Uses the fixed name "LiveCameraListActivity" for both screen name and class, whatever
     * category is shown.
     */
    private fun logFragmentView() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LiveCameraListActivity")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveCameraListActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
