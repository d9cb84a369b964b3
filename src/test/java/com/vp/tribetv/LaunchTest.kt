package com.vp.tribetv

import com.vp.tribetv.feature.HomeActivity
import com.vp.tribetv.feature.LauncherActivity
import com.vp.tribetv.feature.mobile.HomeMobileActivity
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
        assertEquals(listOf(3, 5), Constant.channelList.map { it.id })
    }

    @Test
    @Config(qualifiers = "television")
    fun tvSplashOpensTvHome() {
        reportLeanback()
        val intent = launchHomeIntent()
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("channel", 0))
    }

    @Test
    fun refusalShowsTheBackendMessage() {
        stubs.Backend.start()
        val data = File.createTempFile("data", ".json")
        data.writeText(File("stubs/data.json").readText().replace("\"app_id\": 8", "\"app_id\": 9"))
        System.setProperty("stubs.data", data.path)
        try {
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Unknown app_id: 8", ShadowToast.getTextOfLatestToast())
            assertEquals(null, shadowOf(launcher).peekNextStartedActivity())
        } finally {
            System.clearProperty("stubs.data")
        }
    }
}
