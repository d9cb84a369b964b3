/*
 * Tests the two player screens. LivePlayerActivity is checked through the media3 Player of the
 * PlayerView it adds to layoutPlayer: it plays the streamUrl extra, toggles playback by tap or
 * D-pad, and follows the activity lifecycle. VideoPlayerActivity is checked through the shadow of
 * the WebView inside its YouTube view, with the test driving the player's JavaScript bridge by
 * hand because Robolectric runs no page script.
 */
package com.vp.tribetv

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import android.webkit.WebView
import java.net.ServerSocket
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.vp.tribetv.feature.side_menu.videos.VideoPlayerActivity
import org.robolectric.annotation.Config
import com.vp.tribetv.feature.LivePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayersTest {

    private val stream = "https://media.example/live/index.m3u8"

    private fun buildLive(url: String = stream) =
        Robolectric.buildActivity(LivePlayerActivity::class.java, Intent().putExtra("streamUrl", url)).setup()

    /** The player of the view that the activity puts in its layoutPlayer. */
    private fun LivePlayerActivity.player() = (findViewById<ViewGroup>(R.id.layoutPlayer).getChildAt(0) as PlayerView).player!!

    private fun openLive(): Pair<LivePlayerActivity, Player> {
        // Started before the activity, whose player requests the stream as soon as it is set up.
        stubs.Backend.start()
        val live = buildLive().get()
        val player = live.player()
        // The item's URI equals the extra unchanged, so the activity passes streamUrl straight to
        // the player.
        assertEquals(stream, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        waitUntil { player.isPlaying }
        return live to player
    }

    @Test
    fun phoneTapShowsButtonWhichTogglesPlayback() {
        val (live, player) = openLive()
        val button = live.findViewById<View>(R.id.layoutButton)
        // On a phone a tap on the player area reveals the play/pause button.
        live.findViewById<View>(R.id.layoutPlayer).performClick()
        assertEquals(View.VISIBLE, button.visibility)
        live.findViewById<View>(R.id.imgPlayPause).performClick()
        // isPlaying lags the click until the looper runs; playWhenReady false shows a pause was
        // requested, not just a stall.
        waitUntil { !player.isPlaying }
        assertFalse(player.playWhenReady)
    }

    @Test
    fun tvCenterTogglesPlaybackAndFlashesButton() {
        reportLeanback()
        val (live, player) = openLive()
        val button = live.findViewById<View>(R.id.layoutButton)
        // Key-down on center leaves playback alone; the toggle happens on key-up.
        live.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(player.playWhenReady)
        // Key-up pauses and shows the button.
        live.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, button.visibility)
        // The button hides itself after a delay, which waitUntil reaches by advancing the looper's
        // clock in 100 ms steps.
        waitUntil { button.visibility == View.GONE }
        // The media play/pause key toggles the same way, here resuming playback.
        live.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        waitUntil { player.isPlaying }
    }

    @Test
    fun pausesWithTheScreenAndResumes() {
        stubs.Backend.start()
        val controller = buildLive()
        val player = controller.get().player()
        waitUntil { player.isPlaying }
        // Pausing the activity drops playWhenReady; resuming sets it back and playback continues.
        controller.pause()
        assertFalse(player.playWhenReady)
        controller.resume()
        waitUntil { player.isPlaying }
        // After destroy the player is idle, so nothing keeps playing or buffering.
        controller.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    @Test
    fun leftWhileBufferingItDoesNotPlayBehindTheScreen() {
        // A server that takes the connection and never answers keeps the stream buffering.
        ServerSocket(0).use { silent ->
            val controller = buildLive("http://localhost:${silent.localPort}/index.m3u8")
            val player = controller.get().player()
            // Checked at once: the silent server holds the state at buffering, so the pause check
            // covers a player that has not started playing.
            assertEquals(Player.STATE_BUFFERING, player.playbackState)
            controller.pause()
            assertFalse(player.playWhenReady)
            controller.resume()
            assertTrue(player.playWhenReady)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun videoPlayerLoadsTheVideoWhenReadyAndCenterToggles() {
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent().putExtra("videoId", "vid101aaaaa"))
            .setup().get()
        var webView: View = activity.findViewById(R.id.playerView)
        // The YouTube view wraps its WebView in layers; following first children reaches it.
        while (webView !is WebView) webView = (webView as ViewGroup).getChildAt(0)
        val web = shadowOf(webView)
        // The host reports the network up to the view's network callback, which then initializes the player.
        val network = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        // The page is loaded once the network callback fires; its player options must turn off
        // controls and load captions.
        waitUntil { web.lastLoadDataWithBaseURL != null }
        val page = web.lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("\"controls\":0") && page.contains("\"cc_load_policy\":1"))
        val bridge = web.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // These are the callbacks the page script would send; only after them does the player load
        // the video.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        // loadVideo's first argument is the id from the videoId extra; the rest of the call is not
        // checked.
        waitUntil { web.lastLoadedUrl?.startsWith("javascript:loadVideo('vid101aaaaa'") == true }
        // With the player not yet reported playing, key-up on center asks it to play.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        waitUntil { web.lastLoadedUrl == "javascript:playVideo()" }
        // Reporting PLAYING and idling the looper lets the activity see the new state, so the next
        // toggle pauses instead of playing again.
        bridge.sendStateChange("PLAYING")
        shadowOf(Looper.getMainLooper()).idle()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        waitUntil { web.lastLoadedUrl == "javascript:pauseVideo()" }
    }
}
