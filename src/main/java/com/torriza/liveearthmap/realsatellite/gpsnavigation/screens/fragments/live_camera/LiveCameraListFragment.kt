/*
 * Shows the live camera entries for the category named by the "title" argument and opens a player
 * screen when one is tapped. onCreateView fetches the analytics instance and returns the lazily
 * inflated binding. onViewCreated then sets up the toolbar, loads the items off the main thread
 * and swaps the loading indicator for the list. onResume logs a screen view, which relies on the
 * analytics field set earlier in onCreateView.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments.live_camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentLiveCameraHomeBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.common.cameraItems
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.LiveCameraAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveCameraListFragment : Fragment() {

    /**
     * Inflated on first access in onCreateView. The same binding instance is then held for the
     * rest of the fragment's life.
     */
    val binding by lazy { FragmentLiveCameraHomeBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onResume reads it in
     * logFragmentView.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view)

        val arguments = arguments
        val item = arguments?.getString("title")

        // With no "title" argument nothing is loaded, so the loader and list keep their layout
        // defaults.
        item?.let {
            CoroutineScope(Dispatchers.Main).launch {
                binding.loadingVideo.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE

                // cameraItems runs on the IO dispatcher. The result is returned to the Main
                // dispatcher before any view is touched.
                val items = withContext(Dispatchers.IO) {
                    cameraItems(requireContext(), it)
                }

                if (items.isNotEmpty()) {
                    val adapter = LiveCameraAdapter(
                        false,
                        items
                    ) { item ->
                        if (item.videoUrl.isEmpty()) {
                            // An item with an empty videoUrl only restores the list's visibility
                            // and does not navigate.
                            binding.loadingVideo.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        } else {
                            binding.loadingVideo.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE

                            val bundle = Bundle().apply {
                                // Forwards this screen's own title, so the player receives the
                                // same category name.
                                putString("title", arguments?.getString("title"))
                                putString("url", item.videoUrl)
                                putString("heading", item.heading)
                                putString("channelName", item.channelName)
                            }
                            view.let { it1 ->
                                Navigation.findNavController(it1).navigate(
                                    R.id.action_liveCameraListFragment_to_liveCameraVideoPlayerFragment,
                                    bundle
                                )
                            }
                        }
                    }
                    // This layout manager and adapter are attached only when at least one item
                    // came back.
                    binding.recyclerView.layoutManager = LinearLayoutManager(context)
                    binding.recyclerView.adapter = adapter
                    binding.loadingVideo.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    // For an empty result both the loader and the list are hidden, leaving just
                    // the toolbar.
                    binding.loadingVideo.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    // you can display some message to show this category have no data
                }
            }
        }
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.run {
            tvToolbarText.text = arguments?.getString("title")
            // The menu icon is replaced with a back arrow, and tapping it pops this fragment off
            // the navigation back stack.
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                view.let { it1 -> Navigation.findNavController(it1).popBackStack() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    private fun logFragmentView() {
        val bundle = Bundle()
        // The class is final, so the runtime name here matches the declared class name logged as
        // SCREEN_CLASS.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this::class.java.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, LiveCameraListFragment::class.java.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
