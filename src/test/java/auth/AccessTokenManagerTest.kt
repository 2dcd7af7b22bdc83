/*
 * Checks that AccessTokenManager persists the access token. A fresh manager starts with none, a
 * token saved by one manager is read by a second one built on the same context, and deleting it
 * leaves none.
 */
package auth

import android.app.Application
import app.di.FlavorBuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessTokenManagerTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aSavedTokenIsReadBackUntilDeletedWithoutTheAndroidKeyStore() {
        val context = RuntimeEnvironment.getApplication()
        val manager = AccessTokenManager(context, FlavorBuildConfig(context))
        assertNull(manager.getAccessToken())

        manager.saveAccessToken("token-1")
        // A new instance reads the token back, so it is stored rather than held in the first
        // manager's memory.
        assertEquals("token-1", AccessTokenManager(context, FlavorBuildConfig(context)).getAccessToken())

        manager.deleteAccessToken()
        assertNull(manager.getAccessToken())
    }
}
