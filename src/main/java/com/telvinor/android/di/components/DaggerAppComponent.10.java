package com.telvinor.android.di.components;

import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.RestaurantListDeepLinkViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel;
import com.telvinor.android.activity.content.inbox.viewmodel.BrazeInboxMessageDetailViewModel;
import com.telvinor.android.activity.content.inbox.viewmodel.InboxViewModel;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchViewModel;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectViewModel;
import com.telvinor.android.activity.sidebar.ForgotPasswordViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.basket.usecase.ValidateBasket;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.paymentmethod.usecase.ValidateCashComposition;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.routing.repository.RouteRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.SetSelectedLocation;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.getfeedback.presentation.GetFeedbackViewModel;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.menu.viewmodel.DsaFeeBottomSheetViewModel;
import com.telvinor.android.menu.viewmodel.MenuViewModel;
import com.telvinor.android.menu.viewmodel.OrderModeViewModel;
import com.telvinor.android.menu.viewmodel.RestaurantInfoViewModel;
import com.telvinor.android.omnibus.viewmodel.OmnibusViewModel;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;
import com.telvinor.android.optimizely.usecase.IsMenuDsaFeeTransparencyEnabled;
import com.telvinor.android.orderdetails.presentation.OrderDetailsViewModel;
import com.telvinor.android.productdetails.viewmodel.ProductDetailsViewModel;
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel;
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.tipping.TipDriverInfoViewModel;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent {

    /**
     * Subcomponent that owns the order-flow bindings and reads app-wide singletons through
     * appComponentImpl. The Provider fields are assigned in the initialize steps, so every field
     * is null until the constructor has finished.
     */
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        private Provider<AddVoucherViewModel> addVoucherViewModelProvider;

        private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

        private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

        private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;

        private Provider<AllowanceViewModel> allowanceViewModelProvider;

        private Provider<BasketViewModel> basketViewModelProvider;

        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

        private Provider<FeatureManager> bindFeatureManagerProvider;

        private Provider<RouteRepository> bindMapRoutingRepositoryProvider;

        private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

        private Provider<BrazeBannerViewModel> brazeBannerViewModelProvider;

        private Provider<BrazeInboxMessageDetailViewModel> brazeInboxMessageDetailViewModelProvider;

        private Provider<BrazeModalViewModel> brazeModalViewModelProvider;

        private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

        private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

        private Provider<CountrySelectViewModel> countrySelectViewModelProvider;

        private Provider<CreateAccountViewModel> createAccountViewModelProvider;

        private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

        private Provider<DsaFeeBottomSheetViewModel> dsaFeeBottomSheetViewModelProvider;

        private Provider<FavoriteViewModel> favoriteViewModelProvider;

        private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

        private Provider<GetFeedbackViewModel> getFeedbackViewModelProvider;

        private Provider<InboxViewModel> inboxViewModelProvider;

        private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

        private Provider<MenuCardSearchViewModel> menuCardSearchViewModelProvider;

        private Provider<MenuViewModel> menuViewModelProvider;

        private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

        private Provider<OmnibusViewModel> omnibusViewModelProvider;

        private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

        private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

        private Provider<OrderModeViewModel> orderModeViewModelProvider;

        private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

        private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

        private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

        private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

        private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

        private Provider<ReceiptViewModel> receiptViewModelProvider;

        private Provider<RecurringPaymentAuthenticationViewModel> recurringPaymentAuthenticationViewModelProvider;

        private Provider<RecurringPaymentInformationViewModel> recurringPaymentInformationViewModelProvider;

        private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

        private Provider<RestaurantListDeepLinkViewModel> restaurantListDeepLinkViewModelProvider;

        private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

        private Provider<RestaurantReviewsViewModel> restaurantReviewsViewModelProvider;

        private Provider<SidebarViewModel> sidebarViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

        private Provider<TipDriverInfoViewModel> tipDriverInfoViewModelProvider;

        private Provider<TipDriverViewModel> tipDriverViewModelProvider;

        private Provider<UserAddressUiMapper> userAddressUiMapperProvider;

        private Provider<ValidateBasket> validateBasketProvider;

        private Provider<ValidateCashComposition> validateCashCompositionProvider;

        private Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider;

        private Provider<VerifyAccountViewModel> verifyAccountViewModelProvider;

        private Provider<VoucherDetailsViewModel> voucherDetailsViewModelProvider;

        private Provider<VoucherRemoteDataSource> voucherRemoteDataSourceProvider;

        private Provider<VoucherRepositoryImpl> voucherRepositoryImplProvider;

        /**
         * Self-reference handed to the provider factories created in the initialize steps, so that
         * they can reach this subcomponent's bindings.
         */
        private final OrderFlowComponentImpl orderFlowComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The app component is stored before any initialize step runs, because those steps build
         * providers that read appComponentImpl's providers.
         */
        private OrderFlowComponentImpl(AppComponentImpl appComponentImpl,
                AppTestingModule appTestingModuleParam) {
            this.appComponentImpl = appComponentImpl;
            // The four initialize steps run in a fixed order: a later step may wrap providers
            // assigned by an earlier one, and reading a field before its step has run would yield
            // null.
            initialize(appTestingModuleParam);
            initialize2(appTestingModuleParam);
            initialize3(appTestingModuleParam);
            initialize4(appTestingModuleParam);
        }

        /**
         * Builds a new SetCurrentOrder on each call; only the repository comes from a provider,
         * and whether that instance is shared depends on how the provider is scoped.
         */
        private SetCurrentOrder setCurrentOrder() {
            return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
        }

        private GetDeprecationAction getDeprecationAction() {
            // Each call pulls all four repositories and the configuration from the app component.
            // The casts are needed because those provider fields are typed more loosely than the
            // constructor parameters.
            return new GetDeprecationAction((FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get(), (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get(), appComponentImpl.takeawayConfiguration, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get(), (AppDeprecationRepository) appComponentImpl.bindAppDeprecationRepositoryProvider.get());
        }

        // View model providers keyed by view model class, consumed by the injection factory.
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // Expected size 46 matches the number of put calls below; adding or removing a view
            // model here should keep the two in step. MapBuilder uses the expected size only to
            // presize the map, so a mismatch does not change the contents.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(46)
                    .put(SplashViewModel.class, (Provider) splashViewModelProvider)
                    .put(RestaurantListViewModel.class, (Provider) restaurantListViewModelProvider)
                    .put(RestaurantListDeepLinkViewModel.class, (Provider) restaurantListDeepLinkViewModelProvider)
                    .put(MenuViewModel.class, (Provider) menuViewModelProvider)
                    .put(OmnibusViewModel.class, (Provider) omnibusViewModelProvider)
                    .put(OrderModeViewModel.class, (Provider) orderModeViewModelProvider)
                    .put(RestaurantInfoViewModel.class, (Provider) restaurantInfoViewModelProvider)
                    .put(RestaurantReviewsViewModel.class, (Provider) restaurantReviewsViewModelProvider)
                    .put(AdditivesAllergensViewModel.class, (Provider) additivesAllergensViewModelProvider)
                    .put(MenuCardSearchViewModel.class, (Provider) menuCardSearchViewModelProvider)
                    .put(CheckoutOverviewViewModel.class, (Provider) checkoutOverviewViewModelProvider)
                    .put(SidebarViewModel.class, (Provider) sidebarViewModelProvider)
                    .put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider)
                    .put(BasketViewModel.class, (Provider) basketViewModelProvider)
                    .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
                    .put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider)
                    .put(VerifyAccountViewModel.class, (Provider) verifyAccountViewModelProvider)
                    .put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider)
                    .put(InboxViewModel.class, (Provider) inboxViewModelProvider)
                    .put(BrazeInboxMessageDetailViewModel.class, (Provider) brazeInboxMessageDetailViewModelProvider)
                    .put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider)
                    .put(PersonalDetailsViewModel.class, (Provider) personalDetailsViewModelProvider)
                    .put(CheckoutFormDetailsViewModel.class, (Provider) checkoutFormDetailsViewModelProvider)
                    .put(NewsletterOptInViewModel.class, (Provider) newsletterOptInViewModelProvider)
                    .put(AllowanceOverviewViewModel.class, (Provider) allowanceOverviewViewModelProvider)
                    .put(PaymentMethodSelectionViewModel.class, (Provider) paymentMethodSelectionViewModelProvider)
                    .put(PaymentMethodViewModel.class, (Provider) paymentMethodViewModelProvider)
                    .put(AllowanceViewModel.class, (Provider) allowanceViewModelProvider)
                    .put(AddVoucherViewModel.class, (Provider) addVoucherViewModelProvider)
                    .put(VoucherDetailsViewModel.class, (Provider) voucherDetailsViewModelProvider)
                    .put(RecurringPaymentInformationViewModel.class, (Provider) recurringPaymentInformationViewModelProvider)
                    .put(RecurringPaymentAuthenticationViewModel.class, (Provider) recurringPaymentAuthenticationViewModelProvider)
                    .put(OrderDetailsViewModel.class, (Provider) orderDetailsViewModelProvider)
                    .put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider)
                    .put(TipDriverViewModel.class, (Provider) tipDriverViewModelProvider)
                    .put(TipDriverInfoViewModel.class, (Provider) tipDriverInfoViewModelProvider)
                    .put(ReceiptViewModel.class, (Provider) receiptViewModelProvider)
                    .put(LoyaltyViewModel.class, (Provider) loyaltyViewModelProvider)
                    .put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider)
                    .put(TakeawayPayOverviewViewModel.class, (Provider) takeawayPayOverviewViewModelProvider)
                    .put(CountrySelectViewModel.class, (Provider) countrySelectViewModelProvider)
                    .put(ProductDetailsViewModel.class, (Provider) productDetailsViewModelProvider)
                    .put(GetFeedbackViewModel.class, (Provider) getFeedbackViewModelProvider)
                    .put(BrazeBannerViewModel.class, (Provider) brazeBannerViewModelProvider)
                    .put(BrazeModalViewModel.class, (Provider) brazeModalViewModelProvider)
                    .put(DsaFeeBottomSheetViewModel.class, (Provider) dsaFeeBottomSheetViewModelProvider).build();
        }

        /**
         * The factory receives a fresh map each time, but the map holds the same provider
         * instances, so every factory resolves a class to the same provider. A class that is not a
         * key has no provider in the map.
         */
        private ViewModelInjectionFactory viewModelInjectionFactory() {
            return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private DeepLinkRepository deepLinkRepository() {
            // A new DeepLinkRepository is created per call around the app-level data source, so
            // any state held in the repository object itself is not shared between callers.
            return new DeepLinkRepository((DeepLinkDataSource) appComponentImpl.deepLinkDataSourceProvider.get());
        }

        private ReloadInbox reloadInbox() {
            // The inbox reload goes through the provider field named
            // provideOrderHistoryRepositoryProvider, which is typed InboxRepository; Logout below
            // uses the same provider.
            return new ReloadInbox(provideOrderHistoryRepositoryProvider.get());
        }

        private DeliveryAddressLocalDataSource deliveryAddressLocalDataSource() {
            // The database comes from the app component, so every local data source built here
            // shares that one database provider even though the data source itself is new on each
            // call.
            return new DeliveryAddressLocalDataSource((ApplicationDatabase) appComponentImpl.providesApplicationDatabaseProvider.get());
        }

        private DeliveryAddressRepository deliveryAddressRepository() {
            // The delivery address repository is rebuilt on every call along with its local data
            // source, so nothing is cached between callers at this level.
            return new DeliveryAddressRepository(deliveryAddressLocalDataSource());
        }

        private Logout logout() {
            // Logout takes eleven collaborators from both this component and the app component.
            // The argument order must match the Logout constructor, and several are accessed the
            // same way, so swapping two of the same type would still compile.
            return new Logout((UserRepository) appComponentImpl.userRepositoryImplProvider.get(), appComponentImpl.authenticationRepositoryImpl(), provideOrderHistoryRepositoryProvider.get(), (PersonalDetailsRepository) appComponentImpl.bindPersonalDetailsRepositoryProvider.get(), bindDeliveryNoteRepositoryProvider.get(), (CheckoutFormModeRepository) appComponentImpl.bindCheckoutFormModeRepositoryProvider.get(), deliveryAddressRepository(), bindTakeawayPayAllowanceRepositoryProvider.get(), (UserFlagRepository) appComponentImpl.bindUserFlagRepositoryProvider.get(), bindRecentSearchRepositoryProvider.get(), (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
        }

        private PrefillAddressRepository prefillAddressRepository() {
            return new PrefillAddressRepository((PrefillAddressLocalDataSource) appComponentImpl.prefillAddressLocalDataSourceProvider.get());
        }

        private GetSelectedLocation getSelectedLocation() {
            // Get, set and route use cases all read the same
            // bindSelectedLocationRepositoryProvider, so a location written through
            // SetSelectedLocation is visible to the others only when that provider returns a
            // shared instance.
            return new GetSelectedLocation((SelectedLocationRepository) appComponentImpl.bindSelectedLocationRepositoryProvider.get());
        }

        private SetSelectedLocation setSelectedLocation() {
            return new SetSelectedLocation((SelectedLocationRepository) appComponentImpl.bindSelectedLocationRepositoryProvider.get());
        }

        private GetRoute getRoute() {
            // GetRoute combines the selected location, the country and the routing repository
            // bound by this component through bindMapRoutingRepositoryProvider.
            return new GetRoute((SelectedLocationRepository) appComponentImpl.bindSelectedLocationRepositoryProvider.get(), (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get(), bindMapRoutingRepositoryProvider.get());
        }

        private FoodWarningUiMapper foodWarningUiMapper() {
            // The text provider comes from the app component, and the feature manager from this
            // component's bindFeatureManagerProvider.
            return new FoodWarningUiMapper((TextProvider) appComponentImpl.provideTextProvider.get(), bindFeatureManagerProvider.get());
        }

        private IsMenuDsaFeeTransparencyEnabled isMenuDsaFeeTransparencyEnabled() {
            // Both DSA flag use cases wrap the same feature manager provider, so changing that
            // binding affects both of them and the food warning mapper.
            return new IsMenuDsaFeeTransparencyEnabled(bindFeatureManagerProvider.get());
        }

        private IsDsaContentReportEnabled isDsaContentReportEnabled() {
            return new IsDsaContentReportEnabled(bindFeatureManagerProvider.get());
        }

        private GetTokenLegacy getTokenLegacy() {
            // The token use case needs the country and language repositories as well as the token
            // repository. All three are read from the app component on each call.
            return new GetTokenLegacy((TokenRepository) appComponentImpl.bindTokenRepositoryProvider.get(), (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get(), (LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
        }
    }
}
