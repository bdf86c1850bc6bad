package com.telvinor.android.di.components;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper_Factory;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchViewModel_Factory;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper_Factory;
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper_Factory;
import com.telvinor.android.common.DsaReportUrlMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidAccessCode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidApartmentName_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCompanyName_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidDoor_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidEntrance_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFlatNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFloor_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidIntercom_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStock_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidTaxId_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.AccessCodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.ApartmentNameValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CompanyNameValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DoorValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.EntranceValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FlatNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FloorValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.IntercomValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StockValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.TaxIdValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode_Factory;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage_Factory;
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes_Factory;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket_Factory;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime_Factory;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlMemoryDataSource_Factory;
import com.telvinor.android.data.customerservice.mapper.CustomerServiceUrlDataMapper_Factory;
import com.telvinor.android.data.customerservice.repository.CustomerServiceUrlRepositoryImpl;
import com.telvinor.android.data.customerservice.repository.CustomerServiceUrlRepositoryImpl_Factory;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.data.routing.datasource.RouteDataSource;
import com.telvinor.android.data.routing.mapper.RouteMapper_Factory;
import com.telvinor.android.data.routing.repository.RouteRepositoryImpl_Factory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.ageverification.IsProductAgeRestricted_Factory;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference_Factory;
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.basket.usecase.AddProductToBasket;
import com.telvinor.android.domain.basket.usecase.AddProductToBasket_Factory;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails_Factory;
import com.telvinor.android.domain.cash.repository.CashCompositionRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.customerservice.repository.CustomerServiceUrlRepository;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl_Factory;
import com.telvinor.android.domain.customerservice.usecase.GetProductInformationContactUrl_Factory;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice;
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice_Factory;
import com.telvinor.android.domain.menu.usecase.GetMenu_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode_Factory;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.paymentmethod.usecase.ValidateCashComposition_Factory;
import com.telvinor.android.domain.personaldetails.usecase.SetPersonalDetails_Factory;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant_Factory;
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen_Factory;
import com.telvinor.android.domain.routing.repository.RouteRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute_Factory;
import com.telvinor.android.domain.tracking.TrackAddToBasket_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppEventAddToBasket_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppEventMenuView_Factory;
import com.telvinor.android.domain.tracking.TrackReachedMov_Factory;
import com.telvinor.android.menu.uimapper.DiscountCarouselListUiMapper;
import com.telvinor.android.menu.uimapper.DiscountCarouselListUiMapper_Factory;
import com.telvinor.android.menu.uimapper.FeeUiMapper;
import com.telvinor.android.menu.uimapper.FeeUiMapper_Factory;
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper;
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper_Factory;
import com.telvinor.android.menu.uimapper.HygieneRatingUiMapper_Factory;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.menu.uimapper.OrderModeSwitchUiMapper_Factory;
import com.telvinor.android.menu.uimapper.PaymentMethodUiMapper_Factory;
import com.telvinor.android.menu.uimapper.RestaurantInfoUiMapper_Factory;
import com.telvinor.android.menu.viewmodel.MenuViewModel_Factory;
import com.telvinor.android.menu.viewmodel.OrderModeViewModel_Factory;
import com.telvinor.android.menu.viewmodel.RestaurantInfoViewModel_Factory;
import com.telvinor.android.omnibus.viewmodel.OmnibusViewModel_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsMenuDsaFeeTransparencyEnabled_Factory;
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper;
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.SavedRecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAdditivesAllergens_Factory;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus_Factory;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods_Factory;
import com.telvinor.android.usecase.GetRestaurant_Factory;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root dependency graph of the app. Each nested component wires its bindings once, in its
 * initialize steps, and then hands out objects through the stored providers.
 */
public final class DaggerAppComponent {

