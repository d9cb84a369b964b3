/*
 * Plays one YouTube video, given by an id in the launching intent, in the android-youtube-player
 * library's view. The view is initialised manually with player options. Once the library reports
 * the player ready, the video is loaded and a tracker is attached so that later key presses can
 * read the playback state. The play/pause and D-pad centre keys toggle playback through that
 * tracker, and the view is released when the activity is destroyed.
 */
package com.vp.tribetv.feature.side_menu.videos

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.vp.tribetv.R
import com.vp.tribetv.databinding.ActivityVideoPlayerBinding

class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var player: YouTubePlayer
    private lateinit var tracker: YouTubePlayerTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        initialization()
    }

    private fun initialization() {
        // Throws if the activity was started without extras. If the videoId key is missing, an
        // empty string is used instead.
        val videoId = intent.extras!!.getString("videoId", "")
        binding.video = videoId
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // events.
        lifecycle.addObserver(binding.playerView)
        // Automatic initialisation is turned off so that the view is set up only by the explicit
        // initialize call below, with custom options.
        binding.playerView.enableAutomaticInitialization = false
        val listener: YouTubePlayerListener = object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {

            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // called when the current playback second changes
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                // called when an error occurs in the player
            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {
                // called when the playback quality changes
            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlayerConstants.PlaybackRate
            ) {
                // called when the playback rate changes
            }

            // This is the only callback with behaviour: it stores the player and starts the video
            // at 0 seconds. The tracker is added here, so its state reflects events from this
            // point on.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                player = youTubePlayer
                // called when the player is ready to play videos
                player.loadVideo(videoId, 0f)
                tracker = YouTubePlayerTracker()
                player.addListener(tracker)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // called when the state of the player changes
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                // called when the video's total duration changes
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
            }

            override fun onVideoLoadedFraction(
                youTubePlayer: YouTubePlayer,
                loadedFraction: Float
            ) {
            }
        }
        val option = IFramePlayerOptions.Builder()
            .controls(0)
            .rel(0)
            .ivLoadPolicy(3)
            .ccLoadPolicy(1)
            .fullscreen(1)
            .build()
        binding.playerView.initialize(listener,true, option)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Both key-down and key-up of these two keys are consumed, even before the player is
        // ready, so they never reach other views. Playback toggles on key-up only, which makes one
        // press one toggle.
        return if (event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            // player and tracker are only set once the player is ready
            if (event.action == KeyEvent.ACTION_UP && ::tracker.isInitialized) {
                // Any state other than PLAYING, such as paused, buffering or ended, leads to play.
                if (tracker.state != PlayerConstants.PlayerState.PLAYING) {
                    player.play()
                } else {
                    player.pause()
                }
            }
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player view's resources when the activity goes away.
        binding.playerView.release()
    }
}
