/*
 * Declares a Dagger subcomponent that fills the @Inject members of the order flow's screens,
 * dialogs and a few helper objects once it is built from its parent component. The listed modules
 * add bindings on top of those inherited from the parent. Each inject overload is chosen at the
 * call site by the static type of its argument. Callers get the Builder, call build() and then
 * call inject(this) on an instance before reading any injected member. Nothing here constructs
 * those instances, so they come from the Android framework or from the caller.
 */
package com.telvinor.android.di.components

import com.telvinor.android.LegacyTools
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.basket.SwitchOrderModeActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.activity.content.AddressNumberFragment
import com.telvinor.android.activity.content.AddressSearchFragment
import com.telvinor.android.activity.content.CheckoutOverviewFragment
import com.telvinor.android.activity.content.CuisinePopupListFragment
import com.telvinor.android.activity.content.DsaFeeBottomSheet
import com.telvinor.android.activity.content.DsaFeeFragment
import com.telvinor.android.activity.content.MenuCardContent
import com.telvinor.android.activity.content.MenuCategoriesOverview
import com.telvinor.android.activity.content.RestaurantFilterFragment
import com.telvinor.android.activity.content.RestaurantListContent
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.content.inbox.BrazeInboxMessageDetailFragment
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.activity.dialog.FinishPaymentDialog
import com.telvinor.android.activity.dialog.countryselect.CountrySelectDialog
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl
import com.telvinor.android.activity.fragment.ProductDetailsFragmentImpl
import com.telvinor.android.activity.getfeedback.GetFeedbackActivityImpl
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.activity.sidebar.VerifyAccountActivity
import com.telvinor.android.di.modules.features.TippingModule
import com.telvinor.android.di.modules.location.GoogleMapsModule
import com.telvinor.android.di.modules.location.LocationHistoryModule
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule
import com.telvinor.android.di.modules.orderflow.ImpressumModule
import com.telvinor.android.di.modules.orderflow.MenuModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.di.modules.orderflow.ViewModelModule
import com.telvinor.android.di.modules.testing.AppTestingModule
import com.telvinor.android.requests.XMLRequestHelper

import dagger.Subcomponent

/**
 * Dagger merges these ten modules into this subcomponent's graph. The Builder has no setters for
 * them, so Dagger must be able to create each module itself, which holds for object modules,
 * abstract modules and classes with a no-argument constructor. A non-multibound key bound twice
 * across these modules fails at compile time.
 */
@Subcomponent(
    modules = [
        ViewModelModule::class,
        RestaurantModule::class,
        MenuModule::class,
        ImpressumModule::class,
        SidebarModule::class,
        GoogleMapsModule::class,
        LocationHistoryModule::class,
        AppTestingModule::class,
        TippingModule::class,
        DeliveryAreaModule::class,
    ],
)
interface OrderFlowComponent {
    /**
     * Dagger generates the implementation of this builder. Callers can only reach it if the parent
     * exposes a method returning it or a module lists this subcomponent in its subcomponents
     * attribute.
     */
    @Subcomponent.Builder
    interface Builder {
        /**
         * Takes no arguments, so no runtime value such as an Activity enters this graph through
         * the builder. Each call yields a new component instance with its own unscoped state.
         */
        fun build(): OrderFlowComponent
    }

    fun inject(tools: LegacyTools)
    /**
     * Overloads are resolved by the argument's compile-time type. A subclass of a listed class
     * passed as that class gets only the listed class's members injected, so a new screen needs
     * its own overload here.
     */
    fun inject(restaurantListActivity: RestaurantListActivity)
    fun inject(menuCardActivity: MenuCardActivity)
    fun inject(contactFormActivity: ContactFormActivity)
    /**
     * Must run before the object reads any injected member, because those members hold nothing
     * until this call assigns them.
     */
    fun inject(splash: Splash)
    fun inject(reservePaymentActivity: ReservePaymentActivity)
    fun inject(finishPaymentActivity: FinishPaymentActivity)

    // Cart
    fun inject(basketActivity: BasketActivity)
    fun inject(switchOrderModeActivity: SwitchOrderModeActivity)
    fun inject(noteActivity: NoteActivity)