    /**
     * Graph for the order flow: menu, restaurant info, allergens, checkout form, delivery address,
     * order time and recurring payments. Its providers may read providers of the enclosing app
     * graph through appComponentImpl, but the app graph never reads these.
     */
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        /**
         * Every field here is filled exactly once during initialization and only read afterwards.
         * A field read before its assignment is captured as null by any factory that receives it.
         */
        private Provider<AddProductToBasket> addProductToBasketProvider;
        private Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider;
        private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;
        private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;
        private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;
        private Provider<BasketCalculator> basketCalculatorProvider;
        private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;
        private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;
        private Provider<CheckoutAnalyticsRepository> bindCheckoutAnalyticsRepositoryProvider;
        private Provider<CustomerServiceUrlRepository> bindCustomerServiceUrlRepositoryProvider;
        private Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> bindDeleteRecurringPaymentRemoteDataSourceProvider;
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;
        private Provider<FeatureManager> bindFeatureManagerProvider;
        private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;
        private Provider<RouteDataSource> bindMapRoutingDataSourceProvider;
        private Provider<RouteRepository> bindMapRoutingRepositoryProvider;
        private Provider<MenuAnalyticsRepository> bindMenuAnalyticsRepositoryProvider;
        private Provider<MenuRepository> bindMenuRepositoryProvider;
        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;
        private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;
        private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;
        private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;
        private Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> bindRecurringPaymentRemoteDataSourceProvider;
        private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;
        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;
        private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> bindSavedRecurringPaymentMethodMemoryDataSourceProvider;
        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;
        private Provider<CalculateProductPrice> calculateProductPriceProvider;
        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
        private Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;
        private Provider<CustomerServiceUrlRepositoryImpl> customerServiceUrlRepositoryImplProvider;
        private Provider<com.telvinor.android.additivesallergens.uimapper.CustomerSupportUiMapper> customerSupportUiMapperProvider;
        private Provider<DeleteRecurringPaymentRemoteDataSource> deleteRecurringPaymentRemoteDataSourceProvider;
        private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;
        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
        private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;
        private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;
        private Provider<DiscountCarouselListUiMapper> discountCarouselListUiMapperProvider;
        private Provider<FeeUiMapper> feeUiMapperProvider;
        private Provider<FeesInfoUiMapper> feesInfoUiMapperProvider;
        private Provider<GeocodeRepositoryImpl> geocodeRepositoryImplProvider;
        private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;
        private Provider<GetAllowanceReference> getAllowanceReferenceProvider;
        private Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider;
        private Provider<GetBasketDetails> getBasketDetailsProvider;
        private Provider<GetBasket> getBasketProvider;
        private Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;
        private Provider<GetCheckoutFormMode> getCheckoutFormModeProvider;
        private Provider<GetCountry> getCountryProvider;
        private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;
        private Provider<GetHygieneRating> getHygieneRatingProvider;
        private Provider<GetImpressum> getImpressumProvider;
        private Provider<GetLanguage> getLanguageProvider;

