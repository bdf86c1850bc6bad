/*
 * Checks a placed order's details screen (receipt, live tracker, support e-mail, courier tipping)
 * and the order history, plus the app-rating prompt, against one stub backend that all tests in
 * the class share. startBackend pins the server clock at 18:00 Copenhagen time. Orders pile up
 * across tests, so orders() reads the server's stored orders by reflection and tests take the last
 * ones. placeOrder first closes the previous order's screens through leaveOrder. It then triggers
 * a menu deep link from a fresh restaurant list, adds carbonaras through the menu view model,
 * fills in and submits the checkout, and opens the details screen. Every opened screen's
 * controller goes into screens so the screens can be paused, stopped and destroyed in lifecycle
 * order. Views are found with row, find and texts, and Compose elements with tapOn and
 * composeNodes.
 */
package jobs

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import android.webkit.WebView
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity
import com.telvinor.android.orderdetails.presentation.OrderDetailsActivity
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.R as AppR
import com.telvinor.support.R as SupportR
import com.telvinor.android.checkout.R
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType
import com.telvinor.android.domain.basket.usecase.AddProductToBasket
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.viewmodel.MenuViewModel
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import host.Host
import host.HostRunner
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Config
import stubs.backend.Server
import stubs.sdk.ShadowReviewManagerFactory
import com.telvinor.android.orderdetails.R as DetailsR
import com.telvinor.android.ui.R as UiR

