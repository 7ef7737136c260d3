/*
 * Plays a live camera stream from a YouTube link passed in the fragment arguments, and lists the
 * other cameras for the same location so the user can switch streams. onViewCreated reads the
 * "title", "url", "heading" and "channelName" arguments. It loads the camera list on the IO
 * dispatcher and then calls videoPlayer, which sets up the embedded player with the fragment's own
 * overlay buttons. The player is stored in youTubePlayer only once onReady fires. Before that,
 * list taps and onPause leave playback alone. A shared main-thread Handler hides the play/pause
 * and fullscreen buttons after 3000 ms, and fullscreen is done by flipping the activity's
 * requested orientation.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments.live_camera

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentLiveCameraVideoPlayerBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.common.cameraItems
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.LiveCameraAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.getYoutubeVideoId
import com.google.firebase.analytics.FirebaseAnalytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveCameraVideoPlayerFragment : Fragment() {

    /**
     * The binding is inflated once per fragment instance, on first access, so every later
     * onCreateView returns that same root view.
     */
    private val binding by lazy { FragmentLiveCameraVideoPlayerBinding.inflate(layoutInflater) }
    /**
     * Set only by the player view's fullscreen callbacks; toggleFullscreen decides from the
     * activity orientation instead.
     */
    private var isFullscreen = false
    /**
     * Stays null until onReady assigns it, which is why every use goes through a safe call.
     */
    var youTubePlayer: YouTubePlayer? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must be set here, because onResume, which runs after onCreateView, logs through it
        // and would fail on an uninitialized lateinit.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any of these keys may be absent, which gives null; the text setters and the id
        // extraction below all tolerate that.
        val location = arguments?.getString("title")
        val videoUrl = arguments?.getString("url")
        val headingName = arguments?.getString("heading")
        val channelName = arguments?.getString("channelName")

        // The camera list is only built when a "title" is present; without one the list stays
        // empty, but the player is still set up at the end.
        location?.let { loc ->
            // Perform data fetching on a background thread
            viewLifecycleOwner.lifecycleScope.launch {
                // Fetch data from the function on a background thread
                val videoItems = withContext(Dispatchers.IO) { cameraItems(requireContext(), loc) }

                // Initialize and set up the RecyclerView adapter on the main thread
                val adapter = LiveCameraAdapter(true, videoItems) { video ->
                    if (binding.cameraHeadingName.text == video.heading) {
                        // The heading shown on screen serves as the identity of the current
                        // stream, so any item with the same heading counts as already playing.
                        Toast.makeText(requireContext(), getString(R.string.str_this_camera_is_already_playing), Toast.LENGTH_SHORT).show()
                    } else {
                        // A different item loads its video from second 0; if no id can be taken
                        // from its URL, the player keeps its current video but both labels still
                        // change.
                        val videoId = video.videoUrl.getYoutubeVideoId()
                        videoId?.let {
                            // If this is tapped before onReady, youTubePlayer is null and only the
                            // labels update.
                            youTubePlayer?.loadVideo(it, 0f)
                        }

                        binding.cameraHeadingName.setText(video.heading)
                        binding.channelNameTextView.setText(video.channelName)
                    }
                }

                // Set up the RecyclerView on the main thread
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    this.adapter = adapter
                }
            }
        }

        // This runs at once rather than after the list coroutine, so player setup does not wait
        // for the camera list.
        videoPlayer(headingName, channelName, videoUrl)

    }

    private fun videoPlayer(headingName: String?, channelName: String?, videoUrl: String?) {

        binding.cameraHeadingName.setText(headingName)
        binding.channelNameTextView.setText(channelName)

        val youTubePlayerView = binding.videoView
        // The player view follows the fragment's lifecycle, not the view lifecycle.
        lifecycle.addObserver(youTubePlayerView)

        // The handler and runnable are shared by the tap listener and the state listener, so both
        // can cancel or schedule the same hide.
        val handler = Handler(Looper.getMainLooper())
        val hideButtonRunnable = Runnable {
            binding.playPauseButton.visibility = View.INVISIBLE
            binding.fullScreenButton.visibility = View.INVISIBLE
        }

        // Each tap shows the buttons and restarts the countdown: removing first means taps at 0 s
        // and 2 s hide the buttons at 5 s, not at 3 s.
        binding.viewHandler.setOnClickListener {
            if (binding.playPauseButton.visibility == View.INVISIBLE){
                binding.playPauseButton.visibility = View.VISIBLE
                binding.fullScreenButton.visibility = View.VISIBLE
            }

            handler.removeCallbacks(hideButtonRunnable)
            handler.postDelayed(hideButtonRunnable, 3000)
        }

        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@LiveCameraVideoPlayerFragment.youTubePlayer = youTubePlayer
                val videoId = videoUrl?.getYoutubeVideoId()

                // The library's default controller is hidden and installed as the custom UI, so
                // only the fragment's own buttons control playback.
                val playerUIController = DefaultPlayerUiController(binding.videoView, youTubePlayer)
                playerUIController.showUi(false)

                binding.videoView.setCustomPlayerUi(playerUIController.rootView)

                videoId?.let {
                    youTubePlayer.loadVideo(it, 0f)
                }

                // The fullscreen button is wired only once the player is ready.
                binding.fullScreenButton.setOnClickListener {
                    toggleFullscreen()
                }
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                // PLAYING shows a pause icon and schedules the auto-hide; PAUSED keeps the buttons
                // up by cancelling it; every other state, such as buffering or ended, removes both
                // buttons from layout.
                when (state) {
                    PlayerConstants.PlayerState.PLAYING -> {
                        this@LiveCameraVideoPlayerFragment.binding.playPauseButton.setImageResource(R.drawable.ic_pause_video)
                        this@LiveCameraVideoPlayerFragment.binding.playPauseButton.visibility =
                            View.VISIBLE
                        this@LiveCameraVideoPlayerFragment.binding.fullScreenButton.visibility =
                            View.VISIBLE

                        handler.postDelayed(hideButtonRunnable, 3000)
                    }

                    PlayerConstants.PlayerState.PAUSED -> {
                        this@LiveCameraVideoPlayerFragment.binding.playPauseButton.setImageResource(R.drawable.ic_camera_video)
                        this@LiveCameraVideoPlayerFragment.binding.playPauseButton.visibility =
                            View.VISIBLE
                        this@LiveCameraVideoPlayerFragment.binding.fullScreenButton.visibility =
                            View.VISIBLE
                        handler.removeCallbacks(hideButtonRunnable)
                    }

                    else -> {
                        this@LiveCameraVideoPlayerFragment.binding.playPauseButton.visibility =
                            View.GONE
                        this@LiveCameraVideoPlayerFragment.binding.fullScreenButton.visibility =
                            View.GONE
                    }
                }

                // The listener is replaced on each state change and captures that state, so a tap
                // pauses only when the last reported state was PLAYING, and plays otherwise.
                this@LiveCameraVideoPlayerFragment.binding.playPauseButton.setOnClickListener {
                    if (state == PlayerConstants.PlayerState.PLAYING) {
                        youTubePlayer.pause()
                    } else {
                        youTubePlayer.play()
                    }
                }
            }
        }

        // controls(0) turns off the embedded player's own controls.
        val options: IFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(0)
            .build()

        // Loading starts here; onReady arrives later through the listener.
        binding.videoView.initialize(listener, options)

        // These callbacks only record the flag and do not change the layout or the orientation.
        binding.videoView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(
                fullscreenView: View,
                exitFullscreen: () -> Unit
            ) {
                isFullscreen = true
            }

            override fun onExitFullscreen() {
                isFullscreen = false
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused on leaving, and onResume does not restart it.
        youTubePlayer?.pause()
    }

    /**
     * Any orientation other than landscape, including unspecified, switches to landscape; only
     * landscape switches back to portrait.
     */
    fun toggleFullscreen() {
        activity?.let { act ->
            val currentOrientation = act.requestedOrientation
            if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    /**
     * A screen_view event is logged on every resume, carrying the runtime class name and a fixed
     * class string.
     */
    private fun logFragmentView() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this::class.java.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveCameraVideoPlayerFragment")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