        /**
         * Second step of the wiring, split out from the others so no single method grows too
         * large. The order of statements matters. A factory's create call stores the Provider
         * reference it is given at that moment, so every field passed in must already be assigned.
         * Fields used here but set elsewhere, such as getLanguageProvider, getBasketProvider or
         * setBasketProvider, must be filled by an earlier step. Moving one of these lines above
         * the line that fills its inputs leaves a null provider, and the failure only shows up
         * when that object is first requested.
         */
        private void initialize2(final AppTestingModule appTestingModuleParam) {
            // deliveryAddressLocalDataSourceProvider is not assigned in this method, so it has to
            // come from an earlier step. This repository is then shared by the prefill,
            // validation, update-area, set-address and logout providers below, so it must stay
            // near the top.
            this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(this.deliveryAddressLocalDataSourceProvider);
            // provideAddressFormatterProvider is also read by restaurantInfoUiMapperProvider and
            // updateDeliveryAreaProvider further down, so all three format addresses through the
            // same source.
            this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(this.provideAddressFormatterProvider);
            // Only the street-and-house-number, postcode and city validators feed the
            // whole-address validator. The other field validators, such as door, floor or tax id,
            // are used only by the per-field IsValid providers further down.
            this.deliveryAddressValidatorProvider = DeliveryAddressValidator_Factory.create(StreetAndHouseNumberValidator_Factory.create(), PostcodeValidator_Factory.create(), CityValidator_Factory.create());
            this.personalDetailsValidatorProvider = PersonalDetailsValidator_Factory.create(FullNameValidator_Factory.create(), EmailAddressValidator_Factory.create(), PhoneNumberValidator_Factory.create());
            // Prefill reads both personal-details and delivery-address state, so it must come
            // after deliveryAddressRepositoryProvider and both validator providers.
            // prefillAddressRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
            // bindPaymentRepositoryProvider and bindRestaurantRepositoryProvider must already be
            // set by an earlier step.
            this.prefillCheckoutPageProvider = PrefillCheckoutPage_Factory.create(this.deliveryAddressRepositoryProvider, this.appComponentImpl.bindPersonalDetailsRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.prefillAddressRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.appComponentImpl.bindUserInfoRepositoryProvider, this.appComponentImpl.userRepositoryImplProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider, this.deliveryAddressMapperProvider, this.deliveryAddressValidatorProvider, this.personalDetailsValidatorProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindTakeawayPayAllowanceRepositoryProvider, this.bindPaymentRepositoryProvider, this.bindRestaurantRepositoryProvider);
            this.isRestaurantOpenProvider = IsRestaurantOpen_Factory.create(this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
            // getLanguageProvider, getCountryProvider and bindMenuRepositoryProvider must already
            // be assigned at this point. getMenuProvider is then reused by the price, tracking,
            // add-to-basket and restaurant-info providers below.
            this.getMenuProvider = GetMenu_Factory.create(this.bindRestaurantRepositoryProvider, this.getLanguageProvider, this.getCountryProvider, this.appComponentImpl.bindServerTimeRepositoryProvider, this.bindMenuRepositoryProvider);
            this.getSelectedRestaurantProvider = GetSelectedRestaurant_Factory.create(this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider);
            // basketCalculatorProvider is set outside this method. The same calculator provider
            // also feeds cash validation and the delivery-area update, so minimum-order and cash
            // checks both use the same calculator.
            this.getMinimumOrderValueDetailsProvider = GetMinimumOrderValueDetails_Factory.create(this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.bindRestaurantRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.appComponentImpl.bindBasketRepositoryProvider, this.bindMenuRepositoryProvider, this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.basketCalculatorProvider);
            this.validateCashCompositionProvider = ValidateCashComposition_Factory.create(this.bindCashCompositionRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.bindRestaurantRepositoryProvider, this.appComponentImpl.bindBasketRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindMenuRepositoryProvider, this.bindPaymentRepositoryProvider, this.basketCalculatorProvider);
            // SingleCheck keeps the first object the wrapped provider returns and serves it on
            // every later get(). It has no locking, so two threads racing on the first call may
            // each build one, but the cached reference is kept from then on. The same app-level
            // tracking provider is wrapped again separately for checkout analytics further down.
            // The two views share one object only if the underlying provider itself returns the
            // same instance.
            Provider<MenuAnalyticsRepository> provider = SingleCheck.provider(this.appComponentImpl.trackingManagerImplProvider);
            this.bindMenuAnalyticsRepositoryProvider = provider;
            // Reads the local provider variable rather than the field. This is the same reference
            // that was just stored, so the field and the variable stay interchangeable.
            this.trackReachedMovProvider = TrackReachedMov_Factory.create(this.getSelectedRestaurantProvider, provider);
            this.calculateProductPriceProvider = CalculateProductPrice_Factory.create(this.getMenuProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
            // Kept in a local variable so trackAddToBasketProvider receives exactly the provider
            // stored in isProductAgeRestrictedProvider.
            IsProductAgeRestricted_Factory create = IsProductAgeRestricted_Factory.create(this.bindRestaurantRepositoryProvider, this.bindMenuRulesRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider);
            this.isProductAgeRestrictedProvider = create;
            this.trackAddToBasketProvider = TrackAddToBasket_Factory.create(this.bindMenuAnalyticsRepositoryProvider, this.getCountryProvider, this.getBasketProvider, this.getBasketDetailsProvider, this.getMenuProvider, this.getSelectedRestaurantProvider, this.calculateProductPriceProvider, create);
            this.trackOneAppEventAddToBasketProvider = TrackOneAppEventAddToBasket_Factory.create(this.bindRestaurantRepositoryProvider, this.getBasketDetailsProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindOneAppAnalyticsRepositoryProvider);
            // Adding to the basket depends on nearly every basket, restaurant and tracking
            // provider built above, so it has to stay below all of them. setBasketProvider is not
            // assigned in this method and must be ready from an earlier step.
            this.addProductToBasketProvider = AddProductToBasket_Factory.create(this.getMenuProvider, this.getSelectedRestaurantProvider, this.isRestaurantOpenProvider, this.getMinimumOrderValueDetailsProvider, this.validateCashCompositionProvider, this.getBasketDetailsProvider, this.setBasketProvider, this.getBasketProvider, this.bindMenuRulesRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindFeatureToggleManagerProvider, this.trackReachedMovProvider, this.trackAddToBasketProvider, this.trackOneAppEventAddToBasketProvider);
            this.isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create(this.bindFeatureManagerProvider);
            this.getRestaurantPaymentMethodsProvider = GetRestaurantPaymentMethods_Factory.create(this.bindRestaurantRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.userRepositoryImplProvider, this.appComponentImpl.bindUserInfoRepositoryProvider, this.bindPaymentRepositoryProvider);
            this.impressumUiMapperProvider = ImpressumUiMapper_Factory.create(this.appComponentImpl.provideTextProvider, this.bindFeatureManagerProvider);
            this.isAllergenWarningEnabledProvider = IsAllergenWarningEnabled_Factory.create(this.bindFeatureManagerProvider);
            this.trackOneAppEventMenuViewProvider = TrackOneAppEventMenuView_Factory.create(this.bindRestaurantRepositoryProvider, this.bindMenuRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.getBasketDetailsProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindOneAppAnalyticsRepositoryProvider);
            this.discountCarouselListUiMapperProvider = DiscountCarouselListUiMapper_Factory.create(this.appComponentImpl.provideTextProvider);
            this.consentRequiredUiMapperProvider = ConsentRequiredUiMapper_Factory.create(this.appComponentImpl.provideTextProvider);
            // The result mapper wraps the consent mapper, so consentRequiredUiMapperProvider has
            // to be assigned on the line before.
            AddProductToBasketResultUiMapper_Factory create2 = AddProductToBasketResultUiMapper_Factory.create(this.appComponentImpl.provideTextProvider, this.consentRequiredUiMapperProvider);
            this.addProductToBasketResultUiMapperProvider = create2;
            // The menu screen's view model collects more than thirty providers.
            // getServerTimeProvider, getMenuAndRestaurantProvider, getMenuRulesProvider,
            // validateBasketProvider, getImpressumProvider, getHygieneRatingProvider and
            // getDeliveryDetailsProvider are not set here and must be assigned earlier. The two
            // analytics mappers come from fresh factory instances because they take no inputs.
            this.menuViewModelProvider = MenuViewModel_Factory.create(this.appComponentImpl.provideCoroutineContextProvider, this.getServerTimeProvider, this.appComponentImpl.getOrderModeProvider, this.bindFeatureManagerProvider, this.appComponentImpl.bindFeatureToggleManagerProvider, this.getCountryProvider, this.getLanguageProvider, this.getImpressumProvider, this.getMenuAndRestaurantProvider, this.getMenuRulesProvider, this.bindRestaurantRepositoryProvider, this.getDeliveryDetailsProvider, this.getHygieneRatingProvider, this.getBasketProvider, this.setBasketProvider, this.validateBasketProvider, this.getBasketDetailsProvider, this.prefillCheckoutPageProvider, this.isRestaurantOpenProvider, this.addProductToBasketProvider, this.trackAddToBasketProvider, this.isAgeVerificationEnabledProvider, this.getRestaurantPaymentMethodsProvider, this.impressumUiMapperProvider, AnalyticsOrderModeMapper_Factory.create(), AnalyticsListScrollDepthMapper_Factory.create(), this.isAllergenWarningEnabledProvider, this.trackOneAppEventMenuViewProvider, this.discountCarouselListUiMapperProvider, create2, this.appComponentImpl.provideAnalyticsTitleManagerProvider, this.appComponentImpl.bindAnalyticsScreenNameManagerProvider, this.appComponentImpl.bindTrackingManagerProvider);
            this.omnibusViewModelProvider = OmnibusViewModel_Factory.create(this.appComponentImpl.provideCoroutineContextProvider);
            // Wrapped in SingleCheck, so every consumer of setOrderModeProvider gets the same
            // SetOrderMode object once it has been built.
            this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider));
            this.getOrderAvailableTimesProvider = GetOrderAvailableTimes_Factory.create(this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
            this.orderModeSwitchUiMapperProvider = OrderModeSwitchUiMapper_Factory.create(this.appComponentImpl.provideTextProvider);
            // Uses setOrderModeProvider, so it must stay below line 269 to receive the cached,
            // shared instance.
            this.orderModeViewModelProvider = OrderModeViewModel_Factory.create(this.appComponentImpl.provideCoroutineContextProvider, this.getBasketProvider, this.setOrderModeProvider, this.appComponentImpl.getOrderModeProvider, this.getServerTimeProvider, this.getCountryProvider, this.getLanguageProvider, this.getMenuAndRestaurantProvider, this.getOrderAvailableTimesProvider, this.orderModeSwitchUiMapperProvider, AnalyticsOrderModeMapper_Factory.create(), this.bindFeatureManagerProvider, this.appComponentImpl.bindTrackingManagerProvider, this.appComponentImpl.provideAnalyticsTitleManagerProvider);
            this.getRestaurantProvider = GetRestaurant_Factory.create(this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider);
            // The routing chain is built bottom-up: the remote source is cached, then the
            // repository implementation is built on that cached source, then the repository is
            // cached under its interface. Swapping these steps would hand the repository an
            // uncached or null source.
            Provider<RouteDataSource> provider2 = SingleCheck.provider(this.appComponentImpl.routingRemoteDataSourceProvider);
            this.bindMapRoutingDataSourceProvider = provider2;
            RouteRepositoryImpl_Factory create3 = RouteRepositoryImpl_Factory.create(provider2, RouteMapper_Factory.create());
            this.routeRepositoryImplProvider = create3;
            // The implementation provider on its own builds a new object on each get(). Only this
            // cached interface view is shared, and GetRoute receives the cached one.
            Provider<RouteRepository> provider3 = SingleCheck.provider(create3);
            this.bindMapRoutingRepositoryProvider = provider3;
            this.getRouteProvider = GetRoute_Factory.create(this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, provider3);
            this.isDsaContentReportEnabledProvider = IsDsaContentReportEnabled_Factory.create(this.bindFeatureManagerProvider);
            // The in-memory URL source and the mapper factories are created inline. Any URL kept
            // in memory therefore lives inside the single repository cached on the next lines, and
            // is lost if that caching is removed.
            CustomerServiceUrlRepositoryImpl_Factory create4 = CustomerServiceUrlRepositoryImpl_Factory.create(this.appComponentImpl.customerServiceUrlRemoteDataSourceProvider, CustomerServiceUrlMemoryDataSource_Factory.create(), CustomerServiceUrlDataMapper_Factory.create());
            this.customerServiceUrlRepositoryImplProvider = create4;
            // Cached so the base customer-service URL and the product-information contact URL both
            // read the same repository instance and its in-memory state.
            Provider<CustomerServiceUrlRepository> provider4 = SingleCheck.provider(create4);
            this.bindCustomerServiceUrlRepositoryProvider = provider4;
            this.getBaseCustomerServiceUrlProvider = GetBaseCustomerServiceUrl_Factory.create(provider4, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider);
            this.hygieneRatingUiMapperProvider = HygieneRatingUiMapper_Factory.create(this.appComponentImpl.provideTextProvider);
            this.restaurantInfoUiMapperProvider = RestaurantInfoUiMapper_Factory.create(this.provideAddressFormatterProvider, this.appComponentImpl.provideTextProvider);
            this.feeUiMapperProvider = FeeUiMapper_Factory.create(this.appComponentImpl.provideTextProvider);
            // The fees-info mapper builds on feeUiMapperProvider, so that field must be assigned
            // first.
            FeesInfoUiMapper_Factory create5 = FeesInfoUiMapper_Factory.create(this.appComponentImpl.provideTextProvider, this.feeUiMapperProvider);
            this.feesInfoUiMapperProvider = create5;
            this.isMenuDsaFeeTransparencyEnabledProvider = IsMenuDsaFeeTransparencyEnabled_Factory.create(this.bindFeatureManagerProvider);
            // Restaurant info reuses getRestaurantPaymentMethodsProvider and
            // impressumUiMapperProvider from above, so those must stay before this line.
            this.restaurantInfoViewModelProvider = RestaurantInfoViewModel_Factory.create(this.appComponentImpl.provideCoroutineContextProvider, this.getImpressumProvider, this.getDeliveryDetailsProvider, this.getHygieneRatingProvider, this.getRestaurantProvider, this.getRestaurantPaymentMethodsProvider, this.getServerTimeProvider, this.appComponentImpl.getOrderModeProvider, this.getRouteProvider, this.getCountryProvider, this.getLanguageProvider, this.getMenuProvider, this.isDsaContentReportEnabledProvider, this.getBaseCustomerServiceUrlProvider, this.impressumUiMapperProvider, this.hygieneRatingUiMapperProvider, this.restaurantInfoUiMapperProvider, PaymentMethodUiMapper_Factory.create(), create5, DsaReportUrlMapper_Factory.create(), this.isMenuDsaFeeTransparencyEnabledProvider);
            // isOmnibusEnabledProvider is not assigned in this method and must come from an
            // earlier step.
            this.restaurantReviewsViewModelProvider = RestaurantReviewsViewModel_Factory.create(this.isOmnibusEnabledProvider, this.getCountryProvider, this.isDsaContentReportEnabledProvider, this.getBaseCustomerServiceUrlProvider, ReviewDeclarationUiMapper_Factory.create(), DsaReportUrlMapper_Factory.create(), this.appComponentImpl.provideCoroutineContextProvider);
            // The allergens chain follows the same pattern: remote source, then repository with
            // the cache database and mapper, then the repository cached under its interface on
            // line 299. getAdditivesAllergens uses only the cached one.
            AdditivesAllergensDataSource_Factory create6 = AdditivesAllergensDataSource_Factory.create(this.appComponentImpl.fastlyRequestHelperProvider);
            this.additivesAllergensDataSourceProvider = create6;
            AdditivesAllergensRepositoryImpl_Factory create7 = AdditivesAllergensRepositoryImpl_Factory.create(create6, this.appComponentImpl.providesCacheDatabaseProvider, AdditivesAllergensMapper_Factory.create());
            this.additivesAllergensRepositoryImplProvider = create7;
            Provider<AdditivesAllergensRepository> provider5 = SingleCheck.provider(create7);
            this.bindAdditivesAllergensRepositoryProvider = provider5;
            this.getAdditivesAllergensProvider = GetAdditivesAllergens_Factory.create(provider5, this.bindRestaurantRepositoryProvider);
            // Reads the cached customer-service repository field set on line 285, so it must stay
            // below that line.
            this.getProductInformationContactUrlProvider = GetProductInformationContactUrl_Factory.create(this.bindCustomerServiceUrlRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider);
            com.telvinor.android.additivesallergens.uimapper.CustomerSupportUiMapper_Factory create8 = com.telvinor.android.additivesallergens.uimapper.CustomerSupportUiMapper_Factory.create(this.appComponentImpl.provideTextProvider);
            this.customerSupportUiMapperProvider = create8;
            this.additivesAllergensViewModelProvider = AdditivesAllergensViewModel_Factory.create(this.getAdditivesAllergensProvider, this.getMenuAndRestaurantProvider, this.isAllergenWarningEnabledProvider, this.getProductInformationContactUrlProvider, this.getCountryProvider, create8, this.getBaseCustomerServiceUrlProvider, DsaReportUrlMapper_Factory.create(), this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.appComponentImpl.provideCoroutineContextProvider, this.appComponentImpl.provideAnalyticsTitleManagerProvider, this.appComponentImpl.bindAnalyticsScreenNameManagerProvider, this.appComponentImpl.bindTrackingManagerProvider, this.appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            this.isFuzzyWuzzySearchEnabledProvider = IsFuzzyWuzzySearchEnabled_Factory.create(this.bindFeatureManagerProvider);
            this.menuCardSearchViewModelProvider = MenuCardSearchViewModel_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.isFuzzyWuzzySearchEnabledProvider, this.appComponentImpl.provideCoroutineContextProvider, this.appComponentImpl.provideAnalyticsTitleManagerProvider, this.appComponentImpl.bindAnalyticsScreenNameManagerProvider, this.appComponentImpl.bindTrackingManagerProvider, this.appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // The order-time repository is cached, so the unavailable-products, get-selected and
            // set-selected time providers all share one repository instance. A time set through
            // one of them can then be read through the other.
            this.checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(this.appComponentImpl.checkoutOrderTimeLocalDataSourceProvider));
            this.getUnavailableProductsForBasketProvider = GetUnavailableProductsForBasket_Factory.create(this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider, this.appComponentImpl.bindBasketRepositoryProvider, this.checkoutOrderTimeRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
            // The getter and setter are each cached as well. Every consumer therefore sees a
            // single instance of each.
            this.getSelectedOrderTimeProvider = SingleCheck.provider(GetSelectedOrderTime_Factory.create(this.checkoutOrderTimeRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindRestaurantRepositoryProvider));
            this.setSelectedOrderTimeProvider = SingleCheck.provider(SetSelectedOrderTime_Factory.create(this.bindRestaurantRepositoryProvider, this.checkoutOrderTimeRepositoryProvider));
            // Each field validator gets a fresh validator factory. The validator objects are not
            // shared with the ones inside personalDetailsValidatorProvider or
            // deliveryAddressValidatorProvider.
            this.isValidFullNameProvider = IsValidFullName_Factory.create(this.appComponentImpl.bindPersonalDetailsRepositoryProvider, FullNameValidator_Factory.create());
            this.isValidEmailAddressProvider = IsValidEmailAddress_Factory.create(this.appComponentImpl.bindPersonalDetailsRepositoryProvider, EmailAddressValidator_Factory.create());
            this.isValidPhoneNumberProvider = IsValidPhoneNumber_Factory.create(this.appComponentImpl.bindPersonalDetailsRepositoryProvider, PhoneNumberValidator_Factory.create());
            // All the address-field checks take the same four inputs, in the order country,
            // selected location, delivery address, validator. Only the validator differs from one
            // line to the next.
            this.isValidStreetNameAndHouseNumberProvider = IsValidStreetNameAndHouseNumber_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, StreetAndHouseNumberValidator_Factory.create());
            this.isValidPostcodeProvider = IsValidPostcode_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, PostcodeValidator_Factory.create());
            this.isValidCityProvider = IsValidCity_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, CityValidator_Factory.create());
            this.isValidAccessCodeProvider = IsValidAccessCode_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, AccessCodeValidator_Factory.create());
            this.isValidApartmentNameProvider = IsValidApartmentName_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, ApartmentNameValidator_Factory.create());
            this.isValidCompanyNameProvider = IsValidCompanyName_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, CompanyNameValidator_Factory.create());
            this.isValidDoorProvider = IsValidDoor_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, DoorValidator_Factory.create());
            this.isValidEntranceProvider = IsValidEntrance_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, EntranceValidator_Factory.create());
            this.isValidFlatNumberProvider = IsValidFlatNumber_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, FlatNumberValidator_Factory.create());
            this.isValidTaxIdProvider = IsValidTaxId_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, TaxIdValidator_Factory.create());
            this.isValidFloorProvider = IsValidFloor_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, FloorValidator_Factory.create());
            this.isValidIntercomProvider = IsValidIntercom_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, IntercomValidator_Factory.create());
            this.isValidStockProvider = IsValidStock_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressRepositoryProvider, StockValidator_Factory.create());
            this.isValidPaymentMethodProvider = IsValidPaymentMethod_Factory.create(this.getBasketDetailsProvider);
            // provideGooglePlacesDataSourceProvider must be assigned before this method runs.
            this.geocodeRepositoryImplProvider = GeocodeRepositoryImpl_Factory.create(this.provideGooglePlacesDataSourceProvider);
            Provider<GeocodeRepository> provider6 = SingleCheck.provider(this.geocodeRepositoryImplProvider);
            this.bindGeocodeRepositoryProvider = provider6;
            // The local delivery-note source is cached, so only one database-backed source exists
            // for this graph. The memory source on the next line comes from its own factory and is
            // shared only because the whole repository is cached on line 335.
            this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(this.appComponentImpl.providesApplicationDatabaseProvider));
            DeliveryNoteRepositoryImpl_Factory create9 = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), this.provideDeliveryNoteLocalDataSourceProvider);
            this.deliveryNoteRepositoryImplProvider = create9;
            Provider<DeliveryNoteRepository> provider7 = SingleCheck.provider(create9);
            this.bindDeliveryNoteRepositoryProvider = provider7;
            // This is a second SingleCheck wrapper over the same tracking provider used on line
            // 249. It is kept separately as the checkout-analytics view.
            Provider<CheckoutAnalyticsRepository> provider8 = SingleCheck.provider(this.appComponentImpl.trackingManagerImplProvider);
            this.bindCheckoutAnalyticsRepositoryProvider = provider8;
            // The delivery-area update writes across address, basket, menu, delivery-note,
            // order-mode and checkout-form state. It therefore needs the cached geocode,
            // delivery-note and checkout-analytics providers from the lines just above, and must
            // come after them.
            this.updateDeliveryAreaProvider = UpdateDeliveryArea_Factory.create(provider6, this.bindRestaurantRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.languageRepositoryImplProvider, this.deliveryAddressRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.appComponentImpl.bindBasketRepositoryProvider, this.bindMenuRepositoryProvider, provider7, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider, this.appComponentImpl.bindServerTimeRepositoryProvider, provider8, this.appComponentImpl.bindTrackingManagerProvider, this.deliveryAddressMapperProvider, this.bindFeatureManagerProvider, this.provideAddressFormatterProvider, this.basketCalculatorProvider, AnalyticsEmptyCoordinatesMethodMapper_Factory.create(), AnalyticsCoordinatesMapper_Factory.create());
            this.setPersonalDetailsProvider = SetPersonalDetails_Factory.create(this.appComponentImpl.bindPersonalDetailsRepositoryProvider);
            // Gets its own postcode validator factory, separate from the one inside the
            // whole-address validator.
            this.setDeliveryAddressProvider = SetDeliveryAddress_Factory.create(this.deliveryAddressRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, PostcodeValidator_Factory.create(), this.deliveryAddressMapperProvider);
            this.getCheckoutFormDescriptionProvider = GetCheckoutFormDescription_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.deliveryAddressRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressMapperProvider, this.appComponentImpl.bindPersonalDetailsRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindFeatureManagerProvider);
            RecentSearchRepositoryImpl_Factory create10 = RecentSearchRepositoryImpl_Factory.create(this.appComponentImpl.recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create());
            this.recentSearchRepositoryImplProvider = create10;
            Provider<RecentSearchRepository> provider9 = SingleCheck.provider(create10);
            this.bindRecentSearchRepositoryProvider = provider9;
            // Logout must receive the same cached delivery-note and recent-search repositories,
            // and the same delivery-address repository, that the rest of the graph uses. Otherwise
            // it would clear copies that nobody else reads. provideOrderHistoryRepositoryProvider
            // and bindTakeawayPayAllowanceRepositoryProvider must already be set.
            this.logoutProvider = Logout_Factory.create(this.appComponentImpl.userRepositoryImplProvider, this.appComponentImpl.authenticationRepositoryImplProvider, this.provideOrderHistoryRepositoryProvider, this.appComponentImpl.bindPersonalDetailsRepositoryProvider, this.bindDeliveryNoteRepositoryProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider, this.deliveryAddressRepositoryProvider, this.bindTakeawayPayAllowanceRepositoryProvider, this.appComponentImpl.bindUserFlagRepositoryProvider, provider9, this.appComponentImpl.bindTrackingManagerProvider);
            this.getCheckoutFormModeProvider = GetCheckoutFormMode_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider);
            this.getAllowanceReferenceProvider = GetAllowanceReference_Factory.create(this.bindRestaurantRepositoryProvider, this.bindTakeawayPayAllowanceRepositoryProvider);
            // The recurring-payment remote sources for fetch and delete are each cached before the
            // repository is built on them. The repository then receives the cached sources and not
            // the raw factories.
            RecurringPaymentRemoteDataSource_Factory create11 = RecurringPaymentRemoteDataSource_Factory.create(this.appComponentImpl.requestHelperProvider);
            this.recurringPaymentRemoteDataSourceProvider = create11;
            this.bindRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider(create11);
            DeleteRecurringPaymentRemoteDataSource_Factory create12 = DeleteRecurringPaymentRemoteDataSource_Factory.create(this.appComponentImpl.requestHelperProvider);
            this.deleteRecurringPaymentRemoteDataSourceProvider = create12;
            this.bindDeleteRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider(create12);
            // The saved-method memory source is cached, so the value it holds persists for as long
            // as this cached repository does. The other memory source on line 358 comes from a
            // fresh factory and lives inside the repository.
            Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> provider10 = SingleCheck.provider(SavedRecurringPaymentMemoryDataSource_Factory.create());
            this.bindSavedRecurringPaymentMethodMemoryDataSourceProvider = provider10;
            RecurringPaymentRepositoryImpl_Factory create13 = RecurringPaymentRepositoryImpl_Factory.create(this.bindRecurringPaymentRemoteDataSourceProvider, this.bindDeleteRecurringPaymentRemoteDataSourceProvider, provider10, RecurringPaymentMemoryDataSource_Factory.create());
            this.recurringPaymentRepositoryImplProvider = create13;
            // Only this cached interface view is passed on. Anything built from
            // recurringPaymentRepositoryImplProvider directly would get a new repository on each
            // call, with its own memory state.
            this.bindRecurringPaymentRepositoryProvider = SingleCheck.provider(create13);
            this.getRecurringPaymentsStatusProvider = GetRecurringPaymentsStatus_Factory.create(this.bindRecurringPaymentRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.userRepositoryImplProvider, this.appComponentImpl.bindClientIdsRepositoryProvider);
        }
    }
}
