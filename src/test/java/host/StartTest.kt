/*
 * Two tests start the app from its launcher in the host runner: one against a base URL where
 * nothing listens, one against the backend replacement. The first waits for the Splash dialog and
 * compares its texts with the app's text provider. The second records each activity the app starts
 * and checks their order. Each test sets the base URLs before it first gets the Application, so
 * with lazy loading they are in place when the Application is created.
 */
package host

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.app.Activity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.Server

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    @Test
    fun splashShowsItsConnectionErrorWhenNothingAnswersAtTheBaseUrls() {
        // Port 0 makes the system pick a free loopback port, and use closes the socket at once, so
        // nothing is likely to be listening at that URL.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        Host.setBaseUrls("http://localhost:$port")

        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.telvinor.android.Dataset", app.javaClass.name)
        val launcher = Host.launcherIntent(app)
        assertEquals("com.telvinor.android.activity.Splash", launcher.component?.className)
        // The cast gives access to the fragment manager that holds the dialog.
        val splash = Host.open(launcher).get() as FragmentActivity

        // This is a lambda so each call looks the fragment up again, because the dialog only
        // appears after the connection attempt fails.
        val dialogFragment = {
            splash.supportFragmentManager.findFragmentByTag(TakeawayAlertDialog.DIALOG_FRAGMENT_TAG) as DialogFragment?
        }
        // The app gets up to 30 seconds to fail to connect and show the dialog.
        Host.settle(Duration.ofSeconds(30)) { dialogFragment() != null }

        val fragment = dialogFragment()
        assertNotNull("Splash shows no dialog", fragment)
        val dialog = fragment!!.requireDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The texts are read in the same order as expected: title, message, positive button,
        // neutral button.
        val shown = listOf(
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString(),
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString(),
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString(),
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text.toString(),
        )
        // The expected texts come from the app's own text provider, so the check follows its
        // translations.
        val expected = listOf(
            TextProviderImpl.get(T.orders.empty_state.error_title),
            TextProviderImpl.get(T.takeaway.dialog.connection_problem_message),
            TextProviderImpl.get(T.takeaway.dialog.confirm_dialog),
            TextProviderImpl.get(T.orders.snackbar.error_button),
        )
        assertEquals(expected, shown)
        // A text of "..." means the provider had no text for that key.
        expected.forEach { assertNotEquals("a translation key has no text", "...", it) }
        // Robolectric records each started activity, so null here means Splash started nothing.
        assertNull("Splash went on to another screen", shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun splashLoadsItsConfigurationFromTheBackendAndOpensTheRestaurantList() {
        val server = Server.start(0)
        try {
            Host.setBaseUrls(server.baseUrl())
            val screens = mutableListOf<String>()
            // Screens are added in the order follow reaches them.
            Host.follow(Host.launcherIntent(RuntimeEnvironment.getApplication()), Duration.ofSeconds(30)) { activity: Activity ->
                screens += activity.javaClass.simpleName
            }
            // Comparing whole lists also fails if any further screen opens after the restaurant
            // list.
            assertEquals(listOf("Splash", "RestaurantListActivity"), screens)
        } finally {
            server.stop()
        }
    }
}
