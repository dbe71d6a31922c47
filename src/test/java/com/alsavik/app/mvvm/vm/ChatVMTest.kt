package com.alsavik.app.mvvm.vm

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alsavik.app.net.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.LocationRoutes
import stub.backend.SIGNED_IN_USER_ID
import testsupport.startBackend
import testsupport.waitFor
import tools.AccountManager
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ChatVMTest {

    /** Runs updateLocation and returns the loading states it went through. */
    private fun updateLocation(): List<Boolean> {
        val vm = ChatVM()
        val loading = mutableListOf<Boolean>()
        vm.loading().observeForever { loading += it }
        val toasts = ShadowToast.shownToastCount()
        vm.updateLocation()
        waitFor { ShadowToast.shownToastCount() > toasts && loading.lastOrNull() == false }
        return loading
    }

    /** utilcode's ToastUtils shows its text in the toast's own view. */
    private fun toastText(): String? = textIn(ShadowToast.getLatestToast().view!!)

    private fun textIn(v: View): String? = (v as? TextView)?.text?.toString()
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textIn(g.getChildAt(it)) } }

    @Test
    fun updateLocationSubmitsTheServiceCoordinatesAndToastsSuccess() {
        val backend = startBackend()
        assertEquals(listOf(true, false), updateLocation())
        assertEquals("a3z", toastText())
        assertEquals(LocationRoutes.locationOf(SIGNED_IN_USER_ID), backend.group<LocationRoutes>().locations[SIGNED_IN_USER_ID])
    }

    @Test
    fun unreachableServiceOrNoCoordinatesToastsFailureAndSubmitsNothing() {
        val backend = startBackend()
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:$closedPort")
        try {
            assertEquals(listOf(true, false), updateLocation())
            assertEquals("a6k", toastText())
        } finally {
            System.setProperty(ApiClient.SERVER_PROPERTY, backend.url)
        }
        // Nobody signed in: the service answers without coordinates.
        AccountManager().clearAccount()
        assertEquals(listOf(true, false), updateLocation())
        assertEquals("a6k", toastText())
        assertTrue(backend.group<LocationRoutes>().locations.isEmpty())
    }
}
