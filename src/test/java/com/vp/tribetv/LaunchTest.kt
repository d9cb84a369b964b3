/*
 * Checks where the launcher sends the user: the phone or TV home, with the first fetched channel
 * as the channel extra, and, on any failure, a toast with the failure's message while no activity
 * is started. Each failure case swaps the data file stubs.Backend serves, through the stubs.data
 * system property, before building a new launcher.
 */
package com.vp.tribetv

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.vp.tribetv.feature.HomeActivity
import com.vp.tribetv.feature.LauncherActivity
import com.vp.tribetv.feature.mobile.HomeMobileActivity
import com.vp.tribetv.network.StatusCode
import com.vp.tribetv.uils.Constant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun phoneSplashOpensMobileHomeWithFirstChannel() {
        val intent = launchHomeIntent()
        assertEquals(HomeMobileActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("channel", 0))
        // Launching also fills Constant.channelList, in the order the backend returns channels.
        assertEquals(listOf(3, 5), Constant.channelList.map { it.id })
    }

    @Test
    @Config(qualifiers = "television")
    fun tvSplashOpensTvHome() {
        // Both the television qualifier and the leanback feature are in place before launching, as
        // on a TV.
        reportLeanback()
        val intent = launchHomeIntent()
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("channel", 0))
    }

    @Test
    fun failuresShowTheirMessageAndStayOnTheSplash() {
        // Started here since each pass builds the launcher directly instead of through
        // launchHomeIntent.
        stubs.Backend.start()
        val served = File("stubs/data.json").readText()
        // Same data with an empty channels array: the request succeeds but there is no first
        // channel, which ends in the generic server-error message.
        val noChannels = JsonParser.parseString(served).asJsonObject.apply { add("channels", JsonArray()) }
        // The first case changes the served app_id so the app's own 8 is no longer known and
        // expects the server's message verbatim; the other two expect the generic message.
        for ((data, message) in listOf(
            served.replace("\"app_id\": 8", "\"app_id\": 9") to "Unknown app_id: 8",
            noChannels.toString() to StatusCode.SERVER_ERROR_MESSAGE,
            // No data file: the stand-in drops the connection, as a lost network does.
            null to StatusCode.SERVER_ERROR_MESSAGE
        )) {
            val file = File.createTempFile("data", ".json")
            // A deleted temp file gives a path that does not exist, for the dropped-connection
            // case.
            if (data == null) file.delete() else file.writeText(data)
            System.setProperty("stubs.data", file.path)
            try {
                // The toast count spans the whole test, so the wait compares with the count before
                // this pass rather than with zero.
                val toasts = ShadowToast.shownToastCount()
                val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
                waitUntil { ShadowToast.shownToastCount() > toasts }
                assertEquals(message, ShadowToast.getTextOfLatestToast())
                // peek leaves any queued intent in place; null proves the launcher started
                // nothing.
                assertEquals(null, shadowOf(launcher).peekNextStartedActivity())
            } finally {
                System.clearProperty("stubs.data")
            }
        }
    }
}