    // Location
    fun inject(addressNumberFragment: AddressNumberFragment)
    fun inject(addressSearchFragment: AddressSearchFragment)

    // Checkout
    fun inject(checkoutOverviewFragment: CheckoutOverviewFragment)

    // Restaurant list restaurants
    fun inject(cuisinePopupListFragment: CuisinePopupListFragment)
    fun inject(dsaFeeBottomSheet: DsaFeeBottomSheet)
    fun inject(dsaFeeFragment: DsaFeeFragment)
    fun inject(content: MenuCardContent)
    fun inject(menuCategoriesOverview: MenuCategoriesOverview)
    fun inject(restaurantFilterFragment: RestaurantFilterFragment)
    fun inject(restaurantListContent: RestaurantListContent)
    fun inject(restaurantBottomSheetFragment: RestaurantBottomSheetFragment)
    fun inject(restaurantDiscountsFragment: RestaurantDiscountsFragment)
    fun inject(restaurantInfoFragment: RestaurantInfoFragment)
    fun inject(fragment: RestaurantReviewsFragment)

    /**
     * The Impl classes are listed by their concrete types so that members declared on the
     * implementation itself, and not only on a supertype, get injected.
     */
    fun inject(addVoucherFragment: AddVoucherFragmentImpl)
    fun inject(takeawayPayAllowanceFragment: AllowanceFragmentImpl)
    fun inject(checkoutCtaFragment: CheckoutCtaFragmentImpl)
    fun inject(checkoutFormDetailsFragmentImpl: CheckoutFormDetailsFragmentImpl)
    fun inject(deliveryAddressFragmentImpl: DeliveryAddressFragmentImpl)
    fun inject(newsletterOptInFragmentImpl: NewsletterOptInFragmentImpl)
    fun inject(paymentMethodFragment: PaymentMethodFragmentImpl)
    fun inject(paymentMethodSelectionFragment: PaymentMethodSelectionFragmentImpl)
    fun inject(personalDetailsFragmentImpl: PersonalDetailsFragmentImpl)
    fun inject(recurringPaymentAuthenticationFragmentImpl: RecurringPaymentAuthenticationFragmentImpl)
    fun inject(recurringPaymentInformationFragment: RecurringPaymentInformationFragmentImpl)
    fun inject(voucherInformationFragment: VoucherDetailsFragmentImpl)

    /**
     * Several overloads share parameter names such as activity or fragment. Kotlin and Dagger tell
     * them apart solely by parameter type, so the names carry no meaning.
     */
    fun inject(activity: AllowanceOverviewActivity)
    fun inject(activity: TakeawayPayWebViewActivity)

    fun inject(favoriteActivity: FavoriteActivity)

    fun inject(brazeInboxMessageDetailFragment: BrazeInboxMessageDetailFragment)
    fun inject(fragment: InboxMessageDetailFragment)
    fun inject(fragment: InboxMessageListFragment)

    fun inject(menuCardSearchFragment: MenuCardSearchFragment)

    fun inject(stampCardsOverviewActivity: StampCardsOverviewActivity)

    fun inject(dialog: FinishPaymentDialog)
    fun inject(dialog: CountrySelectDialog)

    fun inject(fragment: AdditivesAllergensFragmentImpl)
    fun inject(productDetailsFragment: ProductDetailsFragmentImpl)

    fun inject(orderHistoryActivityImpl: OrderHistoryActivityImpl)
    fun inject(orderDetailsActivityImpl: OrderDetailsActivityImpl)
    fun inject(getFeedbackActivityImpl: GetFeedbackActivityImpl)

    fun inject(loyaltyFragment: LoyaltyFragmentImpl)
    fun inject(receiptFragment: ReceiptFragmentImpl)

    fun inject(tipPaymentSelectionFragment: TipPaymentSelectionFragmentImpl)
    fun inject(tipDriverInfoFragment: TipDriverInfoFragmentImpl)

    fun inject(activity: CreateAccountActivity)
    fun inject(activity: ForgotPasswordActivity)
    fun inject(activity: LoginActivity)
    fun inject(sidebar: RedesignedSidebar)
    fun inject(activity: VerifyAccountActivity)

    fun inject(requestHelper: XMLRequestHelper)
}
