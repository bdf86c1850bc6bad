/*
 * Drives the app's checkout end to end under Robolectric against the stub backend. Each test
 * starts the app, fills a basket through the menu's view model, opens the checkout, and types and
 * taps as a user would. It then checks what the backend stored or received and which screen the
 * app started next. The backend's orders, request maps and account are read and changed by
 * reflection on its private fields and methods, and its clock is set through the static
 * Server.setClock. The companion starts one backend before the first test and stops it after the
 * last. Started screens are read from the application shadow's queue: peek looks without removing,
 * next removes, so every expected intent must be taken off in order.
 */
package jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import com.telvinor.android.activity.DeepLinkHandlerActivity
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.checkout.R
import com.telvinor.android.ui.widget.TakeawayEditText
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.R as AppR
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.Server
import com.telvinor.android.ui.R as UiR

/** Checkout, placing the order and paying, order details and tracking, order history. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutAndOrderTest {

    /**
     * Read on every access, not stored, so the application is fetched from RuntimeEnvironment only
     * while a test runs.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, after startBackend has assigned server.
     */
    @Before
    fun pointTheAppAtTheBackend() {
        // One backend for the class: the app keeps some base URLs in static fields across tests.
        Host.setBaseUrls(server.baseUrl())
        // No card stored at the backend from an earlier test's order.
        account().remove("recurring")
    }

    /** The backend's stored account of test.user@example.com. */
    private fun account(): com.google.gson.JsonObject {
        // Reads the backend's private data holder, then calls its private account lookup; a
        // renamed field or method makes this throw NoSuchFieldException or NoSuchMethodException
        // instead of returning null.
        val data = server.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(server)
        return data.javaClass.getDeclaredMethod("account", String::class.java).apply { isAccessible = true }
            .invoke(data, "test.user@example.com") as com.google.gson.JsonObject
    }

    @Test
    fun checkoutWithAnEmptyAddressFieldPlacesNoOrder() {
        val checkout = openCheckoutWithBasket().get()
        // Orders from earlier tests stay in the class-wide backend, so counts are compared against
        // this baseline rather than zero.
        val before = storedOrders().size
        fillDetails(checkout)
        // Filling everything first and then clearing only the street leaves the one empty field as
        // the reason the order is refused.
        type(checkout, R.id.deliveryAddressStreetAndHouseNumber, "")
        click(checkout, UiR.id.enabledCta)
        // A fixed wait, not a condition: nothing is expected to happen, so there is no state to
        // wait for.
        Host.settle(Duration.ofSeconds(5))

        assertEquals(before, storedOrders().size)
        // peek leaves the queue untouched; null means the refused tap started no screen.
        assertNull(shadowOf(app).peekNextStartedActivity())
        val street = checkout.findViewById<TakeawayEditText>(R.id.deliveryAddressStreetAndHouseNumber)
        assertTrue("the empty field shows no error", street.isErrorEnabled && street.getErrorText().isNotBlank())
    }

    @Test
    fun cashOrderIsPlacedAndItsDetailsOpen() {
        val checkout = openCheckoutWithBasket().get()
        val before = storedOrders().size
        fillDetails(checkout)
        click(checkout, UiR.id.enabledCta)
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }

        val orders = storedOrders()
        assertEquals(before + 1, orders.size)
        // storedOrders joins number, payment method, customer, street and voucher with spaces; the
        // number holds no space, so the first word is the number, e.g. "N 0 name street 0" gives
        // N.
        val number = orders.last().split(" ")[0]
        // substringBeforeLast drops only the trailing voucher field, leaving number, payment
        // method, name and street to compare.
        assertEquals("$number 0 Test User Kongens Nytorv 13", orders.last().substringBeforeLast(" "))
        // nextStartedActivity removes the intent from the queue, so later peeks see only screens
        // started after it.
        val detailsIntent = shadowOf(app).nextStartedActivity
        assertEquals(number, detailsIntent.getStringExtra("ORDER_NUMBER_KEY"))
        // The details screen is opened from the exact intent the checkout started, so its order
        // number extra is the one checked above.
        val details = Host.open(detailsIntent)
        assertEquals(OrderDetailsActivityImpl::class.java, details.get().javaClass)
        Host.settle(Duration.ofSeconds(5))
    }

    @Test
    fun placedCashOrderShowsInItsDetails() {
        val checkout = openCheckoutWithBasket().get()
        fillDetails(checkout)
        click(checkout, UiR.id.enabledCta)
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        val number = storedOrders().last().substringBefore(" ")
        val details = Host.open(shadowOf(app).nextStartedActivity).get()
        // The details list fills after loading; receipt stays null until a row with the order
        // number is bound, which ends the wait.
        Host.settle(BUDGET) { receipt(details) != null }

        val receipt = receipt(details)
        assertTrue(Host.describe(details), receipt != null)
        assertTrue("$receipt / $number", receipt!!.contains(number))
        assertTrue(receipt, receipt.contains("Spaghetti Carbonara"))
    }

    /** The texts of the details list's short receipt row, once the list shows it. */
    private fun receipt(details: Activity): String? {
        // findView searches depth-first from the decor view and takes the first RecyclerView it
        // meets; no list yet yields null.
        val list = findView(details.window.decorView) { it is RecyclerView } as? RecyclerView ?: return null
        // Each position is scrolled to and given 100 ms so its view holder gets bound; unbound
        // positions give null and are passed over. A null adapter counts as zero rows, so the
        // result is null.
        return (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            Host.settle(Duration.ofMillis(100))
            // Only the row holding the order number view counts, and its texts are joined with
            // single spaces.
            list.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { it.findViewById<View>(com.telvinor.android.orderdetails.R.id.orderNumberTextView) != null }
                ?.let { texts(it).joinToString(" ") }
        }
    }

    @Test
    fun validVoucherIsTakenOffTheOrder() {
        val checkout = openCheckoutWithBasket().get()
        fillDetails(checkout)
        // The voucher is added before the baseline count, so only the tap below can add an order.
        addVoucher(checkout, "WELCOME50")
        assertTrue("the overview shows no voucher", checkout.findViewById<View>(R.id.checkoutVoucherCard).isShown)
        val before = storedOrders().size
        click(checkout, UiR.id.enabledCta)
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(before + 1, storedOrders().size)
        // The last field of the stored order is its voucher value; toBigDecimal accepts forms like
        // "50.00" and toInt drops the fraction, giving 50. The order string is the failure
        // message.
        assertEquals(storedOrders().last(), 50, storedOrders().last().substringAfterLast(" ").toBigDecimal().toInt())
    }

    @Test
    fun invalidVoucherShowsItsError() {
        val checkout = openCheckoutWithBasket().get()
        // No details are filled, so only the voucher code is checked.
        addVoucher(checkout, "NOSUCHCODE")
        val field = checkout.findViewById<TakeawayEditText>(UiR.id.paymentMethodInfoCardInputField)
        assertTrue("no error at the code: ${Host.describe(checkout)}", field.isErrorEnabled && field.getErrorText().isNotBlank())
        // The voucher card passes if it is absent from the layout or present but hidden; the null
        // check comes first.
        assertTrue(checkout.findViewById<View>(R.id.checkoutVoucherCard) == null || !checkout.findViewById<View>(R.id.checkoutVoucherCard).isShown)
    }

    @Test
    fun personalDetailsAreCheckedThenSentWithTheNewsletterChoice() {
        val checkout = openCheckoutWithBasket().get()
        val before = storedOrders().size
        fillDetails(checkout)
        // An address with nothing after the @ is refused while every other field stays valid.
        type(checkout, R.id.personalDetailsEmail, "test.user@")
        click(checkout, UiR.id.enabledCta)
        Host.settle(Duration.ofSeconds(5))
        assertEquals(before, storedOrders().size)
        val email = checkout.findViewById<TakeawayEditText>(R.id.personalDetailsEmail)
        assertTrue("the bad e-mail shows no error", email.isErrorEnabled && email.getErrorText().isNotBlank())

        // A corrected address and a phone that differs from fillDetails' show that the request
        // carries the last typed values.
        type(checkout, R.id.personalDetailsEmail, "other.user@example.com")
        type(checkout, R.id.personalDetailsPhone, "+4520000009")
        // texts collects every TextView under the container, so the opt-in label must appear
        // somewhere in it before the row is toggled.
        assertTrue(Host.describe(checkout), texts(checkout.findViewById(R.id.checkoutNewsletterOptInFragmentContainer)).contains("Yes, send me news and offers by e-mail"))
        // The opt-in row under the form: a tap toggles it.
        (checkout.findViewById<android.view.ViewGroup>(R.id.checkoutNewsletterOptInFragmentContainer).getChildAt(0)).performClick()
        Host.settle(Duration.ofSeconds(1))
        click(checkout, UiR.id.enabledCta)
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(before + 1, storedOrders().size)
        val sent = sentOrder()
        // Values are looked up in the request map in the order of the names; the opt-in is
        // expected as "1" after the single tap.
        assertEquals(listOf("Test User", "other.user@example.com", "+4520000009", "1"), listOf("customerName", "email", "phone", "marketingOptin").map { sent[it] })
    }

    /** Logged in with a company allowance: it pays its part, the rest goes on the card asked to be remembered. */
    @Test
    fun allowanceAndARememberedCardGoWithTheOrder() {
        // logIn runs after the app starts but before the basket is filled, so the checkout opens
        // for the logged-in account.
        val checkout = openCheckoutWithBasket { logIn() }.get()
        fillDetails(checkout)
        choosePaymentMethod(checkout, "Credit card")
        // The switch is looked up inside the payment method card, not across the whole screen.
        val remember = checkout.findViewById<View>(R.id.checkoutPaymentMethodCard).findViewById<android.widget.CompoundButton>(UiR.id.checkoutCardExtraSwitch)
        // It must be visible and off before the tap, so the value sent comes from this test's tap.
        assertTrue("no remember switch: ${Host.describe(checkout)}", remember.isShown && !remember.isChecked)
        remember.performClick()
        Host.settle(Duration.ofSeconds(2))
        chooseTime(checkout)
        click(checkout, UiR.id.enabledCta)
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        // With a card payment the next screen is the reserve payment screen, not the order
        // details.
        assertEquals(ReservePaymentActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        val sent = sentOrder()
        assertEquals(listOf("6", "1", "TP-5001,95.00"), listOf("paymentMethodId", "useRecurringPayment", "takeawayPayInfo").map { sent[it] })
    }

    @Test
    fun storedCardIsOfferedAndUsed() {
        // The backend keeps the account's credit card from an earlier order.
        account().add("recurring", com.google.gson.JsonArray().apply { add("6") })

        val checkout = openCheckoutWithBasket { logIn() }.get()
        // The returning customer's summarized form: its "Deliver to" card shows the kept details, completed.
        val card = checkout.findViewById<com.telvinor.android.ui.widget.CheckoutCardView>(R.id.checkoutFormCardView)
        // The description arrives once the kept details load; the wait ends when the card is shown
        // with non-blank text.
        Host.settle(BUDGET) { card.isShown && !card.description.isNullOrBlank() }
        assertTrue("no kept details: ${Host.describe(checkout)}", card.isShown && card.completedState)
        assertTrue("${card.description}", card.description.toString().let { it.contains("Kongens Nytorv 13") && it.contains("Test User") })
        choosePaymentMethod(checkout, "Credit card")
        // The stored card's screen: use it for this order.
        val use = checkout.findViewById<View>(R.id.recurringPaymentCard)?.findViewById<View>(UiR.id.paymentMethodInfoCardPrimaryButton)
        // Safe calls make a missing card or button yield null, so the assertion fails with the
        // screen's description instead of a NullPointerException.
        assertTrue("no stored card: ${Host.describe(checkout)}", use != null && use.isShown)
        use!!.performClick()
        Host.settle(Duration.ofSeconds(3))
        val remember = checkout.findViewById<View>(R.id.checkoutPaymentMethodCard).findViewById<View>(UiR.id.checkoutCardExtraSwitchContainer)
        // With a stored card in use, the container of the remember switch stays hidden.
        assertTrue("a stored card is offered to be remembered: ${Host.describe(checkout)}", !remember.isShown)
        chooseTime(checkout)
        click(checkout, UiR.id.enabledCta)
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        // Each lookup reads the last order the backend received.
        assertEquals(listOf("6", "2"), listOf("paymentMethodId", "useRecurringPayment").map { sentOrder()[it] })
    }

    /**
     * Picks a time in the time card's list: the first one from 18:15 on (the backend's clock
     * stands at 18:00), then the list's select button.
     */
    private fun chooseTime(checkout: Activity) {
        // The time card's id comes from the app module's resources (AppR), not the checkout
        // module's R.
        click(checkout, AppR.id.checkoutTimePickerCard)
        Host.settle(Duration.ofSeconds(2))
        // The picker is the latest dialog Robolectric recorded; the cast fails if it is not an
        // AppCompat AlertDialog.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val list = dialog.findViewById<RecyclerView>(UiR.id.dialogRecyclerView)!!
        // firstNotNullOf throws NoSuchElementException when no row qualifies. Times are compared
        // as text: zero-padded HH:mm sorts like time, so "18:30" >= "18:15" holds and "09:45" does
        // not.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            Host.settle(Duration.ofMillis(100))
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { row ->
                texts(row).any { Regex("\\d\\d:\\d\\d").matches(it) && it >= "18:15" }
            }
        }
        row.performClick()
        // Tapping a row only selects it; the positive button confirms the choice.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(Duration.ofSeconds(2))
    }

    /** The reserveorder arguments of the order the backend received last, by name. */
    private fun sentOrder(): Map<*, *> {
        val orders = server.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(server)
        // The orders holder keeps its own private list, also named orders; last() throws on an
        // empty list and !! on a null entry.
        val order = (orders.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(orders) as List<*>).last()!!
        return order.javaClass.getDeclaredField("request").apply { isAccessible = true }.get(order) as Map<*, *>
    }

    /** The overview's "add a voucher", the code typed in and the card's button. */
    private fun addVoucher(checkout: Activity, code: String) {
        // The add-voucher button opens the input card; three seconds let it appear before typing.
        click(checkout, R.id.checkoutAddVoucherButton)
        Host.settle(Duration.ofSeconds(3))
        // The voucher reuses the shared info card's input field and primary button ids.
        type(checkout, UiR.id.paymentMethodInfoCardInputField, code)
        click(checkout, UiR.id.paymentMethodInfoCardPrimaryButton)
        // Four seconds let the backend's answer, accepted or refused, reach the overview.
        Host.settle(Duration.ofSeconds(4))
    }

    @Test
    fun closedRestaurantsCheckoutLeadsBackToTheList() {
        // finally puts the clock back to 18:00 even when an assertion fails, since the clock is
        // static and every later test relies on it.
        try {
            // At 23:30 the restaurant has closed for the day: the checkout offers only the way back.
            val checkout = openCheckoutWithBasket { Server.setClock(at(LocalTime.of(23, 30))) }.get()
            // blockedCta stands in for the order button while the restaurant is closed; the wait
            // ends once it is shown.
            Host.settle(BUDGET) { checkout.findViewById<View>(UiR.id.blockedCta).isShown }
            click(checkout, UiR.id.blockedCta)
            assertEquals(RestaurantListActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        } finally {
            Server.setClock(at(LocalTime.of(18, 0)))
        }
    }

    @Test
    fun unpaidOnlinePaymentShowsTheFailedPayment() {
        val (finish, state) = payWithMobilePay(paid = false)
        // The page says unpaid because setPaid was never called for this order.
        assertEquals("unpaid", state)
        // The screen asks the provider again every 5-10 s; its clock is moved on until it gives up.
        val failed = TextProviderImpl.get(T.checkout.payment.online_status_two)
        // idleFor moves the main looper's clock on and runs the tasks that fall due, so the
        // screen's timed re-checks happen without real waiting.
        val looper = shadowOf(Looper.getMainLooper())
        // At most 100 passes of 10 s each, 1000 s of looper time. return@repeat ends only the
        // current pass; later passes also find the text and skip, so the clock stops moving once
        // the failure shows.
        repeat(100) {
            if (Host.describe(finish).contains(failed)) return@repeat
            looper.idleFor(Duration.ofSeconds(10))
            Host.settle(Duration.ofMillis(300))
        }
        val shown = Host.describe(finish)
        assertTrue(shown, shown.contains(failed))
        // The failure must stay on this screen rather than lead anywhere.
        assertNull("the failed payment opened another screen", shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun paidOnlinePaymentFinishesIntoTheOrderDetails() {
        val (_, order) = payWithMobilePay(paid = true)
        // "paid" because the order was marked paid before the provider page was read.
        assertEquals("paid", order)
        assertEquals("the chosen method was not sent", "37", sentOrder()["paymentMethodId"])
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailsActivityImpl::class.java.name, next?.component?.className)
        // The details screen gets the number of the order the backend stored last.
        assertEquals(storedOrders().last().substringBefore(" "), next.getStringExtra("ORDER_NUMBER_KEY"))
    }

    /** A checkout paid in cash; returns the order number the backend gave it. */
    private fun placeCashOrder(quantity: Int): String {
        // quantity is passed through to the add-to-basket parameters as the dish count.
        val checkout = openCheckoutWithBasket(quantity).get()
        fillDetails(checkout)
        Host.settle(Duration.ofSeconds(3))
        choosePaymentMethod(checkout, "Cash")
        // Cash asks which amount the user pays with: the first option, then the dialog's OK.
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
            val options = findView(dialog.window!!.decorView) { it is RecyclerView } as RecyclerView
            // This runs only when the latest dialog is an AlertDialog that is showing; otherwise
            // the order is placed without choosing an amount. getChildAt(0) is the first laid-out
            // option row.
            options.getChildAt(0).performClick()
            Host.settle(Duration.ofMillis(300))
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            Host.settle(Duration.ofSeconds(3))
        }
        click(checkout, UiR.id.enabledCta)
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(OrderDetailsActivityImpl::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The order number is the first word of the last stored order.
        return storedOrders().last().substringBefore(" ")
    }

    /** The side menu's login screen, with the stored account. */
    private fun logIn() {
        val login = Host.open(LoginActivity.starterIntent(app, "", AnalyticsScreenName.SIDEBAR, AnalyticsLoginVerificationLinkType.LOGIN)).get()
        type(login, AppR.id.loginEmailEditText, "test.user@example.com")
        type(login, AppR.id.loginPasswordEditText, "Test1234!")
        click(login, AppR.id.loginConfirmButton)
        // A successful login finishes the screen, which ends the wait; the assertion after it
        // reports the screen's description if it never did.
        Host.settle(BUDGET) { login.isFinishing }
        assertTrue("login did not finish: ${Host.describe(login)}", login.isFinishing)
    }

    /** The total the backend charged for order [number], as the app writes amounts ("259.00"). */
    private fun total(number: String): String {
        val orders = server.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(server)
        // Finds the order by number through the holder's private find method, then reads its total
        // by another private method.
        val order = orders.javaClass.getDeclaredMethod("find", String::class.java).apply { isAccessible = true }.invoke(orders, number)
        // setScale(2) with no rounding mode pads 259 to 259.00 and throws ArithmeticException if
        // non-zero digits would be dropped; toPlainString avoids exponent notation.
        return (order.javaClass.getDeclaredMethod("total").apply { isAccessible = true }.invoke(order) as java.math.BigDecimal)
            .setScale(2).toPlainString()
    }

    /**
     * Pre-order, depth-first: the view is tested before its children and the first match in child
     * order wins; a non-group that fails yields null.
     */
    private fun findView(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Checkout with MobilePay: the app reserves the order and sends the user to the provider's page
     * outside the app; the user comes back by the page's link (after the provider stand-in was told
     * the order is [paid], or not). Returns the finish-payment screen once settled and the state the
     * provider's page showed.
     */
    private fun payWithMobilePay(paid: Boolean): Pair<Activity, String> {
        val checkout = openCheckoutWithBasket().get()
        fillDetails(checkout)
        choosePaymentMethod(checkout, "MobilePay")
        click(checkout, UiR.id.enabledCta)
        // The tap reserves the order and starts the reserve payment screen.
        Host.settle(BUDGET) { shadowOf(app).peekNextStartedActivity() != null }
        val reserveIntent = shadowOf(app).nextStartedActivity
        assertEquals(ReservePaymentActivity::class.java.name, reserveIntent.component?.className)
        val reserve = Host.open(reserveIntent)
        // The reserve screen then starts the browser; the wait ends on that start.
        Host.settle(Duration.ofSeconds(2)) { shadowOf(app).peekNextStartedActivity() != null }

        // The started intent wraps the page's view intent in EXTRA_INTENT. The one-argument
        // getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val page = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
        // The payment page must be served by the stub backend under /pay/.
        assertTrue(page, page.startsWith(server.baseUrl() + "/pay/"))
        // The browser covers the payment screen while the user is on the provider's page.
        reserve.pause().stop()
        // The order id is the path segment after /pay/, cut at the next slash or query, e.g.
        // ".../pay/A1?x=1" and ".../pay/A1/next" both give A1.
        val orderId = page.substringAfter("/pay/").substringBefore('/').substringBefore('?')
        // Only when paid is true is the order marked paid, and this happens before the page is
        // read, so the page's status follows the flag.
        if (paid) Server.setPaid(orderId, true)
        // readText makes a real HTTP GET to the backend from the test thread.
        val html = java.net.URL(page).readText()
        // The first word inside the status paragraph is the state; a page without one makes !!
        // throw.
        val state = Regex("<p id=\"status\">(\\w+)</p>").find(html)!!.groupValues[1]
        // HTML writes & inside attributes as &amp;, so the first href is unescaped into the URL a
        // browser would open, e.g. "a?x=1&amp;y=2" becomes "a?x=1&y=2".
        val back = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1].replace("&amp;", "&")

        // The link enters through the app's link screen, which starts the payment screen with it; the
        // payment screen's launch mode (singleTask) hands it to the running screen (onNewIntent), as
        // Android does, instead of a new screen without the payment. Back in front, it gets the link and resumes.
        Host.open(Intent(Intent.ACTION_VIEW, Uri.parse(back)).setClass(app, DeepLinkHandlerActivity::class.java))
        val redirect = shadowOf(app).nextStartedActivity
        assertEquals(ReservePaymentActivity::class.java.name, redirect?.component?.className)
        assertEquals(back, redirect.data.toString())
        // The launch mode is read from the package manager, so the manifest itself must declare
        // singleTask for the redirect to reach the running screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(redirect.component!!, 0).launchMode)
        // Restart, new intent, resume: the order in which Android brings a stopped singleTask
        // screen back with a new intent.
        reserve.restart().newIntent(redirect).resume()
        Host.settle(Duration.ofSeconds(2)) { shadowOf(app).peekNextStartedActivity() != null }
        val finishIntent = shadowOf(app).nextStartedActivity
        assertEquals(FinishPaymentActivity::class.java.name, finishIntent?.component?.className)
        // Resumed after the redirect, the payment screen starts no second finish screen (one without the redirect).
        assertNull("a second screen after the redirect", shadowOf(app).peekNextStartedActivity())
        // The finish screen is opened from the intent the payment screen started and given up to
        // four seconds.
        val finish = Host.open(finishIntent)
        Host.settle(Duration.ofSeconds(4)) { shadowOf(app).peekNextStartedActivity() != null }
        return finish.get() to state
    }

    /** Opens the payment method card, picks the method whose row shows [name] and goes back to the overview. */
    private fun choosePaymentMethod(checkout: Activity, name: String) {
        click(checkout, R.id.checkoutPaymentMethodCard)
        Host.settle(Duration.ofSeconds(3))
        val list = checkout.findViewById<RecyclerView>(R.id.paymentMethodSelectionList)
        // Scrolls to each row as chooseTime does; contains matches part of a text, and
        // firstNotNullOf throws if no row shows name.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            Host.settle(Duration.ofMillis(200))
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { row -> texts(row).any { it.contains(name) } }
        }
        // The click goes to the row's inner payment method card view, not to the row itself.
        row.findViewById<View>(R.id.paymentMethodCard).performClick()
        Host.settle(Duration.ofSeconds(3))
    }

    /**
     * EditText is a TextView, so typed values are included; children are visited in order,
     * depth-first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types the personal details and the street with house number, leaving each field as a user does. */
    private fun fillDetails(checkout: Activity) {
        // After a first order the checkout shows the details it kept instead of the form.
        if (checkout.findViewById<View>(R.id.personalDetailsName) == null) return
        type(checkout, R.id.personalDetailsName, "Test User")
        type(checkout, R.id.personalDetailsEmail, "test.user@example.com")
        type(checkout, R.id.personalDetailsPhone, "+4520000001")
        type(checkout, R.id.deliveryAddressStreetAndHouseNumber, "Kongens Nytorv 13")
        // Two seconds after the last field so its validation settles before the caller taps.
        Host.settle(Duration.ofSeconds(2))
    }

    /** Types into the app's text field (its inner EditText) and waits past its stop-typing delay. */
    private fun type(activity: Activity, id: Int, text: String) {
        // The id names the app's wrapper widget; the text goes into its internal EditText.
        val field = activity.findViewById<View>(id).findViewById<EditText>(UiR.id.internalEditText)
        // Focus comes before setText, so the next call's focus on another field is how this one is
        // left, as a user would leave it.
        field.requestFocus()
        field.setText(text)
        Host.settle(Duration.ofMillis(1500))
    }

    private fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        // A hidden or disabled view fails here with the id's resource name and the screen
        // description, instead of a click that does nothing.
        assertTrue("not shown: ${activity.resources.getResourceEntryName(id)} on ${Host.describe(activity)}", view.isShown && view.isEnabled)
        view.performClick()
    }

    /** The orders the backend replacement received: number, payment method, customer, street. */
    private fun storedOrders(): List<String> {
        val orders = server.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(server)
        val list = orders.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(orders) as List<*>
        // Each order's private fields are read by name and joined with spaces; a null field prints
        // as "null" through Kotlin's toString on nullable values.
        return list.map { order ->
            listOf("number", "paymentMethodId", "customerName", "street", "voucher").joinToString(" ") { name ->
                order!!.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(order).toString()
            }
        }
    }

    /**
     * The app's start, the menu of Pizzeria Napoli for Kongens Nytorv 13 (through the restaurant
     * list's menu link), two carbonaras put in the basket by the menu's add path, then the checkout
     * opened as the basket opens it; [afterStart] runs once the app has started.
     */
    private fun openCheckoutWithBasket(quantity: Int = 2, afterStart: () -> Unit = {}): ActivityController<out Activity> {
        var list: Activity? = null
        // The launcher intent is followed within BUDGET, and the callback keeps the restaurant
        // list screen when one appears.
        Host.follow(Host.launcherIntent(app), BUDGET) { if (it is RestaurantListActivity) list = it }
        // afterStart runs before the deep link is set, so a login or clock change is in place when
        // the menu and checkout load. The cast below throws if no list screen was seen.
        afterStart()
        (list as RestaurantListActivity).deepLinkRepository.setDeepLink(
            DeepLink(
                DeepLinkType.MENU,
                mapOf(
                    "restaurant_id" to RESTAURANT,
                    "restaurantlist_location" to LatLonRestaurantListLocation("Kongens Nytorv 13", "1050", 55.6802, 12.5857),
                    "ordermode" to OrderMode.DELIVERY,
                ),
            ),
        )
        // The list opens the restaurant's menu; the basket is filled the way the menu adds a dish.
        val listing = Host.open(Intent(app, RestaurantListActivity::class.java))
        // Up to 20 s for the list to act on the deep link by starting the menu screen; that intent
        // is taken off the queue but never opened.
        Host.settle(Duration.ofSeconds(20)) { shadowOf(app).peekNextStartedActivity() != null }
        val menuIntent = shadowOf(app).nextStartedActivity
        assertEquals(Host.describe(listing.get()), MenuCardActivity::class.java.name, menuIntent?.component?.className)
        val screen = listing.get() as RestaurantListActivity
        // The menu's view model is created in the list screen's scope with its factory, so the
        // menu's add path runs without the menu screen.
        val viewModel = ViewModelProvider(screen, screen.factory)[MenuViewModel::class.java]
        // runBlocking waits for the suspending use case, so the basket holds the dishes before the
        // checkout opens.
        val added = runBlocking {
            viewModel.addProductToBasket.execute(AddProductToBasket.Parameters(CARBONARA, emptySet(), quantity, AnalyticsTriggerType.MENU))
        }
        assertTrue("not added: $added", added is com.telvinor.android.commonkotlin.result.TResult.Success)
        // The checkout is opened with the extras the basket passes, and CLEAR_TOP clears any
        // screens above an existing checkout.
        val checkout = Host.open(
            Intent(app, ContactFormActivity::class.java)
                .putExtra("restaurant_id", RESTAURANT)
                .putExtra("cuisineIds", "1,2")
                .putExtra("extra_is_reorder", false)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
        )
        // Five seconds for the checkout to load the basket and its form before the caller acts.
        Host.settle(Duration.ofSeconds(5))
        return checkout
    }

    companion object {
        /**
         * Assigned in startBackend before any test; stopBackend throws
         * UninitializedPropertyAccessException if starting failed before assignment.
         */
        private lateinit var server: Server

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The restaurants are open at 18:00 Copenhagen time.
            Server.setClock(at(LocalTime.of(18, 0)))
            // The clock is set before the backend starts, so the backend is never started without
            // it.
            server = Server.start(0)
        }

        /** A clock that stands at [time] today, Copenhagen time, and runs on from there. */
        private fun at(time: LocalTime): Clock {
            // If it is 20:10 in Copenhagen and time is 18:00, the offset is minus 2 h 10 min, so
            // the clock reads 18:00 and then moves on in real time. The date is today's in
            // Copenhagen.
            val then = ZonedDateTime.of(LocalDate.now(COPENHAGEN), time, COPENHAGEN)
            return Clock.offset(Clock.system(COPENHAGEN), Duration.between(ZonedDateTime.now(COPENHAGEN), then))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
            // Clears the static clock once the backend has stopped.
            Server.setClock(null)
        }

        private val COPENHAGEN: ZoneId = ZoneId.of("Europe/Copenhagen")
        /**
         * The usual wait for a screen change; waits that need more or less pass their own
         * duration.
         */
        private val BUDGET: Duration = Duration.ofSeconds(8)
        private const val RESTAURANT = "1001"
        private const val CARBONARA = "100201"
    }
}
