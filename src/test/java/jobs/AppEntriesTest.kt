/*
 * Drives the app end to end under Robolectric through its entry points: deep links, the language
 * and country pickers, the pickup route map, the deprecation dialog, push messages, and background
 * jobs from WorkManager and the log sender. Most tests start the app with follow. It opens an
 * intent the way Android would route it, then keeps opening whatever each screen starts until
 * nothing more is started. The next and returnResult helpers step through one screen and hand its
 * result back to the screen that started it. Every test uses one backend Server, created on first
 * use and stopped after the class, and backend() must run before each test so the app's requests
 * reach it.
 */
package jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.os.Bundle
import android.os.PersistableBundle
import androidx.work.impl.background.systemjob.SystemJobService
import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.content.DialogInterface
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.telvinor.android.getTranslatedCountryName
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.enums.LegalInfoType
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.renvalio.kirk.KirkJobService
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.common.T
import com.google.android.gms.maps.model.LatLng
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.map.MapArguments
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import org.robolectric.annotation.Config
import stubs.sdk.ShadowMapEngine
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.kibana.KibanaLog
import com.telvinor.android.common.tools.nameRes
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.notification.FirebaseCloudMessagingService
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowApplication
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.inbox.InboxActivity
import host.Host
import host.HostRunner
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.Server

