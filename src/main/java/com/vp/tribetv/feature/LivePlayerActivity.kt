/*
 * Plays an HLS stream full-screen from the "streamUrl" intent extra with a Media3 ExoPlayer whose
 * video is capped at standard definition. onCreate prepares the window and binding and detects a
 * leanback (TV) device, then initialization builds the PlayerView and player. Touch controls are
 * wired only off TV; on TV, dispatchKeyEvent handles the play/pause and centre keys instead. The
 * single exoPlayer is shared by all handlers: onPause and onResume only toggle playWhenReady, and
 * onDestroy releases it.
 */
package com.vp.tribetv.feature

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.vp.tribetv.R
import com.vp.tribetv.databinding.ActivityLivePlayerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LivePlayerActivity : AppCompatActivity(), Player.Listener {
    /**
     * Set once in onCreate from FEATURE_LEANBACK and read in initialization to decide whether
     * touch listeners are attached.
     */
    private var isTelevision: Boolean = false
    private lateinit var binding: ActivityLivePlayerBinding
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var mediaUrl: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Keeps the display awake while this window is visible, since video playback alone does
        // not stop the screen timeout here.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_player)
        isTelevision = this.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        initialization()
    }

    private fun initialization() {
        // If the extra is missing, toString() on null yields the text "null", which then becomes
        // the media URI.
        mediaUrl = intent.extras?.getString("streamUrl").toString()
        val context = binding.root.context
        val playerView = PlayerView(context)
        val trackSelector = DefaultTrackSelector(context)
        // Restricts track selection to standard-definition video, so higher renditions in the HLS
        // playlist are not chosen.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        playerView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The built-in controller is hidden; the layout's own imgPlayPause overlay is used
        // instead.
        playerView.useController = false
        exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()
        // Set before prepare so playback starts by itself as soon as enough of the stream is
        // buffered.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        playerView.player = exoPlayer
        exoPlayer.setMediaSource(getHlsMediaSource())
        exoPlayer.prepare()
        exoPlayer.addListener(this)
        binding.layoutPlayer.addView(playerView)

        if (!isTelevision) {
            // A tap toggles the button overlay and first syncs the icon to the current state:
            // pause while playing, play while stopped.
            binding.layoutPlayer.setOnClickListener {
                if (exoPlayer.isPlaying)
                    binding.imgPlayPause.setImageResource(R.drawable.pause)
                else binding.imgPlayPause.setImageResource(R.drawable.play)
                if (binding.layoutButton.visibility == View.VISIBLE) binding.layoutButton.visibility =
                    View.GONE
                else binding.layoutButton.visibility = View.VISIBLE
            }

            binding.imgPlayPause.setOnClickListener {
                // Flips the play intent from the current playing state; pausing keeps the player
                // prepared.
                exoPlayer.playWhenReady = !exoPlayer.isPlaying
                if (exoPlayer.isPlaying)
                    binding.imgPlayPause.setImageResource(R.drawable.pause)
                else binding.imgPlayPause.setImageResource(R.drawable.play)
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_DPAD_CENTER -> {
                // Acting only on ACTION_UP makes one key press toggle once instead of on both down
                // and up.
                if (event.action == KeyEvent.ACTION_UP) {
                    exoPlayer.playWhenReady = !exoPlayer.isPlaying
                    if (exoPlayer.isPlaying)
                        binding.imgPlayPause.setImageResource(R.drawable.play)
                    else binding.imgPlayPause.setImageResource(R.drawable.pause)
                    val buttonLayout = binding.layoutButton
                    // The overlay is shown for any toggle, even on TV, where it is otherwise never
                    // displayed.
                    buttonLayout.visibility = View.VISIBLE
                    // Briefly show the play/pause overlay, then hide it again
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        buttonLayout.visibility = View.GONE
                    }
                }
                // Both DOWN and UP are consumed, so these keys never reach default handling such
                // as clicking a focused view.
                return true
            }

            else -> return super.dispatchKeyEvent(event)
        }
    }

    /**
     * Builds an HLS source over a default HTTP data source; mediaUrl must already be set, which
     * initialization does before calling this.
     */
    private fun getHlsMediaSource(): MediaSource {
        val mediaItem: MediaItem = MediaItem.fromUri(mediaUrl)
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    override fun onPause() {
        super.onPause()
        if (this::exoPlayer.isInitialized) {
            // Pausing only clears playWhenReady, also while the stream still buffers. The player
            // stays prepared, so onResume can continue without rebuilding it.
            exoPlayer.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::exoPlayer.isInitialized) {
            // Resumes only if not already playing, relying on the prepared player kept by onPause.
            if (!exoPlayer.isPlaying) exoPlayer.playWhenReady = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's decoders and network resources; the player cannot be used again
        // afterwards.
        exoPlayer.release()
    }
}
