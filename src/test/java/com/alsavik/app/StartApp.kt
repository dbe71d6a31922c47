/*
 * Launches the main screen under Robolectric and prints its visible view tree, indenting each view
 * by depth and showing its resource name and text. It asserts nothing; the output is for a person
 * reading the test log.
 */
package com.alsavik.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.alsavik.app.mvp.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.startBackend

/**
 * Starts the app in its host, Robolectric, from its launcher, with the stand-in backend in-process
 * and its test user signed in, and prints what the screen shows.
 * Run with `mvn test -Dtest=StartApp` (its name keeps it out of the plain `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        startBackend()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            // Gives background work real time to finish, then idles again so the results it posted
            // to the main thread are applied.
            Thread.sleep(1000)
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                println("== ${activity.javaClass.simpleName} ==")
                printTree(activity.window.decorView, 0)
            }
        }
    }

    /**
     * Walks depth first, printing only views that carry an app resource name or non-empty text.
     */
    private fun printTree(view: View, depth: Int) {
        // A hidden view and its whole subtree are skipped.
        if (view.visibility != View.VISIBLE) return
        // The top byte 0x7f marks ids in the app package's resource space, so framework ids and
        // View.NO_ID give no name; runCatching turns a missing entry into null.
        val name = if (view.id ushr 24 == 0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // A view with neither a name nor text is not printed, but its children still are, one
        // level deeper.
        if (name != null || text.isNotEmpty()) println("  ".repeat(depth) + view.javaClass.simpleName + (name?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }
}
