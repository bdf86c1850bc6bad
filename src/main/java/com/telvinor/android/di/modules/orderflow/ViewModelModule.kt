/*
 * Contributes entries to a Dagger multibound map from view model class to view model, so one
 * lookup by class can build any of the screens' view models listed here. Each abstract method
 * pairs a @ViewModelKey naming a class with that same class as its only parameter, and Dagger
 * turns this into a map entry whose value is built by the class's own binding. The methods are
 * never called; Dagger reads only their annotations and signatures at compile time. Both
 * Map<Class<out ViewModel>, ViewModel> and the Provider-valued form of that map become injectable,
 * and the Provider form creates an instance only when it is asked for.
 */
package com.telvinor.android.di.modules.orderflow

import androidx.lifecycle.ViewModel

import com.telvinor.android.activity.basket.BasketViewModel
import com.telvinor.android.activity.content.RestaurantListDeepLinkViewModel
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel
import com.telvinor.android.activity.content.inbox.viewmodel.BrazeInboxMessageDetailViewModel
import com.telvinor.android.activity.content.inbox.viewmodel.InboxViewModel
import com.telvinor.android.activity.content.menu.search.MenuCardSearchViewModel
import com.telvinor.android.activity.dialog.countryselect.CountrySelectViewModel
import com.telvinor.android.activity.sidebar.ForgotPasswordViewModel
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.checkout.allowance.AllowanceViewModel
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.di.keys.ViewModelKey
import com.telvinor.android.getfeedback.presentation.GetFeedbackViewModel
import com.telvinor.android.loyalty.LoyaltyViewModel
import com.telvinor.android.menu.viewmodel.DsaFeeBottomSheetViewModel
import com.telvinor.android.menu.viewmodel.MenuViewModel
import com.telvinor.android.menu.viewmodel.OrderModeViewModel
import com.telvinor.android.menu.viewmodel.RestaurantInfoViewModel
import com.telvinor.android.omnibus.viewmodel.OmnibusViewModel
import com.telvinor.android.orderdetails.presentation.OrderDetailsViewModel
import com.telvinor.android.productdetails.viewmodel.ProductDetailsViewModel
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel
import com.telvinor.android.receipt.ReceiptViewModel
import com.telvinor.android.tipping.TipDriverInfoViewModel
import com.telvinor.android.tipping.TipDriverViewModel
import com.telvinor.orderhistory.OrderHistoryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule : com.telvinor.android.di.modules.viewmodel.ViewModelModule() {

    @Binds
    @IntoMap
    @ViewModelKey(AgeVerificationViewModel::class)
    abstract fun bindAgeVerificationViewModel(viewModel: AgeVerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdditivesAllergensViewModel::class)
    abstract fun bindFoodInformationViewModel(viewModel: AdditivesAllergensViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DsaFeeBottomSheetViewModel::class)
    abstract fun bindDsaFeeBottomSheetViewModel(viewModel: DsaFeeBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantInfoViewModel::class)
    abstract fun bindRestaurantInfoViewModel(viewModel: RestaurantInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderModeViewModel::class)
    abstract fun bindOrderModeViewModel(viewModel: OrderModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantReviewsViewModel::class)
    abstract fun bindRestaurantReviewsViewModel(viewModel: RestaurantReviewsViewModel): ViewModel

    /**
     * Parameter names play no part in the binding, so this longer name behaves exactly like the
     * viewModel parameters of the other methods.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CountrySelectViewModel::class)
    abstract fun bindCountrySelectViewModel(countrySelectViewModel: CountrySelectViewModel): ViewModel

    /**
     * Worked example: a lookup with CheckoutOverviewViewModel::class as the key returns the entry
     * made here, and asking its Provider for a value builds a CheckoutOverviewViewModel through
     * that class's own binding and returns it typed as ViewModel. The key and parameter types must
     * match, or a lookup by one class would yield an instance of another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutOverviewViewModel::class)
    abstract fun bindCheckoutViewModel(overviewViewModel: CheckoutOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailsViewModel::class)
    abstract fun bindProductDetailsViewModel(productDetailsViewModel: ProductDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutFormDetailsViewModel::class)
    abstract fun bindCheckoutFormDetailsViewModel(viewModel: CheckoutFormDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodViewModel::class)
    abstract fun bindCheckoutPaymentMethodViewModel(viewModel: PaymentMethodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodSelectionViewModel::class)
    abstract fun bindPaymentMethodSelectionViewModel(viewModel: PaymentMethodSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderHistoryViewModel::class)
    abstract fun bindOrderHistoryViewModel(viewModel: OrderHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailsViewModel::class)
    abstract fun bindOrderDetailsViewModel(viewModel: OrderDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReceiptViewModel::class)
    abstract fun bindReceiptViewModel(viewModel: ReceiptViewModel): ViewModel

    /**
     * As with every method here, the map key comes from the annotation, so this entry is found
     * under TipDriverViewModel::class whatever word the method name carries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TipDriverViewModel::class)
    abstract fun bindRevampedTipDriverViewModel(viewModel: TipDriverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TipDriverInfoViewModel::class)
    abstract fun bindRevampedTipDriverInfoViewModel(viewModel: TipDriverInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrazeBannerViewModel::class)
    abstract fun bindBrazeBannerViewModel(viewModel: BrazeBannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrazeModalViewModel::class)
    abstract fun bindBrazeModalViewModel(viewModel: BrazeModalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GetFeedbackViewModel::class)
    abstract fun bindGetFeedbackViewModel(getFeedbackViewModel: GetFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindFavoriteViewModel(viewModel: FavoriteViewModel): ViewModel

    /**
     * Registered under RestaurantListViewModel::class; the word Filter in the method name does not
     * affect the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantListViewModel::class)
    abstract fun bindRestaurantFilterViewModel(viewModel: RestaurantListViewModel): ViewModel

    /**
     * Keyed by RestaurantListDeepLinkViewModel::class; it is a separate entry from
     * RestaurantListViewModel, so both can be resolved on their own.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantListDeepLinkViewModel::class)
    abstract fun bindRestaurantListStampCardsViewModel(viewModel: RestaurantListDeepLinkViewModel): ViewModel

    /**
     * The key is TakeawayPayOverviewViewModel, the parameter type, not the word Token in the
     * method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TakeawayPayOverviewViewModel::class)
    abstract fun bindTokenViewModel(overviewViewModel: TakeawayPayOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddVoucherViewModel::class)
    abstract fun bindAddVoucherViewModel(viewModel: AddVoucherViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(viewModel: InboxViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuCardSearchViewModel::class)
    abstract fun bindMenuCardSearchViewModel(viewModel: MenuCardSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BasketViewModel::class)
    abstract fun bindBasketViewModel(viewModel: BasketViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SidebarViewModel::class)
    abstract fun bindSidebarViewModel(viewModel: SidebarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressViewModel::class)
    abstract fun bindDeliveryAddressViewModel(viewModel: DeliveryAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecurringPaymentAuthenticationViewModel::class)
    abstract fun bindRecurringPaymentAuthenticationViewModel(viewModel: RecurringPaymentAuthenticationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonalDetailsViewModel::class)
    abstract fun bindPersonalDetailsViewModel(viewModel: PersonalDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecurringPaymentInformationViewModel::class)
    abstract fun bindRecurringPaymentInformationViewModel(viewModel: RecurringPaymentInformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsletterOptInViewModel::class)
    abstract fun bindNewsletterOptInViewModel(viewModel: NewsletterOptInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VoucherDetailsViewModel::class)
    abstract fun bindVoucherInformationViewModel(viewModel: VoucherDetailsViewModel): ViewModel

    /**
     * This entry and the next use two different key classes, AllowanceOverviewViewModel and
     * AllowanceViewModel, so both sit in the map side by side even though their method names are
     * close.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllowanceOverviewViewModel::class)
    abstract fun bindAllowanceViewModel(viewModel: AllowanceOverviewViewModel): ViewModel

    /**
     * Keyed by AllowanceViewModel from the checkout package; a lookup with
     * AllowanceOverviewViewModel::class never reaches this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllowanceViewModel::class)
    abstract fun bindTakeawayPayAllowanceViewModel(viewModel: AllowanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyAccountViewModel::class)
    abstract fun bindVerifyAccountViewModel(viewModel: VerifyAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrazeInboxMessageDetailViewModel::class)
    abstract fun bindBrazeInboxMessageDetailViewModel(viewModel: BrazeInboxMessageDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OmnibusViewModel::class)
    abstract fun bindOmnibusViewModel(viewModel: OmnibusViewModel): ViewModel

    /**
     * Marking the method internal only narrows its visibility on the Kotlin side; the entry still
     * goes into the same map and resolves the same way as the public bindings around it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyViewModel::class)
    internal abstract fun bindLoyaltyViewModel(viewModel: LoyaltyViewModel): ViewModel

    /**
     * New view models are added by copying this three-annotation pattern with a class not yet
     * keyed in the component, and that class must be injectable, or the graph will fail to build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel
}
