/*
 * Runs ChatVM.updateLocation against the stub backend and checks its loading states, its toast and
 * the locations the backend stored. The helper observes loading() for good, notes the toast count,
 * and waits for a new toast with loading back at false, so each run returns the sequence it saw.
 * Success toasts "a3z" and stores the signed-in user's coordinates. An unreachable server or a
 * signed-out account toasts "a6k" and stores nothing.
 */
package com.alsavik.app.mvvm.vm

import com.alsavik.app.net.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.LocationRoutes
import stub.backend.SIGNED_IN_USER_ID
import testsupport.latestToastText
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

    @Test
    fun updateLocationSubmitsTheServiceCoordinatesAndToastsSuccess() {
        val backend = startBackend()
        assertEquals(listOf(true, false), updateLocation())
        assertEquals("a3z", latestToastText())
        assertEquals(LocationRoutes.locationOf(SIGNED_IN_USER_ID), backend.group<LocationRoutes>().locations[SIGNED_IN_USER_ID])
    }

    @Test
    fun unreachableServiceOrNoCoordinatesToastsFailureAndSubmitsNothing() {
        val backend = startBackend()
        // Binding port 0 picks a free port, and closing the socket leaves that port without a
        // listener.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:$closedPort")
        try {
            assertEquals(listOf(true, false), updateLocation())
            assertEquals("a6k", latestToastText())
        } finally {
            // Restores the backend address before the signed-out run.
            System.setProperty(ApiClient.SERVER_PROPERTY, backend.url)
        }
        // Nobody signed in: the service answers without coordinates.
        AccountManager().clearAccount()
        assertEquals(listOf(true, false), updateLocation())
        assertEquals("a6k", latestToastText())
        assertTrue(backend.group<LocationRoutes>().locations.isEmpty())
    }
}
