/*
 * Launches MainActivity and checks its bottom tabs: the pager has two pages, the message tab's
 * indicator shows first, and a tap on the my tab switches the pager and moves the indicator.
 */
package com.alsavik.app.mvp.ui.activity

import android.view.View
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsTabsAndPagerAndTabsSwitchPages() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val b = activity.mViewBinding
                assertEquals(View.VISIBLE, b.tabMessage.visibility)
                assertEquals(View.VISIBLE, b.tabMy.visibility)
                // An itemCount of 2 means one pager page per tab.
                assertEquals(2, b.viewPage.adapter!!.itemCount)
                assertEquals(View.VISIBLE, b.tabMessageIndicator.visibility)
                // INVISIBLE rather than GONE, so a hidden indicator keeps its layout space.
                assertEquals(View.INVISIBLE, b.tabMyIndicator.visibility)

                b.tabMy.performClick()
                // Idles so the pager's page change and the tab update have run before the checks.
                ShadowLooper.idleMainLooper()
                assertEquals(MainActivity.PAGE_MY, b.viewPage.currentItem)
                assertTrue(b.tabMy.isSelected)
                assertEquals(View.VISIBLE, b.tabMyIndicator.visibility)
                assertEquals(View.INVISIBLE, b.tabMessageIndicator.visibility)
            }
        }
    }
}
