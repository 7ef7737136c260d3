/*
 * Plays a YouTube live camera stream and lists related camera items below it, chosen from the
 * title passed in the launching intent. onCreate reads the intent extras, loads the list off the
 * main thread and binds it to the RecyclerView, then starts the player through videoPlayer. Once
 * the player is ready it is stored in youTubePlayer, which onPause and playCameraItem reuse.
 * Custom play/pause and fullscreen buttons replace the default controls. A main-thread Handler
 * hides them 3000 ms after playback starts or after a tap, and the small listener classes forward
 * to companion functions that receive the activity or binding explicitly.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityLiveCameraVideoPlayerBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.LiveCameraAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.common.cameraItems
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.LiveCameraItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.KEY_APP_LANGUAGE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.getYoutubeVideoId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveCameraVideoPlayerActivity : AppCompatActivity() {
    /**
     * Set only by the FullscreenListener registered in videoPlayer, from the player view's own
     * fullscreen callbacks.
     */
    private var isFullscreen: Boolean = false
    /**
     * Null until onReady fires, so onPause and playCameraItem use safe calls and do nothing to
     * playback before the player exists.
     */
    var youTubePlayer: YouTubePlayer? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Lazy so layoutInflater is touched only after the activity has a context; the first access is
     * setContentView in onCreate, and companion functions reach views through activity.binding.
     */
    private val binding: ActivityLiveCameraVideoPlayerBinding by lazy {
        ActivityLiveCameraVideoPlayerBinding.inflate(
            layoutInflater
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        val lang = Locale.getDefault().language
        // When newBase is null no preference is written and super receives null.
        val sharedPreferenceUtil = newBase?.let { SharedPreferencesUtil.getInstance(it) }
        sharedPreferenceUtil?.putString(KEY_APP_LANGUAGE, lang)
        // The device language is recorded; resources resolve in the saved app language, else that one.
        super.attachBaseContext(newBase?.let { LocaleHelper.onAttach(it, SharedPreferencesUtil.getInstance(it).getLanguage(lang)) })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On API 35 (VANILLA_ICE_CREAM) and above these calls are skipped, leaving the system bars
        // at their default appearance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM){
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Extracting the data passed here from the bundle
        val title = intent.extras?.getString("title")
        // Any missing extra stays null: heading and channel text are then cleared, and with no url
        // no video is loaded.
        val videoUrl = intent.extras?.getString("url")
        val heading = intent.extras?.getString("heading")
        val channelName = intent.extras?.getString("channelName")

        // Initialize the adapter (all items are live)
        if (title != null) {
            // Without a title the list is never built and the RecyclerView stays empty;
            // cameraItems runs on the IO dispatcher and the adapter is attached back on Main.
            CoroutineScope(Dispatchers.Main).launch {
                val liveCameraItems = withContext(Dispatchers.IO) { cameraItems(this@LiveCameraVideoPlayerActivity, title) }

                // Tapping a row hands that item to playCameraItem, which swaps it into the same
                // player instead of opening a new screen.
                val cameraAdapter = LiveCameraAdapter(
                    isLive = true,
                    liveCameraItems
                ) { liveCameraVideoData ->
                    playCameraItem(this@LiveCameraVideoPlayerActivity, liveCameraVideoData)
                }

                // Initialize recyclerView
                binding.recyclerView.layoutManager = LinearLayoutManager(this@LiveCameraVideoPlayerActivity)
                binding.recyclerView.adapter = cameraAdapter
            }
        }

        // Runs at once, without waiting for the list coroutine, so playback setup does not depend
        // on the list loading.
        videoPlayer(heading, channelName, videoUrl)

    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the activity leaves the foreground; before the player is ready
        // this is skipped.
        youTubePlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        logFragmentView()

    }

    private fun logFragmentView() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "LiveCameraVideoPlayerActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveCameraVideoPlayerActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    @SuppressLint("SourceLockedOrientationActivity")
    private fun toggleFullscreen() {
        // Flips between the two orientations: LANDSCAPE becomes PORTRAIT, and any other value,
        // including the initial unspecified one, becomes LANDSCAPE, so the first tap always goes
        // to landscape.
        requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun videoPlayer(
        heading: String?,
        channelName: String?,
        videoUrl: String?
    ) {
        with(binding) {
            cameraHeadingName.text = heading
            channelNameTextView.text = channelName


            // Registers the player view as a lifecycle observer so it follows the activity's
            // lifecycle events.
            lifecycle.addObserver(videoView)

            // The same handler and runnable instance are shared with the state callback and the
            // tap listener, so each of them can cancel a hide that another scheduled.
            val handlerH: Handler = Handler(Looper.getMainLooper())
            val hideControlsRunnable: Runnable = HideControlsRunnable(binding)
            viewHandler.setOnClickListener(ControlsTapListener(binding, handlerH, hideControlsRunnable))

            // Set custom player options
            val iFramePlayerOptions = IFramePlayerOptions.Builder()
                .controls(0) // Hide default controls
                .build()

            // controls(0) turns off the embedded player's own controls, leaving only the buttons
            // in this layout.
            videoView.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    this@LiveCameraVideoPlayerActivity.youTubePlayer = youTubePlayer


                    // videoId is null when the url is missing or no id can be extracted, and the
                    // player then stays empty.
                    val videoId = videoUrl?.getYoutubeVideoId()
                    // The default UI controller is attached but hidden with showUi(false), so its
                    // overlay shows nothing.
                    val customPlayerUi = DefaultPlayerUiController(videoView, youTubePlayer).apply {
                        showUi(false)

                    }
                    videoView.setCustomPlayerUi(customPlayerUi.rootView)
                    videoId?.let {
                        youTubePlayer.loadVideo(it, 0f)
                    }

                    // The fullscreen button gets its listener only once the player is ready, so
                    // taps before that do nothing.
                    fullScreenButton.setOnClickListener(FullscreenClickListener(this@LiveCameraVideoPlayerActivity))
                }

                // PLAYING shows the buttons and schedules a hide in 3000 ms; PAUSED keeps them
                // shown by cancelling any pending hide; other states such as buffering set them to
                // GONE, which a later tap does not undo because showControlsOnTap only restores
                // INVISIBLE buttons.
                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    when (state) {
                        PlayerConstants.PlayerState.PLAYING -> {
                            playPauseButton.setImageResource(R.drawable.ic_pause_video)
                            playPauseButton.visibility = View.VISIBLE
                            fullScreenButton.visibility = View.VISIBLE
                            handlerH.postDelayed(hideControlsRunnable, 3000)
                        }
                        PlayerConstants.PlayerState.PAUSED -> {
                            playPauseButton.setImageResource(R.drawable.ic_camera_video)
                            playPauseButton.visibility = View.VISIBLE
                            fullScreenButton.visibility = View.VISIBLE
                            handlerH.removeCallbacks(hideControlsRunnable)
                        }
                        else -> {
                            playPauseButton.visibility = View.GONE
                            fullScreenButton.visibility = View.GONE
                        }
                    }

                    // Each state change replaces the listener with one holding the newest state,
                    // so the button pauses when PLAYING and plays in any other state.
                    playPauseButton.setOnClickListener(PlayPauseClickListener(youTubePlayer, state))
                }
            }, iFramePlayerOptions)

            videoView.addFullscreenListener(object : FullscreenListener {
                override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                    isFullscreen = true
                }

                override fun onExitFullscreen() {
                    isFullscreen = false
                }
            })
        }
    }

    /**
     * Holds the state captured when it was created and does not track later player changes itself.
     */
    private class PlayPauseClickListener(
        private val youTubePlayer: YouTubePlayer,
        private val state: PlayerConstants.PlayerState
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            togglePlayPause(state, youTubePlayer, view)
        }
    }

    private class FullscreenClickListener(
        private val activity: LiveCameraVideoPlayerActivity
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            toggleFullscreenOnClick(activity, view)
        }
    }

    /**
     * Forwards taps on the overlay view to showControlsOnTap with the shared handler and runnable.
     */
    private class ControlsTapListener(
        private val binding: ActivityLiveCameraVideoPlayerBinding,
        private val handler: Handler,
        private val hideControlsRunnable: Runnable
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            showControlsOnTap(binding, handler, hideControlsRunnable, view)
        }
    }

    /**
     * Posted by the handler to hide the buttons after the delay.
     */
    private class HideControlsRunnable(private val binding: ActivityLiveCameraVideoPlayerBinding) : Runnable {
        override fun run() {
            hideControls(binding)
        }
    }

    companion object {
        /**
         * The displayed heading is compared with the item's heading: if they match, only a toast
         * is shown and nothing reloads. Otherwise the new video loads from 0 seconds and both
         * texts update. If the player is not ready yet, the texts still change but no video loads.
         */
        internal fun playCameraItem(activity: LiveCameraVideoPlayerActivity, newVideoData: LiveCameraItem){
            if (activity.binding.cameraHeadingName.text == newVideoData.heading) {
                Toast.makeText(activity, activity.getString(R.string.str_this_camera_is_already_playing), Toast.LENGTH_SHORT).show()
            } else {
                // Update the UI with the new video data
                val videoId = newVideoData.videoUrl.getYoutubeVideoId()
                videoId?.let { activity.youTubePlayer?.loadVideo(it, 0f) }

                // Update text views or any other UI components
                activity.binding.cameraHeadingName.text = newVideoData.heading
                activity.binding.channelNameTextView.text = newVideoData.channelName
            }
        }


        private fun togglePlayPause(
            state: PlayerConstants.PlayerState,
            youTubePlayer: YouTubePlayer,
            view: View
        ) {
            // For example, a listener created while PLAYING calls pause(), while one created in
            // PAUSED, BUFFERING or ENDED calls play().
            if (state == PlayerConstants.PlayerState.PLAYING) {
                youTubePlayer.pause()
            } else {
                youTubePlayer.play()
            }
        }

        internal fun toggleFullscreenOnClick(activity: LiveCameraVideoPlayerActivity, view: View) {
            activity.toggleFullscreen()
        }

        private fun showControlsOnTap(
            binding: ActivityLiveCameraVideoPlayerBinding,
            handler: Handler,
            hideControlsRunnable: Runnable,
            view: View
        ) {
            with(binding) {
                // Only INVISIBLE buttons, the state hideControls leaves, are shown again; GONE
                // buttons are left as they are.
                if (playPauseButton.visibility == View.INVISIBLE) {
                    playPauseButton.visibility = View.VISIBLE
                    fullScreenButton.visibility = View.VISIBLE
                }
                // Removing before posting keeps just one pending hide, so each tap restarts the
                // full 3000 ms window instead of stacking hides.
                handler.removeCallbacks(hideControlsRunnable)
                handler.postDelayed(hideControlsRunnable, 3000)
            }
        }

        private fun hideControls(binding: ActivityLiveCameraVideoPlayerBinding) {
            with(binding) {
                // INVISIBLE keeps the buttons' layout space and marks them for showControlsOnTap
                // to restore.
                playPauseButton.visibility = View.INVISIBLE
                fullScreenButton.visibility = View.INVISIBLE
            }
        }
        }

}
