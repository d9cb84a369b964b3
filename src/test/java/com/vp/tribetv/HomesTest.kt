/*
 * Drives both home screens under Robolectric from the launcher's real intent, covering the TV side
 * menu's keys, the phone drawer, the about and contact pages, the preview card's choice of player
 * and the video rows. Data arrives from stubs.Backend asynchronously, so every step that depends
 * on loading goes through waitUntil, which runs the main looper until the condition holds. Homes
 * start from launchHomeIntent so they get the channel the launcher chose; phoneHome can override
 * it through the channel extra.
 */
package com.vp.tribetv

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.vp.tribetv.base.BaseViewModel.ResultOf
import com.vp.tribetv.feature.HomeActivity
import com.vp.tribetv.feature.LivePlayerActivity
import com.vp.tribetv.feature.mobile.HomeMobileActivity
import com.vp.tribetv.feature.side_menu.AboutUsFragment
import com.vp.tribetv.feature.side_menu.HomeFragment
import com.vp.tribetv.feature.side_menu.videos.VideoPlayerActivity
import com.vp.tribetv.feature.side_menu.videos.VideosFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomesTest {

    /**
     * 3 is the first channel the launcher picks; channel 5 is the one whose link is on YouTube.
     */
    private fun phoneHome(channel: Int = 3): HomeMobileActivity {
        val intent = launchHomeIntent().putExtra("channel", channel)
        val home = Robolectric.buildActivity(HomeMobileActivity::class.java, intent).setup().get()
        // The home is usable only once its container holds HomeFragment; returning earlier would
        // race the first fragment transaction.
        waitUntil { home.fragment() is HomeFragment }
        return home
    }

    private fun tvHome(): HomeActivity {
        // Set before launchHomeIntent so the launcher runs as on a TV; the tests also carry the
        // television qualifier for the TV layouts.
        reportLeanback()
        val home = Robolectric.buildActivity(HomeActivity::class.java, launchHomeIntent()).setup().get()
        waitUntil { home.fragment() is HomeFragment }
        return home
    }

    /** A D-pad press while the view [id] has focus. */
    private fun FragmentActivity.press(id: Int, key: Int) {
        // Focus first, because key events go to the focused view.
        findViewById<View>(id).requestFocus()
        // No matching key-up is sent, so these presses reach only handlers that act on
        // ACTION_DOWN.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
    }

    /** Robolectric draws no frames: computeScroll is what a frame runs to move the drawer. */
    private fun DrawerLayout.drawerShown(): Boolean {
        computeScroll()
        return isDrawerOpen(GravityCompat.START)
    }

    /**
     * Null until the first fragment transaction has run.
     */
    private fun FragmentActivity.fragment() = supportFragmentManager.findFragmentById(R.id.container)

    /** The texts of the rows on screen once [recycler] has [count] rows. */
    private fun rows(recycler: RecyclerView, count: Int, text: Int): List<String> {
        // Both conditions matter: the adapter can report its rows before layout has created any
        // child views.
        waitUntil { recycler.adapter?.itemCount == count && recycler.childCount > 0 }
        // Only attached children are read, so rows scrolled off screen are not included.
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(text).text.toString() }
    }

    @Test
    @Config(qualifiers = "television")
    fun tvMenuOpensSwitchesClosesAndLeaves() {
        val home = tvHome()
        val logo = home.findViewById<View>(R.id.imgLogo)
        // Left from the Home item expands the menu, which shows the logo.
        home.press(R.id.layoutHome, KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(View.VISIBLE, logo.visibility)
        home.press(R.id.layoutVideos, KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { home.fragment() is VideosFragment }
        // Picking Videos collapses the menu again, hiding the logo, and only the picked item stays
        // activated.
        assertEquals(View.GONE, logo.visibility)
        assertTrue(home.findViewById<View>(R.id.layoutVideos).isActivated)
        assertFalse(home.findViewById<View>(R.id.layoutHome).isActivated)

        home.press(R.id.layoutVideos, KeyEvent.KEYCODE_DPAD_LEFT)
        // Left reopened the menu; this back press is consumed by closing it, so the logo is gone
        // and the home does not finish.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, logo.visibility)
        assertFalse(home.isFinishing)

        // The channel-list item finishes the home activity instead of replacing the fragment.
        home.press(R.id.layoutChannelList, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(home.isFinishing)
    }

    @Test
    @Config(qualifiers = "television")
    fun tvAboutThenContactShowTheirOwnTexts() {
        val home = tvHome()
        home.press(R.id.layoutAboutUs, KeyEvent.KEYCODE_DPAD_CENTER)
        // An empty content text means the page is still loading, so the wait is on the text, not
        // on the fragment alone.
        waitUntil { (home.fragment() as? AboutUsFragment)?.binding?.txtAboutUsContent?.text?.isNotEmpty() == true }
        val about = (home.fragment() as AboutUsFragment).binding
        // The TV layout has a title view; the phone layout lacks it, which is why the phone test
        // expects a null txtTitle.
        assertEquals("about", about.txtTitle!!.text)
        assertEquals("We stream live sport and shows to phones and TVs.", about.txtAboutUsContent.text.toString())
        home.press(R.id.layoutContactUs, KeyEvent.KEYCODE_DPAD_CENTER)
        // The about page's fragment type is reused for contact, so the wait requires a different
        // binding from the about one; otherwise the about text already on screen would satisfy it
        // at once.
        waitUntil { (home.fragment() as? AboutUsFragment)?.binding?.takeIf { it !== about }?.txtAboutUsContent?.text?.isNotEmpty() == true }
        val contact = (home.fragment() as AboutUsFragment).binding
        assertEquals("contact", contact.txtTitle!!.text)
        assertEquals("Write to us at hello@media.example or call +1 555 0100.", contact.txtAboutUsContent.text.toString())
    }

    @Test
    fun phoneDrawerPicksScreenAndBackClosesIt() {
        val home = phoneHome()
        val binding = home.binding
        assertEquals("Version 3.2", binding.txtVersion.text)
        binding.imageMenu.performClick()
        // drawerShown steps the drawer's slide, so opening takes several rounds of the wait.
        waitUntil { binding.drawerLayout.drawerShown() }
        binding.layoutVideos.performClick()
        // Picking an item both swaps the fragment and closes the drawer; the title then names the
        // picked screen.
        waitUntil { home.fragment() is VideosFragment && !binding.drawerLayout.drawerShown() }
        assertEquals("videos", binding.textTitle.text)

        binding.imageMenu.performClick()
        waitUntil { binding.drawerLayout.drawerShown() }
        // With the drawer open, back closes it instead of leaving; only the second press finishes
        // the home.
        home.onBackPressedDispatcher.onBackPressed()
        waitUntil { !binding.drawerLayout.drawerShown() }
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun phoneAboutAndContactShowTheirTexts() {
        for ((item, text) in listOf(
            R.id.layoutAboutUs to "We stream live sport and shows to phones and TVs.",
            R.id.layoutContactUs to "Write to us at hello@media.example or call +1 555 0100."
        )) {
            // A new home per item, so each pass starts from HomeFragment and not from the page the
            // last pass left.
            val home = phoneHome()
            home.findViewById<View>(item).performClick()
            waitUntil { (home.fragment() as? AboutUsFragment)?.binding?.txtAboutUsContent?.text?.toString() == text }
            // The phone layout has no title view, so this binding field is null.
            assertEquals(null, (home.fragment() as AboutUsFragment).binding.txtTitle)
        }
    }

    @Test
    fun phoneAboutOutlivesTheHomesRecreation() {
        val controller = Robolectric.buildActivity(HomeMobileActivity::class.java, launchHomeIntent()).setup()
        controller.get().findViewById<View>(R.id.layoutContactUs).performClick()
        waitUntil { controller.get().fragment() is AboutUsFragment }
        // recreate destroys and rebuilds the activity with its saved state; the rebuilt home must
        // come back with HomeFragment in the container.
        controller.recreate()
        waitUntil { controller.get().fragment() is HomeFragment }
    }

    @Test
    fun liveChannelPreviewOpensLivePlayerAndShowsRows() {
        val home = phoneHome()
        val binding = (home.fragment() as HomeFragment).binding
        // Channel 3 is a live stream: the preview puts a PlayerView into layoutPlayer and hides
        // playerView.
        assertTrue(binding.layoutPlayer.getChildAt(0) is PlayerView)
        assertEquals(View.GONE, binding.playerView.visibility)
        // Waits for both category rows; Highlights is the first in the served data for channel 3.
        assertEquals("Highlights", rows(binding.recyclerVideos, 2, R.id.txtCategory)[0])
        binding.cardVideo.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(LivePlayerActivity::class.java.name, started.component!!.className)
        // The live card hands the channel's stream URL to LivePlayerActivity under the streamUrl
        // extra.
        assertEquals("https://media.example/live/index.m3u8", started.getStringExtra("streamUrl"))
    }

    @Test
    fun youtubeChannelPreviewOpensVideoPlayer() {
        val home = phoneHome(channel = 5)
        val binding = (home.fragment() as HomeFragment).binding
        // Channel 5 links to YouTube, so the preview flips: layoutPlayer hidden, playerView shown.
        assertEquals(View.GONE, binding.layoutPlayer.visibility)
        assertEquals(View.VISIBLE, binding.playerView.visibility)
        binding.cardVideo.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        // The id is the last segment of the channel's youtu.be link, the link BackendTest reads
        // for this channel.
        assertEquals("chan5video1", started.getStringExtra("videoId"))
    }

    @Test
    fun videosScreenShowsRowsAndOpensPickedVideo() {
        val home = phoneHome()
        home.findViewById<View>(R.id.layoutVideos).performClick()
        waitUntil { home.fragment() is VideosFragment }
        val list = (home.fragment() as VideosFragment).binding.recyclerVideos
        // Rows are the categories in server order; each holds its own horizontal list of videos.
        assertEquals(listOf("Highlights", "Interviews"), rows(list, 2, R.id.txtCategory))
        val firstRow = list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerVideos)
        assertEquals(listOf("Season opener", "Best goals"), rows(firstRow, 2, R.id.txtVideoTitle))
        // Clicking the second card sends that video's id, the end of its link, to the video
        // player.
        firstRow.getChildAt(1).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("vid102bbbbb", started.getStringExtra("videoId"))
    }

    @Test
    fun videosOfflineEndsInAFailureAndHidesTheProgress() {
        val home = phoneHome()
        // Pointed at a missing data file only after the home has loaded, so just the Videos
        // request fails.
        System.setProperty("stubs.data", "stubs/missing.json")
        try {
            home.findViewById<View>(R.id.layoutVideos).performClick()
            // The failure is observed on the view model's categoryResponse; the next check
            // requires that no progress dialog is left showing.
            waitUntil { (home.fragment() as? VideosFragment)?.viewModel?.categoryResponse?.value is ResultOf.Failure }
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        } finally {
            // Cleared in finally so later tests in the same JVM read the normal data file even if
            // this one fails.
            System.clearProperty("stubs.data")
        }
    }
}
