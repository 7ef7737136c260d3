// Stand-in for android-youtube-player custom-ui (not served): a plain overlay with one play/pause button driving the player.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Offers only showUi; the library class also has setters such as showFullscreenButton and
 * showSeekBar for its other controls.
 */
class DefaultPlayerUiController(youTubePlayerView: View, private val youTubePlayer: YouTubePlayer) {
    private var playing = false
    private val playPauseButton = ImageButton(youTubePlayerView.context).apply {
        setImageResource(android.R.drawable.ic_media_play)
        setOnClickListener { if (playing) youTubePlayer.pause() else youTubePlayer.play() }
    }
    val rootView: View = FrameLayout(youTubePlayerView.context).apply {
        addView(playPauseButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    init {
        youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                playing = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING
                playPauseButton.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
            }
        })
    }

    fun showUi(show: Boolean): DefaultPlayerUiController = apply {
        playPauseButton.visibility = if (show) View.VISIBLE else View.GONE
    }
}
