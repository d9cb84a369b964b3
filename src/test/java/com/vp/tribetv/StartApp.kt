/*
 * Walks the app from the launcher through each activity it starts, printing every screen's visible
 * text and players. Each round waits until the screen either queues another activity or shows
 * rows, prints its view tree, then builds the started activity from the queued intent; the walk
 * ends on the first screen that starts nothing.
 */
package com.vp.tribetv

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.vp.tribetv.feature.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: runs the app as Android starts it, under Robolectric (its host), against the backend
 * stand-in, and prints what each screen shows. `mvn -B test -Dtest=StartApp` runs it as a phone,
 * `-Dtv=true` as a TV. Where the app starts another activity, the host launches it with that intent.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        if (System.getProperty("tv") == "true") {
            // The leading plus adds the qualifier to the current configuration instead of
            // replacing it.
            RuntimeEnvironment.setQualifiers("+television")
            reportLeanback()
        }
        stubs.Backend.start()
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        while (true) {
            waitUntil {
                // A screen is ready once it has queued an intent or its recyclerVideos has
                // children; a screen that does neither within ten seconds fails the run.
                shadowOf(activity).peekNextStartedActivity() != null ||
                    (activity.findViewById<RecyclerView>(R.id.recyclerVideos)?.childCount ?: 0) > 0
            }
            show(activity)
            // nextStartedActivity removes the intent from the queue; null means this screen
            // started nothing, ending the walk.
            val next = shadowOf(activity).nextStartedActivity ?: break
            // The intent is passed in, so the new activity reads the same extras Android would
            // give it.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        // Hidden or gone views and everything under them are skipped.
        if (view.visibility != View.VISIBLE) return
        when {
            view is TextView && view.text.isNotEmpty() -> println("$indent${view.text}")
            view is PlayerView -> println("$indent[live player: ${view.player?.currentMediaItem?.localConfiguration?.uri}]")
            // Matched by simple class name, so no import of the YouTube view type is needed.
            view.javaClass.simpleName == "YouTubePlayerView" -> println("$indent[YouTube player]")
        }
        if (view is ViewGroup) {
            // Only RecyclerView children are indented, so list items stand out from the screen's
            // other text.
            val inner = if (view is RecyclerView) "$indent  " else indent
            for (i in 0 until view.childCount) print(view.getChildAt(i), inner)
        }
    }
}
