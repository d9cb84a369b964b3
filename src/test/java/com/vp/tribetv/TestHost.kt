/*
 * Shared test helpers: a bounded wait that advances the main looper, a launcher run that yields
 * the home intent, and a switch that reports a TV device.
 */
package com.vp.tribetv

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.vp.tribetv.feature.LauncherActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its delayed tasks, up to [step]) until [done] holds, for at most ten seconds. */
fun waitUntil(step: Duration = Duration.ofMillis(100), done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // idleFor moves the paused looper's clock by step, so tasks posted up to that far ahead
        // run each round.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        // The pause gives background threads, such as network calls, real time to post their
        // results to the looper.
        Thread.sleep(20)
    }
    // Checked once more after the loop, so a condition met on the last round still passes;
    // otherwise the test fails with timed out.
    assertTrue("timed out", done())
}

/** Runs the launcher against the backend stand-in and returns the intent it starts the home screen with. */
fun launchHomeIntent(): Intent {
    stubs.Backend.start()
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    waitUntil { shadowOf(launcher).peekNextStartedActivity() != null }
    // nextStartedActivity removes the intent from the queue before returning it.
    return shadowOf(launcher).nextStartedActivity
}

/** Makes the package manager report the leanback feature, as a TV does. */
fun reportLeanback() {
    // Set on the application's package manager, so any activity started afterwards sees the
    // leanback feature.
    shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
}
