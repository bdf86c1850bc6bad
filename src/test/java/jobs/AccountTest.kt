/*
 * Drives the app end to end under Robolectric against a local backend, covering sign-in, two-step
 * verification, social sign-in, sign-up, password reset, marketing preferences, stamp cards,
 * loyalty points, company allowance and the inbox. Each test starts at the restaurant list through
 * restaurantList, then uses openFromSidebar to open the drawer and tap an item. next opens
 * whatever screen the last tap started, and returnResult hands a finished screen's result back to
 * the screen that started it. The tests share the single server and the started field. next
 * overwrites started, so a caller that needs a screen's request intent must read started before
 * calling next again.
 */
package jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.core.view.isVisible
import com.telvinor.android.R
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.inbox.InboxActivity
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.LoginVerificationActivity
import com.telvinor.android.activity.sidebar.VerifyAccountActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.logs.ITakeawayLog
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.ui.widget.TakeawayEditText
import host.Host
import host.HostRunner
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.Server

/** Account, loyalty, company allowance and inbox, run from the sidebar of the restaurant list. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountTest {

    /**
     * Default wait for each Host.settle condition, and also how long the held backend answer in
     * the retry test may block.
     */
    private val budget = Duration.ofSeconds(20)

    @Before
    fun backend() {
        // Runs before every test, so the shared server's address is always what the app reads,
        // whichever test runs first.
        Host.setBaseUrls(server.baseUrl())
    }

    companion object {
        /** One backend for the class: the app keeps the base URL it first read in static state. */
        private val server: Server by lazy { Server.start(0) }
    }

    @Test
    fun loginWithEmailAndPassword() {
        val list = restaurantList()
        login(list, "test.user@example.com", "Test1234!")
        // The sidebar shows the name the backend returns for this account, which proves the login
        // result reached the list.
        assertEquals("Test User", list.sidebar.binding.sidebarUserName.text.toString())
        // isShown is false while any ancestor is hidden, such as a closed drawer, so the plain
        // VISIBLE check also accepts the logout group when the sidebar itself is not on screen.
        assertTrue(list.sidebar.binding.sidebarLogoutGroup.isShown || list.sidebar.binding.sidebarLogoutGroup.visibility == android.view.View.VISIBLE)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheAppsMessage() {
        val list = restaurantList()
        val login = openFromSidebar(list) { sidebarSignInButton } as LoginActivity
        // Clears earlier toasts so the wait below only sees the toast raised by this sign-in.
        ShadowToast.reset()
        signIn(login, "test.user@example.com", "wrong-password")
        Host.settle(budget) { ShadowToast.getLatestToast() != null }
        assertEquals(TextProviderImpl.get(T.takeaway.login_dialog.login_failed), ShadowToast.getTextOfLatestToast())
        // A refused login keeps the screen open and its button out of the loading state, so the
        // user can try again.
        assertFalse(login.isFinishing)
        assertFalse(login.binding.loginConfirmButton.isLoading)
    }

    @Test
    fun loginWithTheVerificationCodeTheBackendAsksFor() {
        val list = restaurantList()
        val login = openFromSidebar(list) { sidebarSignInButton } as LoginActivity
        // Captured now because next, called below for the verification screen, overwrites started.
        val request = started
        signIn(login, "verify.user@example.com", "Test1234!")
        Host.settle(budget) { shadowOf(login).peekNextStartedActivity() != null }
        val verification = next(login) as LoginVerificationActivity
        val verificationRequest = started
        // The server keeps the code it issued for this address. A null here means the sign-in
        // never triggered a verification.
        val code = server.twoFactorCode("verify.user@example.com")
        assertNotNull("the backend sent no code", code)
        val fragment = verification.supportFragmentManager.findFragmentByTag(LoginVerificationActivity.TAG_VERIFICATION_FRAGMENT)!!
        val codeField = fragment.requireView().findViewById<TakeawayEditText>(R.id.verificationCode)
        // A wrong code first: the app's wrong-code message, with only the 'code sent' info shown.
        ShadowToast.reset()
        // Types a code that cannot match: 000000 unless that happens to be the real code, in which
        // case 111111.
        type(codeField, if (code == "000000") "111111" else "000000")
        assertTrue(fragment.requireView().findViewById<android.view.View>(R.id.signInButton).performClick())
        // Waits for either outcome, so a toast instead of a field error fails on the assertion
        // below rather than on a timeout.
        Host.settle(budget) { codeField.isErrorEnabled || ShadowToast.getLatestToast() != null }
        assertEquals(TextProviderImpl.get(T.takeaway.verification_code_dialog.code_invalid), codeField.getErrorText().toString())
        assertTrue(codeField.isErrorEnabled)
        assertTrue(fragment.requireView().findViewById<android.view.View>(R.id.verificationInfo).isShown)
        assertFalse(fragment.requireView().findViewById<android.view.View>(R.id.verificationResendInfo).isShown)
        assertFalse(fragment.requireView().findViewById<android.view.View>(R.id.resendButton).isShown)
        type(codeField, code!!)
        assertTrue(fragment.requireView().findViewById<android.view.View>(R.id.signInButton).performClick())
        Host.settle(budget) { verification.isFinishing }
        assertTrue("verification stays open: ${Host.describe(verification)}", verification.isFinishing)
        // Results are handed back in reverse order of opening, first verification to login, then
        // login to the list. Each receiver finishes or updates only after it gets its result.
        returnResult(login, verification, verificationRequest)
        assertTrue(login.isFinishing)
        returnResult(list, login, request)
        assertEquals("Vera Fy", list.sidebar.binding.sidebarUserName.text.toString())
    }

    @Test
    fun socialLoginReachesTheSignInSdk() {
        val list = restaurantList()
        val login = openFromSidebar(list) { sidebarSignInButton } as LoginActivity
        // The social buttons live in a fragment hosted in the socialLoginView container, not in
        // the login activity's own binding.
        val social = login.supportFragmentManager.findFragmentById(R.id.socialLoginView)!!.requireView()
        val google = social.findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.googleButton)
        val facebook = social.findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.facebookButton)
        assertTrue(google.isShown)
        assertEquals(TextProviderImpl.get(T.takeaway.sidebar.sign_in_google_button), google.text.toString().trim())
        val logged = mutableListOf<String>()
        // Collects every logged message. The list is guarded by its own lock because messages may
        // be published from other threads while the settle condition reads it.
        val log = object : ITakeawayLog {
            override fun onExceptionPublished(throwable: Throwable) = Unit
            override fun onMessagePublished(msg: String?) { msg?.let { synchronized(logged) { logged += it } } }
        }
        TakeawayLog.subscribe(log)
        try {
            // Google: the served sign-in SDK is asked for its sign-in intent and, without Play
            // services here, answers with its own failure, which the app logs.
            assertTrue(google.performClick())
            assertTrue(google.isLoading)
            // The Google flow ends asynchronously, so the test waits until the expected failure
            // line shows up in the log.
            Host.settle(budget) { synchronized(logged) { logged.any { it.startsWith("Google Sign In FAILED") } } }
            assertTrue("the sign-in SDK was not reached: $logged", synchronized(logged) { logged.any { it.startsWith("Google Sign In FAILED") } })
        } finally {
            // Unsubscribed in finally so a failed assertion does not leave this listener attached
            // for later tests.
            TakeawayLog.unsubscribe(log)
        }

        // Facebook: the served login SDK opens its own login screen.
        assertTrue(facebook.isShown)
        assertTrue(facebook.performClick())
        // Waits only briefly, because starting the Facebook screen needs no backend round trip.
        Host.settle(Duration.ofSeconds(3)) { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals("com.facebook.FacebookActivity", shadowOf(login).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun createAnAccountThenVerifyIt() {
        // The backend is shared by every test in the class, so this address must differ from the
        // one anExistingAddressIsRefused expects to be taken.
        val email = "new.user.j15@example.com"
        val list = restaurantList()
        val signup = openFromSidebar(list) { sidebarCreateAccountButton } as CreateAccountActivity
        with(signup.binding) {
            type(signupEmail, email)
            type(signupName, "Nina Ny")
            type(signupPassword, "Secret123!")
            type(signupPasswordConfirmation, "Secret123!")
            assertTrue(signupConfirmButton.performClick())
        }
        // A successful sign-up finishes the form and starts the verification screen. A failure
        // keeps it open, which the message reports.
        Host.settle(budget) { signup.isFinishing }
        assertTrue("account not created: ${Host.describe(signup)}", signup.isFinishing)
        val verify = next(signup) as VerifyAccountActivity
        assertEquals(email, verify.email)
        assertTrue(verify.binding.verifyAccountInfo.text.contains(email))
        // The e-mail comes from the brand the backend serves (stubs/backend/data/country.json), not from the country.
        assertEquals(
            TextProviderImpl.get(T.takeaway.create_account.verification_almost_there).replace("\$brand", "Renvalio").replace("\$user_email", email),
            verify.binding.verifyAccountInfo.text.toString()
        )

        // Resend the e-mail: the button shows loading until the answer comes.
        val resend = verify.binding.verifyAccountResendButton
        assertTrue(resend.performClick())
        assertTrue(resend.isLoading)
        // The loading state ends once the resend answer is handled, whether it succeeded or not.
        Host.settle(budget) { !resend.isLoading }
        assertFalse(resend.isLoading)

        // Before the link in the e-mail is followed, the login is refused as unverified.
        val login = openFromSidebar(list) { sidebarSignInButton } as LoginActivity
        ShadowToast.reset()
        signIn(login, email, "Secret123!")
        Host.settle(budget) { ShadowToast.getLatestToast() != null }
        assertEquals(TextProviderImpl.get(T.takeaway.create_account.verification_login_email_unverified), ShadowToast.getTextOfLatestToast())

        // Marks the address as verified on the server side, like following the e-mail link. It
        // returns whether the server knew the address.
        assertTrue(server.verifyAccount(email))
        // The same credentials now pass, which shows the earlier refusal came from the unverified
        // state.
        login(list, email, "Secret123!")
        assertEquals("Nina Ny", list.sidebar.binding.sidebarUserName.text.toString())
    }

    @Test
    fun anExistingAddressIsRefused() {
        val list = restaurantList()
        val signup = openFromSidebar(list) { sidebarCreateAccountButton } as CreateAccountActivity
        with(signup.binding) {
            type(signupEmail, "test.user@example.com")
            type(signupName, "Test User")
            type(signupPassword, "Secret123!")
            type(signupPasswordConfirmation, "Secret123!")
            assertTrue(signupConfirmButton.performClick())
            // A refused address keeps the form open, so the test waits for the button to leave
            // loading instead of waiting for the screen to finish.
            Host.settle(budget) { !signupConfirmButton.isLoading }
            assertFalse(signup.isFinishing)
            // The error appears inside the email field's own editTextError view, with the address
            // filled into the translated text.
            assertEquals(
                TextProviderImpl.get(T.takeaway.create_account.verification_email_already_used).replace("\$user_email", "test.user@example.com"),
                signupEmail.findViewById<android.widget.TextView>(R.id.editTextError).text.toString()
            )
        }
    }

    @Test
    fun forgotPasswordSendsTheResetRequest() {
        val list = restaurantList()
        val login = openFromSidebar(list) { sidebarSignInButton } as LoginActivity
        type(login.binding.loginEmailEditText, "test.user@example.com")
        // The link inside the password field opens the reset screen. The email is typed first
        // because the reset screen takes it over, as checked below.
        assertTrue(login.binding.loginPasswordEditText.findViewById<android.view.View>(R.id.editTextLink).performClick())
        val forgot = next(login) as ForgotPasswordActivity
        assertEquals("test.user@example.com", forgot.binding.forgotPasswordEmailAddress.text)
        ShadowToast.reset()
        assertTrue(forgot.binding.forgotPasswordConfirmButton.performClick())
        // On success the reset screen closes itself and shows its confirmation toast.
        Host.settle(budget) { forgot.isFinishing }
        assertEquals(TextProviderImpl.get(T.takeaway.login_dialog.reset_password_success), ShadowToast.getTextOfLatestToast())
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun forgotPasswordForAnUnknownAddress() {
        val list = restaurantList()
        val login = openFromSidebar(list) { sidebarSignInButton } as LoginActivity
        type(login.binding.loginEmailEditText, "nobody@example.com")
        assertTrue(login.binding.loginPasswordEditText.findViewById<android.view.View>(R.id.editTextLink).performClick())
        val forgot = next(login) as ForgotPasswordActivity
        ShadowToast.reset()
        assertTrue(forgot.binding.forgotPasswordConfirmButton.performClick())
        Host.settle(budget) { ShadowToast.getLatestToast() != null }
        assertEquals(TextProviderImpl.get(T.takeaway.login_dialog.reset_password_error_2), ShadowToast.getTextOfLatestToast())
        // An unknown address leaves the screen open with the button usable again.
        assertFalse(forgot.isFinishing)
        assertFalse(forgot.binding.forgotPasswordConfirmButton.isLoading)
    }

    @Test
    fun personalInformationAndMarketingPreferencesShownAndSaved() {
        val list = restaurantList()
        login(list, "test.user@example.com", "Test1234!")
        var info = openFromSidebar(list) { sidebarUserPersonalInfoButton } as PersonalInformationActivity
        // The switch counts as ready once it is enabled, which is when the current preference can
        // be read from it.
        Host.settle(budget) { info.binding.personalInformationSwitch.isEnabled }
        assertEquals("test.user@example.com", info.binding.personalInformationEmailInput.text)
        assertFalse(info.binding.personalInformationEmailInput.isEnabled)
        assertFalse("not subscribed yet", info.binding.personalInformationSwitch.isChecked)

        // Logged in, the switch saves at once and the app confirms it.
        info.binding.personalInformationSwitch.performClick()
        // Waits for both the save round trip (switch enabled again) and the snackbar confirming
        // it.
        Host.settle(budget) { info.binding.personalInformationSwitch.isEnabled && snackbarText(info) != null }
        assertEquals(TextProviderImpl.get(T.takeaway.personal_info.login_subscribe_toast), snackbarText(info))
        assertTrue(info.binding.personalInformationSwitch.isChecked)
        // Finishing forces a new screen to be opened below, so the checked state must come from
        // the backend rather than from this instance.
        info.finish()

        // Opened again, the screen shows the saved preference from the backend.
        info = openFromSidebar(list) { sidebarUserPersonalInfoButton } as PersonalInformationActivity
        // Polls until the reloaded preference arrives, then asserts it so a timeout gives a clear
        // message.
        Host.settle(budget) { info.binding.personalInformationSwitch.isChecked }
        assertTrue("the saved preference is not shown", info.binding.personalInformationSwitch.isChecked)
    }

    @Test
    fun stampCardsOpenWithTheTokenTheCodeAttaches() {
        // Stamp cards sit behind the ShowStampCardsOverview flag (off in jetfm_config.json): set on
        // through the app's local feature toggles, as its debug screen does.
        localFeatureToggle("ShowStampCardsOverview", true)
        // The flag is written before the app starts, so the sidebar is built with it already on.
        val list = restaurantList()
        login(list, "test.user@example.com", "Test1234!")
        assertTrue("no stamp cards item", list.sidebar.binding.sidebarStampCardsOverview.isVisible)

        // The stamp card redirection (deep link) the restaurant list handles: token, then the page.
        val app = RuntimeEnvironment.getApplication()
        // A second list instance started with the redirection extra, as the deep link would start
        // it. It goes on to open the stamp cards screen.
        val redirect = Host.open(Intent(app, RestaurantListActivity::class.java).putExtra("stamp_card_redirection_app_running", true)).get()
        Host.settle(budget) { shadowOf(redirect).peekNextStartedActivity() != null }
        val stampCards = next(redirect) as StampCardsOverviewActivity
        val url = shadowOf(stampCards.binding.webView).lastLoadedUrl
        // Only the path and query key are checked. The deepLinkId value is not fixed.
        assertTrue("stamp cards page: $url", url.contains("/user/stampcards?deepLinkId="))
        val cookie = android.webkit.CookieManager.getInstance().getCookie(url)
        // Matches a cookie named jwt whose value is "jwt." followed by 32 lowercase hex digits.
        assertTrue("no token cookie: $cookie", cookie != null && Regex("jwt=jwt\\.[0-9a-f]{32}").containsMatchIn(cookie))
    }

    @Test
    fun loyaltyPointsAndShop() {
        val list = restaurantList()
        login(list, "test.user@example.com", "Test1234!")
        val shop = list.sidebar.binding.sidebarLoyaltyShop
        // The points arrive after login, so the test waits until the accessory text starts with
        // the expected balance.
        Host.settle(budget) { shop.isVisible && (shop.accessoryView as android.widget.TextView).text.startsWith("120") }
        assertTrue("no loyalty shop item", shop.isVisible)
        assertEquals("120 " + TextProviderImpl.get(T.takeaway.sidebar.loyalty_points_abbreviation), (shop.accessoryView as android.widget.TextView).text.toString())
        val points = openFromSidebar(list) { sidebarLoyaltyShop } as LoyaltyPointsActivity
        // The shop page is the one the backend names for this user.
        assertEquals(server.baseUrl() + "/loyalty/5001?lang=en", shadowOf(points.binding.webView).lastLoadedUrl)
        // Opens a plain HTTP connection to the loaded URL to prove the backend serves that page.
        assertEquals("the shop page does not load", 200, (java.net.URL(shadowOf(points.binding.webView).lastLoadedUrl).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun companyAllowancePayWebViewAndOverview() {
        val list = restaurantList()
        login(list, "test.user@example.com", "Test1234!")
        // The sidebar shows the allowance the user can spend today.
        val allowance = list.sidebar.binding.sidebarAllowance
        val available = allowance.accessoryView as android.widget.TextView
        Host.settle(budget) { allowance.isVisible && available.text.isNotEmpty() }
        assertTrue("no allowance item", allowance.isVisible)
        // Only the leading amount is checked, because the rest of the text depends on currency
        // formatting.
        assertTrue("allowance shown: ${available.text}", available.text.startsWith("95"))

        // Its pay page opens with the token the code attaches as a cookie.
        val pay = openFromSidebar(list) { sidebarAllowance } as TakeawayPayWebViewActivity
        // The URL is loaded asynchronously once the token is obtained, so the test waits until the
        // WebView shadow records one.
        Host.settle(budget) { shadowOf(pay.binding.takeawayPayWebView).lastLoadedUrl != null }
        val url = shadowOf(pay.binding.takeawayPayWebView).lastLoadedUrl
        assertNotNull("the pay page is not loaded", url)
        assertTrue("the pay page is not on the backend: $url", url.startsWith(server.baseUrl() + "/"))
        assertEquals("the pay page does not load", 200, (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode)
        // The token cookie is a secure one, kept for the host's HTTPS origin (the stand-in serves plain HTTP).
        val cookie = android.webkit.CookieManager.getInstance().getCookie(url.replaceFirst("http://", "https://"))
        assertTrue("no token cookie: $cookie", cookie != null && Regex("jwt=jwt\\.[0-9a-f]{32}").containsMatchIn(cookie))

        // The allowance overview lists the daily and monthly balance.
        val overview = Host.open(AllowanceOverviewActivity.starterIntent(RuntimeEnvironment.getApplication())).get() as AllowanceOverviewActivity
        val rows = overview.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.allowanceOverviewBudgetRCV)
        Host.settle(budget) { rows.childCount > 0 }
        // Pairs each visible row's title with its remaining amount, in list order.
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.map {
            it.findViewById<android.widget.TextView>(R.id.allowanceTitle).text.toString() to it.findViewById<android.widget.TextView>(R.id.allowanceLeft).text.toString()
        }
        // Expects exactly two rows: today's balance first, then the monthly one.
        assertEquals(listOf(TextProviderImpl.get(T.takeaway.takeaway_pay_overview.today_balance), TextProviderImpl.get(T.takeaway.takeaway_pay_overview.monthly_balance)), shown.map { it.first })
        // The daily amount in the overview must equal what the sidebar showed.
        assertEquals(available.text.toString(), shown.first().second)
    }

    @Test
    fun allowanceOverviewRetryShowsItsLoadingStateWhileTheAnswerIsOnItsWay() {
        // Starts the app without logging in. The returned list is not needed.
        restaurantList()
        // A guest has no allowance card: the overview shows its error page with a retry button.
        val overview = Host.open(AllowanceOverviewActivity.starterIntent(RuntimeEnvironment.getApplication())).get() as AllowanceOverviewActivity
        val error = overview.binding.allowanceOverviewEmptyState
        val loading = overview.binding.allowanceLoadingLayout.root
        Host.settle(budget) { error.isVisible && !loading.isVisible }
        assertTrue("no error page: ${Host.describe(overview)}", error.isVisible && !loading.isVisible)

        // The backend holds its answers, as a slow connection would, while the retry waits.
        val answer = java.util.concurrent.CountDownLatch(1)
        // Delegates zone and time to the system clock, but every instant() call first waits on the
        // latch for up to budget seconds. A backend that reads this clock while answering
        // therefore holds its answer until countDown.
        val system = java.time.Clock.system(java.time.ZoneId.of("Europe/Copenhagen"))
        Server.setClock(object : java.time.Clock() {
            override fun getZone(): java.time.ZoneId = system.zone
            override fun withZone(zone: java.time.ZoneId): java.time.Clock = system.withZone(zone)
            override fun instant(): java.time.Instant =
                system.instant().also { answer.await(budget.seconds, java.util.concurrent.TimeUnit.SECONDS) }
        })
        try {
            assertTrue(error.findViewById<android.view.View>(com.telvinor.android.ui.R.id.emptyStateButton).performClick())
            // A fixed two-second wait with the answer still held, so the screen must be in its
            // loading state when checked.
            Host.settle(Duration.ofSeconds(2))
            assertTrue("no loading state while the answer is on its way: ${Host.describe(overview)}", loading.isVisible && !error.isVisible)
        } finally {
            // Releases any held answer and restores the normal clock in finally, so later tests
            // never inherit a blocking clock even if the assertion failed.
            answer.countDown()
            Server.setClock(null)
        }
        // After release the guest request still fails, so the error page must come back.
        Host.settle(budget) { error.isVisible && !loading.isVisible }
        assertTrue("no error page after the retry: ${Host.describe(overview)}", error.isVisible && !loading.isVisible)
    }

    @Test
    fun inboxListsOpensAndKeepsReadState() {
        val list = restaurantList()
        // A message arrives as a push, as Android hands it to the app's messaging service.
        val push = com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("title", "Your weekly offer")
            putString("contentText", "20% off pizza this weekend")
        })
        // Hands the message straight to the app's messaging service, created through Robolectric,
        // without a real push.
        org.robolectric.Robolectric.buildService(com.telvinor.android.notification.FirebaseCloudMessagingService::class.java).create().get()
            .onMessageReceived(push)
        // Back on the list, the unread message shows on the list's and the side menu's inbox badges.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(list); callActivityOnResume(list) }
        val badge = list.findViewById<android.widget.TextView>(R.id.unreadMessageCount)
        Host.settle(budget) { badge.text.isNotEmpty() }
        assertTrue("no list badge", badge.isVisible)
        // One pushed message gives an unread count of 1 on both badges.
        assertEquals("list badge", "1", badge.text.toString())
        val sidebarBadge = list.sidebar.binding.sidebarInbox.accessoryView as android.widget.TextView
        assertTrue("no side menu badge", sidebarBadge.isVisible)
        assertEquals("side menu badge", "1", sidebarBadge.text.toString())
        var inbox = openFromSidebar(list) { sidebarInbox } as InboxActivity
        Host.settle(budget) { inboxRows(inbox).isNotEmpty() }
        val row = inboxRows(inbox).single()
        assertEquals("Your weekly offer", row.findViewById<android.widget.TextView>(R.id.inboxTitle).text.toString())
        assertEquals("20% off pizza this weekend", row.findViewById<android.widget.TextView>(R.id.inboxSubtitle).text.toString())
        // The date's text colour marks the row as unread (black) or read (inbox_grey).
        assertEquals("unread", inbox.getColor(R.color.black), dateColour(row))

        // Opened, the message shows in full.
        assertTrue(row.performClick())
        // A fixed wait for the detail fragment to be added before it is looked up by tag.
        Host.settle(Duration.ofSeconds(3))
        val detail = inbox.supportFragmentManager.findFragmentByTag(com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment.TAG)!!.requireView()
        assertEquals("Your weekly offer", detail.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertEquals("20% off pizza this weekend", detail.findViewById<android.widget.TextView>(R.id.messageTextView).text.toString())
        // Finishing makes the check below use a fresh inbox, so the read state must have been
        // kept, not just held in this screen.
        inbox.finish()

        // The inbox opened again keeps the message read.
        inbox = openFromSidebar(list) { sidebarInbox } as InboxActivity
        Host.settle(budget) { inboxRows(inbox).isNotEmpty() }
        assertEquals("read", inbox.getColor(R.color.inbox_grey), dateColour(inboxRows(inbox).single()))
    }

    // --- steps ---

    /** The app's start, from its launcher activity to the restaurant list. */
    private fun restaurantList(): RestaurantListActivity {
        val app = RuntimeEnvironment.getApplication()
        var last: Activity? = null
        // Follows the chain of screens the launcher starts until the budget runs out, keeping the
        // last one. The cast fails if that chain does not end on the restaurant list.
        Host.follow(Host.launcherIntent(app), budget) { last = it }
        return last as RestaurantListActivity
    }

    /** Opens the sidebar and taps [item]; opens the screen that tap starts. */
    private fun openFromSidebar(list: RestaurantListActivity, item: com.telvinor.android.databinding.SidebarRedesignedBinding.() -> android.view.View): Activity {
        // The drawer animation needs time to settle before its items are shown and clickable.
        list.openDrawer()
        Host.settle(Duration.ofSeconds(2))
        val sidebar = list.sidebar
        val view = sidebar.binding.item()
        // A sidebar item takes its clicks on its inner row.
        val target = if (view is com.telvinor.android.ui.widget.sidebar.SidebarItem) view.findViewById(R.id.sidebarItem) else view
        // performClick returns false when nothing handles the click, which would make next fail
        // less clearly.
        assertTrue("${view.javaClass.simpleName} takes no click", target.performClick())
        return next(list)
    }

    /** Opens the screen [from] started last. */
    private fun next(from: Activity): Activity {
        // Looks for the started intent on the activity first, then on the application, since a
        // screen may be started through either context.
        val intent = shadowOf(from).peekNextStartedActivity() ?: shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        // Fails with the opening screen's name when nothing was started.
        assertNotNull("${from.javaClass.simpleName} opened nothing", intent)
        // Consumes the same intent that was peeked and keeps it in started for callers that later
        // return a result to it.
        started = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Opens the intent as a new screen and lets it settle before the caller uses it.
        val screen = Host.open(intent!!).get()
        Host.settle(Duration.ofSeconds(3))
        return screen
    }

    /** The intent of the screen opened last. */
    private lateinit var started: Intent

    /** Hands the result [from] finished with back to [to], which started it for a result. */
    private fun returnResult(to: Activity, from: Activity, request: Intent) {
        val shadow = shadowOf(from)
        // Delivers the finished screen's result code and data as the answer to request, the intent
        // the receiver started it with.
        shadowOf(to).receiveResult(request, shadow.resultCode, shadow.resultIntent)
        Host.settle(Duration.ofSeconds(3))
    }

    /** The text of the snackbar [activity] shows, if any. */
    private fun snackbarText(activity: Activity): String? =
        activity.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Returns the text colour of the row's date, which the inbox tests use as the read or unread
     * mark.
     */
    private fun dateColour(row: android.view.View) = row.findViewById<android.widget.TextView>(R.id.inboxDate).currentTextColor

    /** The rows of the inbox's message list. */
    private fun inboxRows(inbox: InboxActivity): List<android.view.View> {
        // Returns an empty list while the list is missing or hidden, so a settle condition on it
        // keeps polling instead of failing.
        val listView = inbox.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.inboxListView) ?: return emptyList()
        if (!listView.isShown) return emptyList()
        // Keeps only children that contain a message item, skipping any other views in the list.
        return (0 until listView.childCount).map { listView.getChildAt(it) }.filter { it.findViewById<android.view.View>(R.id.inboxItemView) != null }
    }

    /** Sets a feature flag where the app's local feature toggles keep it. */
    private fun localFeatureToggle(key: String, value: Boolean) {
        // commit writes synchronously, so the flag is stored before the app reads its local
        // toggles.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs_local_feature_toggle", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).commit()
    }

    private fun type(field: TakeawayEditText, text: String) {
        // Sets the inner field's text directly, with no key events, which is enough for screens
        // that read the text on confirm.
        field.findViewById<EditText>(R.id.internalEditText).setText(text)
    }

    /** Signs in from the sidebar's sign-in button and hands the result back to the list. */
    private fun login(list: RestaurantListActivity, email: String, password: String) {
        val login = openFromSidebar(list) { sidebarSignInButton } as LoginActivity
        // Read right after openFromSidebar, before anything else calls next and replaces it.
        val request = started
        signIn(login, email, password)
        Host.settle(budget) { login.isFinishing }
        // On failure the message includes the login screen's state as given by Host.describe.
        assertTrue("the login screen stays open: ${Host.describe(login)}", login.isFinishing)
        // The list only updates its sidebar once it receives the login result, which the test must
        // deliver itself.
        returnResult(list, login, request)
    }

    private fun signIn(login: LoginActivity, email: String, password: String) {
        type(login.binding.loginEmailEditText, email)
        type(login.binding.loginPasswordEditText, password)
        // Only clicks. Each caller waits for the outcome it expects, such as a finish, a toast or
        // a verification screen.
        assertTrue(login.binding.loginConfirmButton.performClick())
    }
}