/** A placed order's details (receipt, live tracker, tipping, support) and the order history; the app-rating prompt. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderDetailsAndHistoryTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheAppAtTheBackend() {
        // The backend is started once per class, while this runs before every test so each test's
        // app talks to that same server.
        Host.setBaseUrls(server.baseUrl())
    }

    /** The receipt of the order just placed shows its dishes and the total the backend charged. */
    @Test
    fun receiptShowsTheChargedTotal() {
        val details = placeOrder()
        // The last stored order is the one just placed, because placeOrder asserts that the order
        // count grew by exactly one.
        val number = orders().last().number
        val charged = orders().last().total
        // the receipt shows while the details load; the charged total comes with them
        Host.settle(BUDGET) { row(details, DetailsR.id.orderNumberTextView)?.let { r -> texts(r).any { charged in it } } == true }
        // row scrolls each list position into view until one holds the order number view. That row
        // is the receipt, and its texts are read here.
        val receipt = texts(row(details, DetailsR.id.orderNumberTextView)!!)
        assertTrue("$receipt / $number", receipt.any { number in it })
        assertTrue(receipt.toString(), receipt.any { "Spaghetti Carbonara" in it })
        assertTrue("$receipt / ${orders().last().total}", receipt.any { orders().last().total in it })
    }

    /**
     * With the tracker's events switched on (the debug screen's local toggle), the details of
     * the order just placed load its tracker page and follow the tracker's events as the order
     * moves on.
     */
    @Test
    fun liveTrackerFollowsTheOrder() {
        startApp()
        // The local toggle screen is opened straight from an intent and closed again right away,
        // before the order is placed.
        val toggles = Host.open(Intent(app, LocalFeatureToggleActivity::class.java)).get()
        // The click flips the food-tracker events switch, which the details screen below relies on
        // to receive the tracker's events.
        toggles.findViewById<View>(AppR.id.switchFoodTrackerEvents).performClick()
        toggles.finish()
        // The cast to the presentation class gives access to viewModel and its event data.
        val details = placeOrder() as OrderDetailsActivity
        val placed = orders().last()

        Host.settle(BUDGET) { row(details, DetailsR.id.foodTrackerWebView) != null }
        // row returns the list item, and the WebView is looked up inside that item.
        val page = row(details, DetailsR.id.foodTrackerWebView)!!.findViewById<WebView>(DetailsR.id.foodTrackerWebView)
        val url = shadowOf(page).lastLoadedUrl
        // The tracker page lives under the backend's /foodtracker/ path with the placed order's
        // id, followed by a query string.
        assertTrue(url, url.startsWith(server.baseUrl() + "/foodtracker/" + placed.id + "?"))

        // Holds the tracker events received so far, which are matched below by event name.
        val events = details.viewModel.testSseLiveData
        Host.settle(BUDGET) { events.value != null }
        assertTrue("${events.value}", events.value!!.contains("ORDER_CREATED_EVENT"))
        // Only the backend's clock moves. Events are expected to follow the server time: picked 21
        // minutes in, delivered after 25 more (46 in total).
        moveClock(Duration.ofMinutes(21))
        Host.settle(BUDGET) { events.value!!.contains("ORDER_PICKED_EVENT") }
        assertTrue("${events.value}", events.value!!.contains("ORDER_PICKED_EVENT"))
        moveClock(Duration.ofMinutes(25))
        Host.settle(BUDGET) { events.value!!.contains("ORDER_DELIVERED_ACCURATE_EVENT") }
        assertTrue("${events.value}", events.value!!.contains("ORDER_DELIVERED_ACCURATE_EVENT"))
    }

    /**
     * The details' "need help" opens the support the country offers (e-mail here) for that
     * order: the e-mail app, with the order in the message.
     */
    @Test
    fun supportOpensForTheOrder() {
        val details = placeOrder()
        val placed = orders().last()
        // A device with an e-mail app.
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Registers a mail activity that accepts mailto SENDTO intents, so the device appears to
        // have an e-mail app for support to use.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })

        Host.settle(BUDGET) { row(details, SupportR.id.supportButton) != null }
        row(details, SupportR.id.supportButton)!!.findViewById<View>(SupportR.id.supportButton).performClick()
        // Waits until an activity start is recorded and then takes it. The app wraps the e-mail
        // intent in a chooser.
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto", email.data?.scheme)
        val body = email.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(body, body.contains(placed.id))
        // the mailto link carries the same subject (with its case number) and body, none of it cut off as a fragment
        val link = email.data!!.schemeSpecificPart
        // The mailto link must end with the raw subject and body from the extras, so nothing after
        // a '#' has been cut off as a fragment.
        assertTrue(link, link.endsWith("?subject=${email.getStringExtra(Intent.EXTRA_SUBJECT)}&body=$body"))
    }

    /** The history lists the orders placed, newest first, and opens one with its receipt. */
    @Test
    @Config(shadows = [ShadowReviewManagerFactory::class])
    fun historyListsPlacedOrdersNewestFirstAndOpensOne() {
        // The two orders use different quantities so their totals differ and each history row can
        // be matched to its order.
        placeOrder(quantity = 2)
        Host.settle(Duration.ofSeconds(3))
        // ShadowReviewManagerFactory.created counts the review managers the app created. Staying
        // at 0 means no rating prompt came after the first order.
        assertEquals("a first order asks for no app rating", 0, ShadowReviewManagerFactory.created)
        placeOrder(quantity = 3)
        Host.settle(Duration.ofSeconds(3)) { ShadowReviewManagerFactory.created > 0 }
        assertEquals("a returning customer is asked to rate the app", 1, ShadowReviewManagerFactory.created)
        // takeLast(2) is in placement order: the earlier order first, then the later one.
        val (older, newer) = orders().takeLast(2)

        val history = openHistory()
        val list = find(history.window.decorView) { it is RecyclerView } as RecyclerView
        // Each adapter position is scrolled into view before it is read, because rows outside the
        // screen have no views.
        val rows = (0 until list.adapter!!.itemCount).map { texts(historyRow(list, it)) }
        // Newest first: row 0 must carry the later order's total and row 1 the earlier one's.
        assertTrue(rows.toString(), rows.size == 2 && rows[0].any { newer.total in it } && rows[1].any { older.total in it })

        // Position 1 is the older order, and openOrder also asserts that the opened intent carries
        // its number.
        val details = openOrder(history, 1, older.number)
        Host.settle(BUDGET) { row(details, DetailsR.id.orderNumberTextView) != null }
        val receipt = texts(row(details, DetailsR.id.orderNumberTextView)!!)
        assertTrue("$receipt / ${older.total}", receipt.any { older.number in it } && receipt.any { older.total in it })
    }

    /** A tip for the courier from the details of an order, paid on the provider's page. */
    @Test
    fun tipForTheCourier() {
        placeOrder()
        val placed = orders().last()
        val details = openOrder(openHistory(), 0, placed.number)
        Host.settle(BUDGET) { row(details, DetailsR.id.orderNumberTextView) != null }
        (find(details.window.decorView) { it is RecyclerView } as RecyclerView).scrollToPosition(0)
        Host.settle(BUDGET) { tapOn(details.window.decorView, "Give a tip") != null }
        // openOrder added the details controller last, so this is the controller for the details
        // screen.
        val screen = screens.last()
        // The post-tip card's texts, or an empty list while that card is not in the list.
        fun shown() = row(details, DetailsR.id.postTipTitle)?.let(::texts).orEmpty()
        /** The preselected 10 %, then the payment sheet with the method offered first; the page it opens. */
        fun giveTip(): Intent {
            // Calls the node's OnClick semantics action directly; no touch event goes through the
            // Compose layout.
            tapOn(details.window.decorView, "Give a tip")!!.config[SemanticsActions.OnClick].action!!.invoke()
            Host.settle(Duration.ofSeconds(3))
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            // The sheet's pay button carries the 10 % tip amount, 23.00 kr., in its label.
            tapOn(sheet, "Pay 23.00 kr.")!!.config[SemanticsActions.OnClick].action!!.invoke()
            Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
            return shadowOf(app).nextStartedActivity
        }

        // The page closed without paying: the tip is cancelled; "Try again" brings the card back,
        // and it stays over a later pause and resume.
        giveTip()
        // Pausing and resuming stands in for leaving to the payment page and coming back without
        // paying.
        screen.pause().stop().restart().resume()
        Host.settle(BUDGET) { "Tip cancelled" in shown() }
        assertTrue(shown().toString(), "Tip cancelled" in shown())
        row(details, DetailsR.id.postTipButton)!!.findViewById<View>(DetailsR.id.postTipButton).performClick()
        Host.settle(BUDGET) { tapOn(details.window.decorView, "Give a tip") != null }
        // A second pause and resume checks that the restored tip card is not replaced by the
        // cancelled state again.
        screen.pause().stop().restart().resume()
        Host.settle(Duration.ofSeconds(3))
        assertTrue(Host.describe(details), tapOn(details.window.decorView, "Give a tip") != null)

        // The provider's page opens outside the app, for the tip the backend recorded.
        val page = giveTip()
        assertEquals("no payment page after the sheet's pay button: ${Host.describe(details)}", Intent.ACTION_VIEW, page?.action)
        assertTrue("${page.data}", page.data.toString().startsWith(server.baseUrl() + "/pay/" + placed.id))
        // The backend recorded exactly the tip the sheet offered: 23.00.
        assertEquals("23.00", tip(placed.number))

        // Paid on the page, whose link returns through the tipping scheme to the details behind it:
        // the link opens the running details (a single task), not a second details screen.
        screen.pause().stop()
        Server.setPaid(placed.id, true)
        // Fetches the payment page from the stub backend, which serves its HTML over plain HTTP.
        val html = java.net.URL(page.data.toString()).readText()
        // Takes the href of the element with id "return" and turns &amp; back into & so the link
        // parses as a URI.
        val link = Regex("id=\"return\" href=\"([^\"]*)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving the browsable VIEW intent shows which activity the app's manifest sends the
        // link to.
        val target = app.packageManager.resolveActivity(back, 0)?.activityInfo
        assertEquals("${back.data}", OrderDetailsActivityImpl::class.java.name, target?.name)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target!!.launchMode)
        // The link is delivered as a new intent to the existing details controller, as a
        // single-task activity would receive it, and is not opened as a second screen.
        screen.newIntent(back).restart().resume()
        Host.settle(BUDGET) { "Thank you! Your tip of 23.00 kr. has been sent." in shown() }
        assertTrue(Host.describe(details), "Thank you! Your tip of 23.00 kr. has been sent." in shown())
        assertTrue(shown().toString(), "Thank you" in shown() && "Processing payment" !in shown())
        // The details keep their order (a details screen without its number shows only the error).
        val items = (details as OrderDetailsActivity).viewModel.uiState.value?.items.orEmpty()
        assertTrue(items.toString(), items.none { it is ListItemUiModel.EmptyScreen })
    }

    /** The order history, as the side menu opens it, once it lists the orders. */
    private fun openHistory(): Activity {
        // Closes the last order's screens first, as a user would leave them before opening the
        // history.
        leaveOrder()
        val history = Host.open(Intent(app, OrderHistoryActivityImpl::class.java)).also { screens += it }.get()
        // Waits until the history list has at least one row laid out. The cast throws if the
        // window has no RecyclerView.
        Host.settle(BUDGET) { (find(history.window.decorView) { it is RecyclerView } as RecyclerView).childCount > 0 }
        return history
    }

    /** Taps the history's row [position] and opens the details of order [number] it leads to. */
    private fun openOrder(history: Activity, position: Int, number: String): Activity {
        val list = find(history.window.decorView) { it is RecyclerView } as RecyclerView
        // The tap goes to the row's order card, because that view holds the click listener.
        historyRow(list, position).findViewById<View>(AppR.id.historyOrderCard).performClick()
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        // The details screen is chosen by the order number passed in the ORDER_NUMBER_KEY extra.
        assertEquals(number, next?.getStringExtra("ORDER_NUMBER_KEY"))
        return Host.open(next).also { screens += it }.get()
    }

    /** The Compose element showing [label] that takes a tap, once the window shows it. */
    private fun tapOn(window: View, label: String): SemanticsNode? {
        fun text(node: SemanticsNode): String =
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                ?: node.children.joinToString(" ") { text(it) }.trim()
        // Only clickable nodes count, and the label must match exactly once no-break spaces are
        // made plain spaces.
        return composeNodes(window).firstOrNull { it.config.contains(SemanticsActions.OnClick) && text(it).replace('\u00a0', ' ') == label }
    }

    /** The history's row [position], scrolled into view. */
    private fun historyRow(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Host.settle(Duration.ofMillis(300))
        // The !! fails when the row was not laid out after scrolling.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The Compose nodes the window shows. */
    private fun composeNodes(window: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            // Compose root views are the views that implement RootForTest. Hidden ones are
            // skipped, but the walk still goes into every child view.
            if (view is RootForTest && view.isShown) roots += view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(window)
        // Flattens each root's semantics tree depth-first, parent before its children.
        return roots.flatMap { all((it as RootForTest).semanticsOwner.rootSemanticsNode) }
    }

    // ---- steps

    /** The restaurant list the launcher leads to. */
    private fun startApp(): RestaurantListActivity {
        var list: Activity? = null
        // Follows the launch chain from the launcher intent and keeps the restaurant list screen
        // it reaches. The cast fails if none was reached.
        Host.follow(Host.launcherIntent(app), BUDGET) { if (it is RestaurantListActivity) list = it }
        // Kept so later orders reuse the running start screen instead of launching the app again.
        home = list as RestaurantListActivity
        return home!!
    }

    /** The app's start screen, and the screens of an order, closed as a user leaves them. */
    private var home: RestaurantListActivity? = null
    /**
     * Controllers in the order their screens were opened, so the last entry is the newest screen.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Moves the backend's clock on by [by] (the app's own clock is left as it is). */
    private fun moveClock(by: Duration) {
        // The offset builds on the stored clock, so moves add up and last for the rest of the
        // class.
        clock = Clock.offset(clock, by)
        Server.setClock(clock)
    }

    /**
     * Pizzeria Napoli's menu for Kongens Nytorv 13 opened by a menu link on the started app's
     * restaurant list, [quantity] carbonaras added the way the menu adds a dish, the checkout
     * filled in and the order placed in cash; returns the order details screen the checkout opens.
     * The screens of an earlier order are closed first, as going back from its details closes them.
     */
    private fun placeOrder(quantity: Int = 2): Activity {
        leaveOrder()
        val list = home ?: startApp()
        // The link is stored in the start screen's repository. The restaurant list opened next
        // consumes it and starts the menu for this restaurant and location.
        list.deepLinkRepository.setDeepLink(
            DeepLink(
                DeepLinkType.MENU,
                mapOf(
                    "restaurant_id" to RESTAURANT,
                    "restaurantlist_location" to LatLonRestaurantListLocation("Kongens Nytorv 13", "1050", 55.6802, 12.5857),
                    "ordermode" to OrderMode.DELIVERY,
                ),
            ),
        )
        val listing = Host.open(Intent(app, RestaurantListActivity::class.java)).also { screens += it }.get() as RestaurantListActivity
        // Allows up to 20 seconds for the list to load and start the menu screen.
        Host.settle(Duration.ofSeconds(20)) { shadowOf(app).peekNextStartedActivity() != null }
        // The menu start is consumed but never opened. The dish is added through the menu view
        // model below instead.
        assertEquals(MenuCardActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The menu view model comes from the list screen's own factory, so it uses the same app
        // dependencies.
        val menu = ViewModelProvider(listing, listing.factory)[MenuViewModel::class.java]
        runBlocking {
            // runBlocking returns only once the product is stored in the basket, before the
            // checkout opens.
            menu.addProductToBasket.execute(AddProductToBasket.Parameters(CARBONARA, emptySet(), quantity, AnalyticsTriggerType.MENU))
        }
        val checkout = Host.open(
            Intent(app, ContactFormActivity::class.java)
                .putExtra("restaurant_id", RESTAURANT)
                .putExtra("cuisineIds", "1,2")
                .putExtra("extra_is_reorder", false)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
        ).also { screens += it }.get()
        // Gives the checkout five seconds to load the basket and any saved details before its form
        // is checked.
        Host.settle(Duration.ofSeconds(5))
        // After a first order the checkout shows the details it kept instead of the form.
        if (checkout.findViewById<View>(R.id.personalDetailsName) != null) {
            type(checkout, R.id.personalDetailsName, "Test User")
            type(checkout, R.id.personalDetailsEmail, "test.user@example.com")
            type(checkout, R.id.personalDetailsPhone, "+4520000001")
            type(checkout, R.id.deliveryAddressStreetAndHouseNumber, "Kongens Nytorv 13")
        }
        // The order count before submitting, compared after the click to prove exactly one order
        // arrived.
        val before = orders().size
        val order = checkout.findViewById<View>(UiR.id.enabledCta)
        // The order button's text names the payment method. When it doesn't say cash, cash is
        // picked first.
        if (!texts(order).any { "cash" in it }) payInCash(checkout)
        assertTrue(Host.describe(checkout), order.isShown && order.isEnabled)
        order.performClick()
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Host.describe(checkout), before + 1, orders().size)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailsActivityImpl::class.java.name, next?.component?.className)
        // All open screens are paused before the details open. Afterwards every screen except the
        // details is stopped, as screens do when another covers them.
        screens.forEach { it.pause() }
        val details = Host.open(next).also { screens += it }
        screens.dropLast(1).forEach { it.stop() }
        return details.get()
    }

    /**
     * Back from the details of the order placed before: they close, the list is opened again,
     * and the screens of that order close with them.
     */
    private fun leaveOrder() {
        (screens.lastOrNull()?.get() as? OrderDetailsActivity)?.let { details ->
            // The user leaves once the details show the order.
            Host.settle(BUDGET) { row(details, DetailsR.id.orderNumberTextView) != null }
            // Back from the details starts the restaurant list again, which is why a started
            // activity is awaited next.
            details.onBackPressedDispatcher.onBackPressed()
            Host.settle(Duration.ofSeconds(3)) { shadowOf(app).peekNextStartedActivity() != null }
            // From a placed order's details back leads to the restaurant list, which is still open.
            shadowOf(app).nextStartedActivity
        }
        // Tears screens down newest first through the full lifecycle, skipping any already
        // destroyed.
        screens.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        screens.clear()
    }

    /**
     * Picks cash on the payment method card (an account's checkout starts with the method used
     * last) and, asked which amount the user pays with, the first one.
     */
    private fun payInCash(checkout: Activity) {
        checkout.findViewById<View>(R.id.checkoutPaymentMethodCard).performClick()
        Host.settle(Duration.ofSeconds(3))
        val list = checkout.findViewById<RecyclerView>(R.id.paymentMethodSelectionList)
        // Scrolls each payment method into view until a row starting with "Cash" appears.
        // firstNotNullOf throws if there is none.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            Host.settle(Duration.ofMillis(200))
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { row -> texts(row).any { it.startsWith("Cash") } }
        }
        row.findViewById<View>(R.id.paymentMethodCard).performClick()
        Host.settle(Duration.ofSeconds(3))
        (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
            (find(dialog.window!!.decorView) { it is RecyclerView } as RecyclerView).getChildAt(0).performClick()
            Host.settle(Duration.ofMillis(300))
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            Host.settle(Duration.ofSeconds(3))
        }
    }

    /** Types into the app's text field (its inner EditText) and waits past its stop-typing delay. */
    private fun type(activity: Activity, id: Int, text: String) {
        // The app's text fields wrap an inner EditText, which is the view that takes the typed
        // text.
        val field = activity.findViewById<View>(id).findViewById<EditText>(UiR.id.internalEditText)
        field.requestFocus()
        field.setText(text)
        Host.settle(Duration.ofMillis(1500))
    }

    /** The row of the details list that holds a view [id], once the list shows it. */
    private fun row(details: Activity, id: Int): View? {
        val list = find(details.window.decorView) { it is RecyclerView } as? RecyclerView ?: return null
        // Each position is scrolled into view and given 100 ms to bind. Returns null when there is
        // no list or no row holds the view.
        return (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            Host.settle(Duration.ofMillis(100))
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.findViewById<View>(id) != null }
        }
    }

    /**
     * Depth-first, parent before children. The first match wins, or null when nothing matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Unlike a visibility-filtered walk, this reads hidden views too and keeps empty strings.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().replace('\u00a0', ' '))
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** An order the backend replacement received: its number, id and the total it charged ("264.00"). */
    private class Placed(val number: String, val id: String, val total: String)

    private fun orders(): List<Placed> {
        /**
         * Reads the server's "orders" field and then that object's own "orders" list, both by
         * reflection.
         */
        val store = field(server, "orders")
        return (field(store, "orders") as List<*>).map { order ->
            val total = order!!.javaClass.getDeclaredMethod("total").apply { isAccessible = true }.invoke(order) as java.math.BigDecimal
            Placed(field(order, "number") as String, field(order, "id") as String, total.setScale(2).toPlainString())
        }
    }

    /** The tip the backend recorded for order [number] ("23.00"). */
    private fun tip(number: String): String {
        // first throws when no stored order has that number.
        val order = (field(field(server, "orders"), "orders") as List<*>).first { field(it!!, "number") == number }!!
        return (field(order, "tip") as java.math.BigDecimal).setScale(2).toPlainString()
    }

    /**
     * getDeclaredField only sees fields declared on the owner's own class, not on its
     * superclasses.
     */
    private fun field(owner: Any, name: String): Any = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    companion object {
        // One server for the whole class, so orders placed by earlier tests are still stored when
        // a later test runs.
        private lateinit var server: Server
        // Kept so moveClock can add onto the current offset.
        private lateinit var clock: Clock

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The restaurants are open at 18:00 Copenhagen time.
            val evening = ZonedDateTime.of(LocalDate.now(COPENHAGEN), LocalTime.of(18, 0), COPENHAGEN)
            // The offset is the gap from now to 18:00 today. It is negative when the run happens
            // after that time.
            clock = Clock.offset(Clock.system(COPENHAGEN), Duration.between(ZonedDateTime.now(COPENHAGEN), evening))
            Server.setClock(clock)
            server = Server.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Stops the shared server and clears its clock once all tests in the class are done.
            server.stop()
            Server.setClock(null)
        }

        private val COPENHAGEN: ZoneId = ZoneId.of("Europe/Copenhagen")
        // The upper wait for each settle condition in this class.
        private val BUDGET: Duration = Duration.ofSeconds(8)
        // Pizzeria Napoli's id in the stub backend, sent as restaurant_id in both the deep link
        // and the checkout intent.
        private const val RESTAURANT = "1001"
        // The carbonara product id that placeOrder adds to the basket.
        private const val CARBONARA = "100201"
    }
}
