/*
 * Drives the app's screens under Robolectric against a backend that each test starts and stops.
 * The tests check the support assistant's contact reasons and contact form, the e-mail fallback
 * when the chat is offline, and the sidebar feedback survey. Each next screen is opened by taking
 * the intent the previous one started and passing it to Host.open. Host.settle then waits either
 * for a fixed time or until a condition holds within the budget. Compose screens are read through
 * their merged semantics trees: composeNodes finds the Compose roots in the view tree, and
 * composeTexts, composeButtons and tap filter those nodes by text and click action.
 */
package jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.getfeedback.GetFeedbackActivityImpl
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.assistant.AssistantContactFormActivity
import host.Host
import host.HostRunner
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Server
import zendesk.chat.Chat

/** Support (the assistant's contact reasons, their detail, the contact form, chat falling back) and the feedback survey. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SupportTest {

    /**
     * Upper bound for the condition-based settles; the fixed-time settles use their own shorter
     * durations.
     */
    private val budget = Duration.ofSeconds(20)
    private lateinit var server: Server

    @Before
    fun backend() {
        server = Server.start(0)
        // The contact form test expects a URL built from server.baseUrl(), so the app's base URLs
        // must point at this backend before any screen starts.
        Host.setBaseUrls(server.baseUrl())
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun assistantShowsContactReasonsTheirDetailAndTheContactForm() {
        val list = Locations.startApp()
        login(list)
        val assistant = openAssistant()
        Host.settle(budget) { composeTexts(assistant).contains("Payment") }
        val reasons = composeTexts(assistant)
        // The wait checks only for "Payment", so this assertion assumes the header and the other
        // reasons have rendered by then.
        assertTrue("contact reasons: $reasons", reasons.containsAll(listOf("How can we help?", "Where is my order?", "Change my order", "Payment")))

        // The detail opens inside the same activity, which is why the following checks still read
        // assistant.
        tap(assistant, "Payment")
        Host.settle(budget) { composeButtons(assistant).any { it == "Contact us" } }
        assertTrue("detail: ${composeTexts(assistant)}", composeButtons(assistant).contains("Contact us"))

        tap(assistant, "Contact us")
        val form = nextScreen(assistant) as AssistantContactFormActivity
        // The shadow records the URL last passed to the WebView, so this checks the form page that
        // was asked for, not one that was served.
        val page = shadowOf(form.findViewById<WebView>(com.telvinor.support.R.id.webView)).lastLoadedUrl
        assertEquals("${server.baseUrl()}/contact/payment", page)
        // The form page's host gets the signed-in user's token from the backend as its (secure) jwt cookie.
        val cookie = CookieManager.getInstance().getCookie("https://localhost").orEmpty()
        // orEmpty turns a missing cookie into a failed match rather than a null error; for example
        // "jwt=jwt.abc123; x=1" matches.
        assertTrue("cookie: $cookie", cookie.matches(Regex("jwt=jwt\\.\\w+.*")))
    }

    @Test
    fun chatOfflineFallsBackToEmailWhenTheAssistantCantLoad() {
        // The feature is set before the app starts, and its supportedFlows includes ASSISTANT.
        server.setFeature("customer_support_chat", mapOf("configuration" to
            """{"accountKey":"acc-1","appIdentifier":"app-1","department":"Orders","scooberDepartment":"Delivery","tags":["app"],"supportedFlows":["ASSISTANT","ORDER_SCREEN"]}"""))
        val list = Locations.startApp()
        login(list)
        // The backend stops only after login, which needs it, so the assistant itself fails to
        // load and shows its error screen.
        server.stop()
        val assistant = openAssistant()
        // At least two clickable nodes mark the error screen's actions as rendered.
        Host.settle(budget) { composeButtons(assistant).size >= 2 }
        // The error screen's first action contacts support: the chat, here offline, then e-mail.
        tap(assistant, composeButtons(assistant).first { it.isNotBlank() })
        Host.settle(budget) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A non-null providers() is the test's evidence that the chat was reached before the
        // e-mail fallback.
        assertNotNull("the chat was not asked", Chat.INSTANCE.providers())
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("no e-mail fallback shown: ${Host.describe(assistant)}", dialog)
        // No e-mail app here: the code's own fallback names the country's support address.
        val shown = Locations.texts(dialog.window!!.decorView).joinToString(" ")
        assertTrue("dialog shows $shown", shown.contains("support@renvalio.example"))
    }

    @Test
    fun feedbackSurveyFromTheSidebarIsSent() {
        // Two passive forms serve the same SidebarMenu flow, so the test can check that only the
        // one in the app's language appears.
        server.setFeature("feedback_form", mapOf("configuration" to
            """{"applicationId":"ub-app","supportedFlows":[{"flowLocation":"SidebarMenu","passiveForms":[{"formId":"form-en","language":"en"},{"formId":"form-da","language":"da"}]}]}"""))
        val list = Locations.startApp()
        val item = list.sidebar.binding.sidebarGetFeedback
        // The item becomes visible only once the served survey has been read, so the drawer is
        // opened after that.
        Host.settle(budget) { item.visibility == View.VISIBLE }
        list.openDrawer()
        Host.settle(Duration.ofSeconds(1))
        // The click is sent to the inner sidebarItem view, not to the wrapper the binding exposes.
        assertTrue(item.findViewById<View>(R.id.sidebarItem).performClick())
        val survey = nextScreen(list) as GetFeedbackActivityImpl
        Host.settle(budget) { Locations.texts(survey.window.decorView).any { it.startsWith("form-") } }
        val shown = Locations.texts(survey.window.decorView)
        // The form of the app's language (English here) is the one shown.
        assertTrue("survey shows $shown", shown.contains("form-en") && !shown.contains("form-da"))
        // first throws if no Button shows "Send"; buttons lists them in layout order.
        buttons(survey.window.decorView).first { it.text == "Send" }.performClick()
        Host.settle(budget) { survey.isFinishing }
        assertTrue(survey.isFinishing)
    }

    @Test
    fun noFeedbackSurveyServedHidesTheSidebarItem() {
        val list = Locations.startApp()
        Host.settle(Duration.ofSeconds(3))
        // Nothing is served for feedback_form here, and absence can't be awaited, so a fixed wait
        // comes before the check.
        assertFalse("the feedback item shows with no survey served", list.sidebar.binding.sidebarGetFeedback.visibility == View.VISIBLE)
    }

    // --- steps ---

    /** Opens the assistant as order details does, for an order of the signed-in user. */
    private fun openAssistant(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = AssistantActivity.newIntent(app, "ABC123", "order-1", "Test User", "test.user@example.com", "order_details", "1", false)
        // get() yields the started activity; the settle gives the assistant time to start loading
        // before callers poll it.
        return Host.open(intent).get().also { Host.settle(Duration.ofSeconds(1)) }
    }

    /** Signs in with the backend's account from the sidebar's sign-in button. */
    private fun login(list: RestaurantListActivity) {
        list.openDrawer()
        Host.settle(Duration.ofSeconds(1))
        assertTrue(list.sidebar.binding.sidebarSignInButton.performClick())
        // Peeking leaves the intent queued for nextScreen and keeps it as the request whose result
        // is delivered below.
        val request = shadowOf(list).peekNextStartedActivity()
        val login = nextScreen(list) as LoginActivity
        login.binding.loginEmailEditText.findViewById<EditText>(R.id.internalEditText).setText("test.user@example.com")
        login.binding.loginPasswordEditText.findViewById<EditText>(R.id.internalEditText).setText("Test1234!")
        assertTrue(login.binding.loginConfirmButton.performClick())
        Host.settle(budget) { login.isFinishing }
        assertTrue("still on ${Host.describe(login)}", login.isFinishing)
        // The login's result code and intent are handed to the list by hand as the answer to the
        // peeked request, so the list can react to the sign-in.
        shadowOf(list).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        Host.settle(Duration.ofSeconds(2))
    }

    /** Opens the screen [from] started last. */
    private fun nextScreen(from: Activity): Activity {
        // The activity's own started intents are checked first, then the application's, covering
        // screens started through the application context.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} opened nothing", intent)
        return Host.open(intent).get().also { Host.settle(Duration.ofSeconds(2)) }
    }

    /**
     * Depth-first in child order, so callers picking the first match get the earliest Button in
     * the layout.
     */
    private fun buttons(view: View): List<TextView> = when (view) {
        is android.widget.Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The merged semantics nodes of the Compose content [activity] shows. */
    private fun composeNodes(activity: Activity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * The search stops at a RootForTest view and does not descend into it; each root found gives
     * one semantics tree.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Several text values are joined with spaces, for example ["Contact", "us"] gives "Contact
     * us"; a node without text gives "".
     */
    private fun text(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()

    private fun composeTexts(activity: Activity): List<String> = composeNodes(activity).map(::text).filter { it.isNotBlank() }

    /**
     * Unlike composeTexts, blank labels are kept, for example for icon-only buttons, which is why
     * the chat test picks the first non-blank one.
     */
    private fun composeButtons(activity: Activity): List<String> =
        composeNodes(activity).filter { it.config.contains(SemanticsActions.OnClick) }.map(::text)

    /** Taps the clickable Compose element showing [label]. */
    private fun tap(activity: Activity, label: String) {
        // The label must equal the node's whole joined text; on no match, the error lists the
        // clickable labels that are on screen.
        val node = composeNodes(activity).firstOrNull { it.config.contains(SemanticsActions.OnClick) && text(it) == label }
            ?: error("nothing to tap showing $label: ${composeButtons(activity)}")
        // The click is invoked directly through the semantics action rather than by a touch event,
        // then given a second to take effect.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle(Duration.ofSeconds(1))
    }
}