/** Legal, country and language, deep links, debug screens, route map, deprecation, push, background work. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppEntriesTest {

    /**
     * Server.start(0) runs only on the first access. Every later access, from any test instance,
     * returns the same server kept in the companion's field.
     */
    private val server: Server get() = shared ?: Server.start(0).also { shared = it }

    companion object {
        /**
         * One backend for the whole class: the app keeps its settings in objects that outlive a test
         * in Robolectric's sandbox (Prefs), so every test must point the app at the same base URL.
         */
        private var shared: Server? = null

        /**
         * Runs once after the last test of the class. It stops the shared backend and clears the
         * field, so a later run of the class starts a new one.
         */
        @JvmStatic
        @AfterClass
        fun stopBackend() {
            shared?.stop()
            shared = null
        }
    }
    /**
     * The default wait for follow and logIn. It bounds how long Host.settle waits for the next
     * screen to start or for the login to finish.
     */
    private val budget = Duration.ofSeconds(12)

    @Before
    fun backend() {
        // Runs before every test. The app's requests in that test then go to the shared server,
        // whatever earlier tests did.
        Host.setBaseUrls(server.baseUrl())
    }

    @Test
    fun eachDeepLinkKindOpensItsScreen() {
        // Each link is paired with a screen it must reach. That screen may sit anywhere in the
        // chain of opened screens, because every link first lands on the deep-link handler.
        val links = listOf(
            "renvalio://restaurants?orderMode=pickup" to RestaurantListActivity::class.java,
            "https://www.renvalio.example/" to RestaurantListActivity::class.java,
            "renvalio-loyalty://menu/1001?lat=55.6824&lng=12.5818" to MenuCardActivity::class.java,
            "renvalio://inbox" to InboxActivity::class.java,
            "renvalio-loyalty://shop" to LoyaltyPointsActivity::class.java,
            "renvalio-loyalty://pay/overview" to TakeawayPayWebViewActivity::class.java,
            "renvalio://marketingpreferences" to com.telvinor.android.activity.personalinformation.PersonalInformationActivity::class.java,
            // stamp cards open only with ShowStampCardsOverview on or the experiment and a login (j27 turns the flag on)
            "renvalio://stampcards" to RestaurantListActivity::class.java,
            "renvalio://paymentreturn?orderId=1" to ReservePaymentActivity::class.java,
        )
        // A link that throws is recorded as a single "failed: ..." entry instead of ending the
        // test, so the printed chains still show the results of all the other links.
        val reached = links.map { (link, _) ->
            link to runCatching { openLink(link).map { it.javaClass.simpleName } }.getOrElse { listOf("failed: $it") }
        }
        reached.forEach { println("${it.first}: ${it.second}") }
        // the pay hub asks a logged-out user to log in; the payment return goes on to finish the payment
        assertEquals(links.map { it.first to true }, reached.map { (link, screens) -> link to (links.toMap()[link]!!.simpleName in screens) })
        // Every chain must begin at the same handler screen. Any other first screen, or a "failed:
        // ..." entry, gives more than one distinct value and makes single() throw.
        assertEquals("DeepLinkHandlerActivity", reached.map { it.second.first() }.distinct().single())
    }


    @Test
    fun languageSelectChangesTheTexts() {
        val list = restaurantList()
        val selectLocation = T.location.header.select_location_button
        // TextProviderImpl resolves the key in the app's current language, so this value is the
        // pre-change text.
        val before = TextProviderImpl.get(selectLocation)
        // The describe output serves both as the haystack and as the failure message, so a failed
        // assert shows what the screen showed.
        assertTrue(Host.describe(list), Host.describe(list).contains("button \"$before\""))

        list.openDrawer()
        Host.settle(Duration.ofSeconds(2))
        // The row's inner clickable view is tapped. performClick returns true only if a click
        // listener is attached, so a dead row fails here.
        assertTrue(list.sidebar.binding.sidebarLanguage.findViewById<View>(com.telvinor.android.ui.R.id.sidebarItem).performClick())
        // The picker is opened from the intent the list started. The request intent is kept so the
        // picker's result can be handed back to the list.
        val (picker, request) = next(list)
        // The Danish name is looked up from Language.DA's string resource, so the row is found
        // whatever language the screen shows.
        val danish = list.getString(Language.DA.nameRes)
        pick(picker, danish)
        // Waits, for at most two seconds, for the picker to finish, so its result code and data
        // are set before they are passed on.
        Host.settle(Duration.ofSeconds(2)) { picker.isFinishing }
        // Robolectric does not deliver activity results by itself. Passing the result here is what
        // makes the list apply the chosen language.
        returnResult(list, picker, request)

        val after = TextProviderImpl.get(selectLocation)
        // A changed value shows the provider now reads the new language. The next assert shows the
        // visible button was redrawn with it.
        assertNotEquals(before, after)
        assertTrue(Host.describe(list), Host.describe(list).contains("button \"$after\""))
    }

    @Test
    fun countrySelectRestartsTheAppIntoTheChosenCountry() {
        val list = restaurantList()
        val (picker, request) = countryPicker(list)
        // The row is found by the English name for the code "LU".
        pick(picker, getTranslatedCountryName("en", "LU"))
        Host.settle(Duration.ofSeconds(2)) { picker.isFinishing }
        returnResult(list, picker, request)

        // the sidebar brings up a fresh restaurant list for the new country, its location cleared
        val (restarted, intent) = next(list)
        // The sidebar restarts into a restaurant list rather than returning to the old one.
        assertTrue(Host.describe(restarted), restarted is RestaurantListActivity)
        // Masking keeps the check to CLEAR_TOP alone, so any other flags on the intent do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The stored preference after choosing the country. The empty default makes a missing
        // value fail the assert instead of throwing.
        assertEquals("10", Prefs.App.preferredCountryCode.get(""))
        val shows = Host.describe(restarted)
        // The button shows the select-location text, which means the restarted list has no
        // location chosen.
        assertTrue(shows, shows.contains("button \"${TextProviderImpl.get(T.location.header.select_location_button)}\""))
        val countryRow = (restarted as RestaurantListActivity).sidebar.binding.sidebarCountry.accessoryView
        // The safe calls turn a missing accessory view or text into the string "null", which fails
        // the assert.
        assertEquals("Luxembourg", countryRow?.findViewById<TextView>(R.id.text)?.text.toString())
    }

    @Test
    fun countryPickerSendsOtherBrandsAwayAndKeepsTheCountryOnBack() {
        val list = restaurantList()
        val (picker, request) = countryPicker(list)
        // a country served by another site asks before leaving the app, then opens that site
        pick(picker, getTranslatedCountryName("en", "AU"))
        // Picking the country shows a confirmation dialog. It is taken as the latest dialog
        // Robolectric recorded.
        val leave = ShadowDialog.getLatestDialog() as AlertDialog
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(Duration.ofSeconds(1))
        // The external site is started from the picker, not the list, so it is the picker's shadow
        // that records the intent.
        assertEquals("https://au.countries.example/", shadowOf(picker).nextStartedActivity?.dataString)

        // leaving the picker without a choice keeps the country and opens nothing
        returnResult(list, picker, request)
        // The stored country code is the same as before the picker opened.
        assertEquals("7", Prefs.App.preferredCountryCode.get(""))
        // The list started nothing in response to the empty result.
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    @Config(shadows = [ShadowMapEngine::class])
    fun pickupRouteMapShowsTheRouteFromTheLocationToTheRestaurant() {
        val list = restaurantList()
        // A location is chosen through the list before the map opens, so the map has a starting
        // point for the route.
        Locations.chooseLocation(list, "Kongens Nytorv", "13")
        val map = pickupMap()

        // the Directions answer for Kongens Nytorv 13 -> Gothersgade 21: its distance, its line, both ends marked, the camera on it
        assertEquals("0.3 km", map.findViewById<TextView>(R.id.distanceText).text.toString())
        // These are the coordinates the backend's answer gives for the chosen location.
        val location = LatLng(55.6802, 12.5857)
        // The single polyline runs from the location to the restaurant, in that order.
        assertEquals(listOf(location, restaurant), drawn("addPolyline").single().let { it as PolylineOptions }.points)
        // Markers are added restaurant first, then the location.
        assertEquals(listOf(restaurant, location), drawn("addMarker").map { (it as MarkerOptions).position })
        // The camera is fitted to bounds that contain both ends of the route.
        assertEquals(LatLngBounds.builder().include(location).include(restaurant).build(), drawn("newLatLngBounds").single())
    }

    @Test
    @Config(shadows = [ShadowMapEngine::class])
    fun pickupMapWithoutALocationShowsOnlyTheRestaurant() {
        // Only starts the app, so the map opens with no location chosen.
        restaurantList()
        val map = pickupMap()
        // With no location there is no distance to show, so the whole distance row is hidden.
        assertEquals(View.GONE, map.findViewById<View>(R.id.distanceLayout).visibility)
        assertTrue(drawn("addPolyline").isEmpty())
        assertEquals(listOf(restaurant), drawn("addMarker").map { (it as MarkerOptions).position })
        // The camera zooms on the restaurant instead of fitting bounds.
        assertEquals(restaurant, drawn("newLatLngZoom").single())
    }

    @Test
    fun appDeprecationDialogFromTheServedConfigOncePerDay() {
        // The flag is set in the served config before the app starts, so the first start reads it.
        server.setFeature("feature_app_deprecation", true)
        val list = restaurantList()
        // Waits up to five seconds for some dialog to be showing.
        Host.settle(Duration.ofSeconds(5)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val shows = Host.describe(list)
        assertTrue(shows, shows.contains("text \"${TextProviderImpl.get(T.deprecation.dialog.title)}\""))
        assertTrue(shows, shows.contains("button \"${TextProviderImpl.get(T.deprecation.dialog.negative_button)}\""))

        // updating opens the app's store page and closes the app
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(Duration.ofSeconds(1))
        // The positive button starts a market: intent for the app's store page. The shadow records
        // it without leaving the app, and the list finishes.
        assertEquals("market://details?id=com.renvalio.app.dk", shadowOf(list).nextStartedActivity?.dataString)
        assertTrue(list.isFinishing)

        // the dismissible update is offered once a day: the next start shows no dialog
        val again = Host.open(Intent(RuntimeEnvironment.getApplication(), RestaurantListActivity::class.java)).get()
        Host.settle(Duration.ofSeconds(5))
        assertFalse(Host.describe(again), Host.describe(again).contains(TextProviderImpl.get(T.deprecation.dialog.title)))
    }

    @Test
    fun pushMessagesReachTheUser() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric builds and creates the service outside the system, so onMessageReceived can
        // be called directly.
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        // The shadow NotificationManager records every notification the service posts.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // an order status message: a notification that opens the order's details, not kept in the inbox
        service.onMessageReceived(push("title" to "Your order", "contentText" to "Your food is on its way", "orderid" to "77", "eventType" to "ENROUTE"))
        // Both notifications for the order carry the message in their big-text extra, which is how
        // they are told apart from others.
        val status = notifications.allNotifications.filter { it.extras.getCharSequence(Notification.EXTRA_BIG_TEXT) == "Your food is on its way" }
        assertEquals(2, status.size) // the message and its order's summary
        // collapsed, both show the message as their text
        assertEquals(listOf("Your food is on its way"), status.map { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }.distinct())
        // The saved intent inside the content PendingIntent names the screen a tap would open.
        val opens = shadowOf(status.first().contentIntent).savedIntent
        assertEquals(OrderDetailsActivityImpl::class.java.name, opens.component?.className)

        // a marketing message: a notification opening the restaurant list's food tracker, kept in the inbox
        service.onMessageReceived(push("title" to "Weekend deal", "contentText" to "Free delivery all weekend"))
        // Takes the first notification whose big text matches the marketing message.
        val marketing = notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_BIG_TEXT) == "Free delivery all weekend" }
        assertEquals(RestaurantListActivity::class.java.name, shadowOf(marketing.contentIntent).savedIntent.component?.className)

        // a message without text is dropped
        val shown = notifications.allNotifications.size
        // A message with only a title and no contentText.
        service.onMessageReceived(push("title" to "empty"))
        // The count of notifications is unchanged, so nothing was posted for it.
        assertEquals(shown, notifications.allNotifications.size)

        // The app is started before the inbox opens, so the inbox can load the kept messages.
        restaurantList()
        val inbox = Host.open(Intent(app, InboxActivity::class.java)).get()
        Host.settle(Duration.ofSeconds(5))
        val shows = Host.describe(inbox)
        assertTrue(shows, shows.contains("Weekend deal"))
        // The order message was not kept, so the inbox must not list it.
        assertFalse(shows, shows.contains("Your food is on its way"))
    }

    @Test
    fun menuCacheCleanupWorkerRunsWhenWorkManagerRunsIt() {
        val app = RuntimeEnvironment.getApplication()
        restaurantList()
        val cache = ApplicationDatabase.invoke(app, false).requestCacheDao()
        // A day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        runBlocking {
            // One entry is stamped 31 days back and must be removed by the worker. The other, one
            // day back, must stay.
            cache.insert(FastlyRequestCache("old", "", RequestResult(), System.currentTimeMillis() - 31 * day))
            cache.insert(FastlyRequestCache("recent", "", RequestResult(), System.currentTimeMillis() - day))
        }
        // The app enqueues this unique work at start. Exactly one entry must exist, and it stays
        // ENQUEUED until its constraints are met.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ClearMenuCacheWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // the system runs WorkManager's job once its constraints (charging, battery not low) are met
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs
            .single { it.service.className == SystemJobService::class.java.name }
        // The pending job is run by hand the way the system would run it. jobParameters carries
        // the job's id and extras so SystemJobService can find the work.
        Robolectric.buildService(SystemJobService::class.java).create().get().onStartJob(jobParameters(job))
        // Polls for up to 15 seconds until the old row is gone. The blocking query runs inside the
        // condition.
        Host.settle(Duration.ofSeconds(15)) { runBlocking { cache.query("old") } == null }

        // The old row must be gone and the recent row kept.
        runBlocking {
            assertNull("the 31-day-old entry is still cached", cache.query("old"))
            assertNotNull("the recent entry was removed", cache.query("recent"))
        }
    }

    @Test
    fun logSenderDeliversToTheLoggingEndpoint() {
        val app = RuntimeEnvironment.getApplication()
        restaurantList()
        // The cast reaches the logger the application object holds.
        val kirk = (app as TakeawayApplication).kibanaLogger
        // The marker message is what the received batches are later searched for.
        kirk.log(KibanaLog().apply { log["Message"] = "log sender check" })
        val scheduler = shadowOf(app.getSystemService(JobScheduler::class.java))
        // The logger schedules its send as a job under this id. The wait ends once the job is
        // pending or after five seconds.
        Host.settle(Duration.ofSeconds(5)) { scheduler.getPendingJob(4711) != null }
        val job = scheduler.getPendingJob(4711)
        assertNotNull("no log send was scheduled", job)

        // the system runs the job once a network is there
        val service = Robolectric.buildService(KirkJobService::class.java).create().get()
        // The job is run directly, as the system would run it once a network is available.
        service.onStartJob(jobParameters(job!!))
        // The server keeps every batch it received as text. The wait ends once one contains the
        // marker.
        Host.settle(Duration.ofSeconds(10)) { server.logBatches.any { it.contains("log sender check") } }
        val batch = server.logBatches.firstOrNull { it.contains("log sender check") }
        assertNotNull("the logging endpoint got ${server.logBatches}", batch)
        // The batch must also carry this tag next to the marker message.
        assertTrue(batch, batch!!.contains("tk-android"))
    }

    @Test
    fun debugSettingsLocalToggleTurnsOnStampCardsAndOpensTheDeepLinkTest() {
        val app = RuntimeEnvironment.getApplication()
        restaurantList()
        val debug = Host.open(Intent(app, DebugSettingsActivity::class.java)).get()
        Host.settle(Duration.ofSeconds(2))
        // Opens the local feature toggle screen from the debug settings.
        assertTrue(debug.findViewById<View>(R.id.localFeatureToggle).performClick())
        val (toggles, request) = next(debug)
        assertTrue(toggles is LocalFeatureToggleActivity)
        val stampCards = toggles.findViewById<CompoundButton>(R.id.switchStampCardsOverview)
        // The switch starts off, so the click below is what turns it on.
        assertFalse(stampCards.isChecked)
        stampCards.performClick()
        assertTrue(stampCards.isChecked)
        // The toggle screen is finished before returnResult, so its result is set when it is
        // passed back.
        toggles.finish()
        returnResult(debug, toggles, request)

        assertTrue(debug.findViewById<View>(R.id.deeplinkTest).performClick())
        val (deepLinkTest, _) = next(debug)
        assertTrue(Host.describe(deepLinkTest), deepLinkTest is DeeplinkTestActivity)

        // with ShowStampCardsOverview on locally, the stamp-card deep link opens the overview for a
        // logged-in user (the overview's token needs the login)
        logIn("test.user@example.com", "Test1234!")
        // After the login the link is followed again. The stamp-card overview must appear
        // somewhere in its chain.
        val screens = openLink("renvalio://stampcards")
        assertTrue("${screens.map { it.javaClass.simpleName }}", screens.any { it is StampCardsOverviewActivity })
    }

    @Test
    fun legalPagesFromTheSidebarLoadTheirPages() {
        val list = restaurantList()
        // Each sidebar row is paired with its legal type. The names label assert failures and the
        // results.
        val items = listOf(
            "help" to LegalInfoType.CUSTOMER_SERVICE, "terms" to LegalInfoType.DISCLAIMER,
            "privacy" to LegalInfoType.PRIVACY, "colophon" to LegalInfoType.COLOFON,
        )
        // For each item: open the drawer, tap the row, wait for a WebView to load a URL, finish
        // the page, and record the URL.
        val loaded = items.map { (name, type) ->
            list.openDrawer()
            Host.settle(Duration.ofSeconds(1))
            val sidebar = list.sidebar.binding
            // The else branch covers COLOFON, the last type in the list.
            val item = when (type) {
                LegalInfoType.CUSTOMER_SERVICE -> sidebar.sidebarHelpCenter
                LegalInfoType.DISCLAIMER -> sidebar.sidebarTermsAndConditions
                LegalInfoType.PRIVACY -> sidebar.sidebarPrivacyPolicy
                else -> sidebar.sidebarColophon
            }
            assertTrue(name, item.performClick())
            val (legal, _) = next(list)
            // A lambda, so the view tree is searched again after waiting, because the WebView may
            // be added after the screen opens.
            val webView = { views(legal.window.decorView).filterIsInstance<WebView>().firstOrNull() }
            Host.settle(Duration.ofSeconds(10)) { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
            // Finishing the page lets the next iteration open the drawer on the list again.
            legal.finish()
            name to webView()?.let { shadowOf(it).lastLoadedUrl }
        }
        // Every page must load from the backend under /legal/ plus its type, with lang=en.
        assertEquals(items.map { it.first to "${server.baseUrl()}/legal/${it.second.type}?lang=en" }, loaded)
    }

    @Test
    fun foodTrackerPopupShowsAnOrderMessageOnTheOpenScreen() {
        val list = restaurantList()
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        // without an FCM token the app shows no food-tracker popups
        service.onMessageReceived(push("title" to "Your order", "contentText" to "Being prepared", "orderid" to "77", "eventType" to "KITCHEN"))
        // Gives the app two seconds in which a popup could appear. None must.
        Host.settle(Duration.ofSeconds(2))
        assertFalse(Host.describe(list), Host.describe(list).contains("Being prepared"))

        // Once the service has a token, later order messages raise the popup.
        service.onNewToken("fcm-token-j30")
        service.onMessageReceived(push("title" to "Your order", "contentText" to "Your food is on its way", "orderid" to "77", "eventType" to "ENROUTE"))
        Host.settle(Duration.ofSeconds(3))
        val shows = Host.describe(list)
        // The popup shows the food-tracker heading, the pushed text and a button to the food
        // tracker.
        assertTrue(shows, shows.contains("text \"${TextProviderImpl.get(T.takeaway.dialog.foodtracker_message)}\""))
        assertTrue(shows, shows.contains("text \"Your food is on its way\""))
        assertTrue(shows, shows.contains("button \"${TextProviderImpl.get(T.takeaway.order_history_dialog.food_tracker)}\""))
    }

    /** The app's start, from its launcher activity to the restaurant list. */
    private fun restaurantList(): RestaurantListActivity =
        follow(Host.launcherIntent(RuntimeEnvironment.getApplication())).last() as RestaurantListActivity

    /** Opens the screen [from] started last; with the intent it was started with. */
    private fun next(from: Activity): Pair<Activity, Intent> {
        // Falls back to the application's shadow, because a screen may start activities through
        // the application context.
        val started = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} opened nothing", started)
        // The started intent is opened as a real screen and given two seconds to settle.
        val screen = Host.open(started).get()
        Host.settle(Duration.ofSeconds(2))
        return screen to started
    }

    /** Hands the result [from] finished with back to [to], which started it for a result. */
    private fun returnResult(to: Activity, from: Activity, request: Intent) {
        val shadow = shadowOf(from)
        // receiveResult hands the request, result code and data to the starting screen's
        // onActivityResult.
        shadowOf(to).receiveResult(request, shadow.resultCode, shadow.resultIntent)
        Host.settle(Duration.ofSeconds(3))
    }

    /**
     * The restaurant position used by both map tests, both as the map's argument and in the
     * expected markers, line and camera.
     */
    private val restaurant = LatLng(55.6824, 12.5818)

    /**
     * The map the checkout's pickup card opens for Pizzeria Napoli, opened by its intent (the card
     * attaches its listener only where Play services are installed; Robolectric has none).
     */
    private fun pickupMap(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The arguments the pickup card would pass to the map screen.
        val arguments = MapArguments("Pickup address", restaurant, true, true, 0, "Pizzeria Napoli", "Gothersgade 21", "1123")
        val map = Host.open(Intent(app, MapActivityImpl::class.java).putExtra("arguments", arguments)).get()
        // Waits until the first marker is drawn, then one more second so the remaining map calls
        // are recorded.
        Host.settle(Duration.ofSeconds(10)) { drawn("addMarker").isNotEmpty() }
        Host.settle(Duration.ofSeconds(1))
        return map
    }

    /** The first argument of each call [method] the app made on the map. */
    private fun drawn(method: String): List<Any?> =
        ShadowMapEngine.calls.filter { it.method == method }.map { it.args.firstOrNull() }

    /** Opens the country picker from the sidebar of [list]. */
    private fun countryPicker(list: RestaurantListActivity): Pair<Activity, Intent> {
        list.openDrawer()
        Host.settle(Duration.ofSeconds(2))
        // Taps the inner clickable view of the country row. performClick fails the assert if no
        // listener is attached.
        assertTrue(list.sidebar.binding.sidebarCountry.findViewById<View>(com.telvinor.android.ui.R.id.sidebarItem).performClick())
        return next(list)
    }

    /** Logs in on the login screen, opened by its intent. */
    private fun logIn(email: String, password: String) {
        val app = RuntimeEnvironment.getApplication()
        // The login screen is opened as the sidebar would open it.
        val intent = LoginActivity.starterIntent(app, null, AnalyticsScreenName.SIDEBAR, AnalyticsLoginVerificationLinkType.LOGIN)
        val login = Host.open(intent).get() as LoginActivity
        // Each input is a wrapper view whose inner EditText receives the text.
        login.binding.loginEmailEditText.findViewById<EditText>(R.id.internalEditText).setText(email)
        login.binding.loginPasswordEditText.findViewById<EditText>(R.id.internalEditText).setText(password)
        assertTrue(login.binding.loginConfirmButton.performClick())
        // Waits up to the 12-second budget for the login screen to finish, which it does after a
        // successful login.
        Host.settle(budget) { login.isFinishing }
        assertTrue("not logged in: ${Host.describe(login)}", login.isFinishing)
    }

    /** Taps the row of a picker list that shows [text]. */
    private fun pick(picker: Activity, text: String) {
        val all = views(picker.window.decorView)
        // A clickable view whose content description matches is preferred. Otherwise the first
        // TextView with that exact text is used.
        val row = all.firstOrNull { it.isClickable && it.contentDescription?.toString() == text }
            ?: all.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        assertNotNull("no row \"$text\": ${Host.describe(picker)}", row)
        var view: View? = row
        // A matched TextView may not be clickable itself, so the search climbs parents to the
        // first clickable view, the row holding it.
        while (view != null && !view.isClickable) view = view.parent as? View
        // If no view up the tree is clickable, view is null and the !! throws.
        assertTrue(view!!.performClick())
    }

    /**
     * Lists the view and all its descendants depth-first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The parameters the system hands a job service for [job] (the class has no public constructor). */
    private fun jobParameters(job: JobInfo): JobParameters {
        // JobParameters has no public constructor, so the declared one with the most parameters is
        // used through reflection.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        constructor.isAccessible = true
        // Only the first int parameter gets the job id; any later ints get 0. For (int, int) the
        // arguments are (job.id, 0).
        var idGiven = false
        val args: List<Any?> = constructor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> if (idGiven) 0 else job.id.also { idGiven = true }
                // Boolean flags get false. Any parameter type not listed below gets null.
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> job.extras
                Bundle::class.java -> job.transientExtras
                else -> null
            }
        }
        // Builds the parameters with the mapped arguments, in the constructor's own parameter
        // order.
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    /** A message as FCM hands it to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>): RemoteMessage =
        RemoteMessage.Builder("1234@fcm.googleapis.com").setMessageId(java.util.UUID.randomUUID().toString()).setData(mapOf(*data)).build()

    /** Android's delivery of [link]: a VIEW intent the manifest routes, then each screen the app opens after it. */
    private fun openLink(link: String): List<Activity> =
        follow(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))

    /**
     * Opens [first] as Android routes it, then each screen the current one starts, until one starts
     * nothing more within [wait].
     */
    private fun follow(first: Intent, wait: Duration = budget): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val shadow = shadowOf(app)
        val screens = mutableListOf<Activity>()
        var intent: Intent? = first
        // The chain is capped at 8 screens, so screens that keep starting each other cannot loop
        // forever.
        while (intent != null && screens.size < 8) {
            // An intent with a component is opened as is. Otherwise the package manager resolves
            // it, as Android routes an implicit intent.
            val target = if (intent.component != null) intent else {
                val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: break
                // An intent that resolves to another app, such as a browser, ends the chain. So
                // does one nothing resolves.
                if (info.packageName != app.packageName) break
                Intent(intent).setClassName(info.packageName, info.name)
            }
            val current = Host.open(target).get()
            // Waits up to [wait] for the screen to start another. If none is started, the next
            // intent is null and the loop ends.
            Host.settle(wait) { shadow.peekNextStartedActivity() != null }
            screens += current
            // nextStartedActivity removes the intent from the shadow's queue, so the same start is
            // never followed twice.
            intent = shadow.nextStartedActivity
        }
        return screens
    }
}
