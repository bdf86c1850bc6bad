package com.telvinor.android.di.components;

import android.app.backup.BackupManager;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import com.adjust.sdk.AdjustInstance;
import com.braze.Braze;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privomex.featuremanagement.core.BundledProperties;
import com.privomex.featuremanagement.core.EvaluationProperties;
import com.privomex.featuremanagement.core.FeatureManagement;
import com.privomex.featuremanagement.core.FetcherProperties;
import com.privomex.featuremanagement.core.Properties;
import com.renvalio.kirk.Kirk;
import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.LegacyTools_MembersInjector;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.TakeawayApplication_MembersInjector;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.ContactFormActivity_MembersInjector;
import com.telvinor.android.activity.DeepLinkHandlerActivity;
import com.telvinor.android.activity.DeepLinkHandlerActivity_MembersInjector;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.FinishPaymentActivity_MembersInjector;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.LegalInfoActivity_MembersInjector;
import com.telvinor.android.activity.LoyaltyPointsActivity;
import com.telvinor.android.activity.LoyaltyPointsActivity_MembersInjector;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.MenuCardActivity_MembersInjector;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.ReservePaymentActivity_MembersInjector;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.RestaurantListActivity_MembersInjector;
import com.telvinor.android.activity.Splash;
import com.telvinor.android.activity.Splash_MembersInjector;
import com.telvinor.android.activity.base.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.BasketActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketUiMapper;
import com.telvinor.android.activity.basket.BasketUiMapper_Factory;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.basket.BasketViewModel_Factory;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressNumberFragment;
import com.telvinor.android.activity.content.AddressNumberFragment_MembersInjector;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.AddressSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.activity.content.AnalyticsReferralConverter_Factory;
import com.telvinor.android.activity.content.BaseMenuContent_MembersInjector;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment_MembersInjector;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment_MembersInjector;
import com.telvinor.android.activity.content.DsaFeeBottomSheet;
import com.telvinor.android.activity.content.DsaFeeBottomSheet_MembersInjector;
import com.telvinor.android.activity.content.DsaFeeFragment;
import com.telvinor.android.activity.content.DsaFeeFragment_MembersInjector;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCardContent_MembersInjector;
import com.telvinor.android.activity.content.MenuCategoriesOverview;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListDeepLinkViewModel;
import com.telvinor.android.activity.content.RestaurantListDeepLinkViewModel_Factory;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.UiOrderModeMapper;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper_Factory;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity_MembersInjector;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.favorite.FavoriteActivity_MembersInjector;
import com.telvinor.android.activity.content.inbox.BrazeInboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.BrazeInboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxHelper_Factory;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage_Factory;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead_Factory;
import com.telvinor.android.activity.content.inbox.viewmodel.BrazeInboxMessageDetailViewModel;
import com.telvinor.android.activity.content.inbox.viewmodel.BrazeInboxMessageDetailViewModel_Factory;
import com.telvinor.android.activity.content.inbox.viewmodel.InboxViewModel;
import com.telvinor.android.activity.content.inbox.viewmodel.InboxViewModel_Factory;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchViewModel;
import com.telvinor.android.activity.content.menu.search.MenuCardSearchViewModel_Factory;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity_MembersInjector;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectDialog;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectDialog_MembersInjector;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectViewModel;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectViewModel_Factory;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.BrazeAfterOrderFragmentImpl;
import com.telvinor.android.activity.fragment.BrazeAfterOrderFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.BrazeBannerFragmentImpl;
import com.telvinor.android.activity.fragment.BrazeBannerFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.BrazeModalFragmentImpl;
import com.telvinor.android.activity.fragment.BrazeModalFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.ProductDetailsFragmentImpl;
import com.telvinor.android.activity.fragment.ProductDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.getfeedback.GetFeedbackActivityImpl;
import com.telvinor.android.activity.getfeedback.GetFeedbackActivityImpl_MembersInjector;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.map.MapActivityImpl_MembersInjector;
import com.telvinor.android.activity.map.MapFragmentImpl;
import com.telvinor.android.activity.map.MapFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl_MembersInjector;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.CreateAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.ForgotPasswordViewModel;
import com.telvinor.android.activity.sidebar.ForgotPasswordViewModel_Factory;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel_Factory;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper_Factory;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.uimapper.FacebookLoginUiMapper;
import com.telvinor.android.activity.sidebar.login.uimapper.FacebookLoginUiMapper_Factory;
import com.telvinor.android.activity.sidebar.login.uimapper.GoogleLoginUiMapper;
import com.telvinor.android.activity.sidebar.login.uimapper.GoogleLoginUiMapper_Factory;
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment_MembersInjector;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel_Factory;
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper;
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper_Factory;
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper_Factory;
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsProxy_Factory;
import com.telvinor.android.analytics.AnalyticsRestaurantOpeningStatusMapper_Factory;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper_Factory;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl;
import com.telvinor.android.analytics.TrackingManagerImpl_Factory;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl_Factory;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl_Factory;
import com.telvinor.android.analytics.featuremanagement.AndroidSDKVersionRestrictionProvider_Factory;
import com.telvinor.android.analytics.featuremanagement.AppVersionRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.AppVersionRestrictionProvider_Factory;
import com.telvinor.android.analytics.featuremanagement.CountryRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.CountryRestrictionProvider_Factory;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementDataSource;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementEventLogger;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementEventLogger_Factory;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementSource;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementSource_Factory;
import com.telvinor.android.analytics.featuremanagement.MigrationFeatureSource;
import com.telvinor.android.analytics.featuremanagement.MigrationFeatureSource_Factory;
import com.telvinor.android.analytics.featuremanagement.PackageNameRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.PackageNameRestrictionProvider_Factory;
import com.telvinor.android.analytics.featuremanagement.RealFeatureManagementDataSource;
import com.telvinor.android.analytics.featuremanagement.RealFeatureManagementDataSource_Factory;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl_Factory;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl;
import com.telvinor.android.analytics.google.GoogleTrackerImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer_Factory;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl_Factory;
import com.telvinor.android.analytics.mapper.SelectItemMapper_Factory;
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper_Factory;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.braze.BrazeConfiguration;
import com.telvinor.android.braze.BrazeInitializer;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled;
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled_Factory;
import com.telvinor.android.braze.usecase.GetBrazeEnabled;
import com.telvinor.android.braze.usecase.GetBrazeEnabled_Factory;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled_Factory;
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled;
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled_Factory;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled_Factory;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.allowance.AllowanceViewModel_Factory;
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment_MembersInjector;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper_Factory;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment_MembersInjector;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel_Factory;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper_Factory;
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment_MembersInjector;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel_Factory;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper_Factory;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel_Factory;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper_Factory;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel_Factory;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper_Factory;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.DsaReportUrlMapper_Factory;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.analytics.IdManager_Factory;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.common.di.CommonModule_Companion_ProvideTextProviderFactory;
import com.telvinor.android.common.di.KirkModule_KirkFactory;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.common.logs.kibana.KibanaLogger;
import com.telvinor.android.common.logs.kibana.KibanaLogger_Factory;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.common.tools.AccessibilityUtils_Factory;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource_Factory;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel_Factory;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper_Factory;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateSocialUser_Factory;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.authentication.AuthenticateUser_Factory;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel_Factory;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidAccessCode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidAccessCode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidApartmentName;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidApartmentName_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCompanyName;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCompanyName_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidDoor;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidDoor_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidEntrance;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidEntrance_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFlatNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFlatNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFloor;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFloor_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidIntercom;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidIntercom_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStock;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStock_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidTaxId;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidTaxId_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote_Factory;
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
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage_Factory;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes;
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes_Factory;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket_Factory;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkoutformdetails.GetCheckoutFormDetails;
import com.telvinor.android.core.checkoutformdetails.GetCheckoutFormDetails_Factory;
import com.telvinor.android.core.checkoutformdetails.HasCheckoutFormDetailsChanged;
import com.telvinor.android.core.checkoutformdetails.HasCheckoutFormDetailsChanged_Factory;
import com.telvinor.android.core.country.GetSortedCountries;
import com.telvinor.android.core.country.GetSortedCountries_Factory;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.core.country.SetCountry_Factory;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.createaccount.CreateAccountViewModel_Factory;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea_Factory;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel_Factory;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal_Factory;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.partnertype.GetPartnerType_Factory;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.payment.GetCashPaymentOptions_Factory;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder_Factory;
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetProductsAvailability;
import com.telvinor.android.core.restaurantinfo.usecase.GetProductsAvailability_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes_Factory;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel_Factory;
import com.telvinor.android.core.restaurantlist.analytics.FiltersTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.ItemPromotionNameTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantDeliveryCostTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantDeliveryTimeTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantItemListNameTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantPartnerTypeTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.StatusTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListItemUiMapper;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListItemUiMapper_Factory;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListUiMapper;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListUiMapper_Factory;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList_Factory;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData_Factory;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.time.GetServerTime_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus_Factory;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel_Factory;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationMemoryDataSource_Factory;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource;
import com.telvinor.android.data.appdeprecation.repository.AppDeprecationRepositoryImpl;
import com.telvinor.android.data.appdeprecation.repository.AppDeprecationRepositoryImpl_Factory;
import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource;
import com.telvinor.android.data.apprating.reposiitory.AppRatingRepositoryImpl;
import com.telvinor.android.data.apprating.reposiitory.AppRatingRepositoryImpl_Factory;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.authentication.mapper.TokenDataMapper_Factory;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl_Factory;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper_Factory;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl_Factory;
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource;
import com.telvinor.android.data.cpc.repository.CostPerClickRepositoryImpl;
import com.telvinor.android.data.cpc.repository.CostPerClickRepositoryImpl_Factory;
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlMemoryDataSource_Factory;
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource;
import com.telvinor.android.data.customerservice.mapper.CustomerServiceUrlDataMapper_Factory;
import com.telvinor.android.data.customerservice.repository.CustomerServiceUrlRepositoryImpl;
import com.telvinor.android.data.customerservice.repository.CustomerServiceUrlRepositoryImpl_Factory;
import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource;
import com.telvinor.android.data.foodtracker.mapper.FoodTrackerEventErrorMapper_Factory;
import com.telvinor.android.data.foodtracker.mapper.FoodTrackerEventMapper_Factory;
import com.telvinor.android.data.foodtracker.repository.FoodTrackerEventsRepositoryImpl;
import com.telvinor.android.data.foodtracker.repository.FoodTrackerEventsRepositoryImpl_Factory;
import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.data.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.mapper.IconDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentStatusDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsFeeTypeDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsOrderModeDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl_Factory;
import com.telvinor.android.data.personaldetails.PersonalDetailsDataSource;
import com.telvinor.android.data.personaldetails.PersonalDetailsMapper_Factory;
import com.telvinor.android.data.personaldetails.PersonalDetailsRepositoryImpl;
import com.telvinor.android.data.personaldetails.PersonalDetailsRepositoryImpl_Factory;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.data.routing.datasource.RouteDataSource;
import com.telvinor.android.data.routing.mapper.RouteMapper_Factory;
import com.telvinor.android.data.routing.repository.RouteRepositoryImpl;
import com.telvinor.android.data.routing.repository.RouteRepositoryImpl_Factory;
import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.data.selectedlocation.mapper.SelectedLocationDataMapper_Factory;
import com.telvinor.android.data.selectedlocation.repository.SelectedLocationRepositoryImpl;
import com.telvinor.android.data.selectedlocation.repository.SelectedLocationRepositoryImpl_Factory;
import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAdjustInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideTagManagerFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideUsabillaFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideBackupManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCoroutineContextProviderFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideLeanplumHelperFactory;
import com.telvinor.android.di.modules.app.NotificationModule_Companion_ProvideNotificationHelperFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvideOrderDataDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesApplicationDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesCacheDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesDineInOrderDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesFavoriteDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory;
import com.telvinor.android.di.modules.app.UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_BundledPropertiesFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_EvaluationPropertiesFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_FeatureManagementDataSourceFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_FeatureManagementFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_FetcherPropertiesFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_PropertiesFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_ScopeFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideGoogleSignInClientFactory;
import com.telvinor.android.di.modules.features.BrazeModule;
import com.telvinor.android.di.modules.features.BrazeModule_ProvidesBrazeConfigurationFactory;
import com.telvinor.android.di.modules.features.BrazeModule_ProvidesBrazeFactory;
import com.telvinor.android.di.modules.features.BrazeModule_ProvidesBrazeInitializerFactory;
import com.telvinor.android.di.modules.features.BrazeModule_ProvidesBrazeWrapperFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideHygieneRatingServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideResourcesFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule_ProvideRestaurantListResourceFactory;
import com.telvinor.android.domain.ageverification.IsProductAgeRestricted;
import com.telvinor.android.domain.ageverification.IsProductAgeRestricted_Factory;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference_Factory;
import com.telvinor.android.domain.allowance.usecase.GetSelectedAllowance;
import com.telvinor.android.domain.allowance.usecase.GetSelectedAllowance_Factory;
import com.telvinor.android.domain.allowance.usecase.GetUserAllowance;
import com.telvinor.android.domain.allowance.usecase.GetUserAllowance_Factory;
import com.telvinor.android.domain.allowance.usecase.RemoveAllowanceReference;
import com.telvinor.android.domain.allowance.usecase.RemoveAllowanceReference_Factory;
import com.telvinor.android.domain.allowance.usecase.RemoveSelectedAllowance;
import com.telvinor.android.domain.allowance.usecase.RemoveSelectedAllowance_Factory;
import com.telvinor.android.domain.allowance.usecase.SelectAllowance;
import com.telvinor.android.domain.allowance.usecase.SelectAllowance_Factory;
import com.telvinor.android.domain.allowance.usecase.SetAllowanceReference;
import com.telvinor.android.domain.allowance.usecase.SetAllowanceReference_Factory;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository;
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainActions;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.apprating.repository.AppRatingRepository;
import com.telvinor.android.domain.apprating.usecase.CheckShouldExecuteAppReview;
import com.telvinor.android.domain.apprating.usecase.CheckShouldExecuteAppReview_Factory;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.basket.BasketCalculator_Factory;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.basket.usecase.AddProductToBasket;
import com.telvinor.android.domain.basket.usecase.AddProductToBasket_Factory;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails_Factory;
import com.telvinor.android.domain.basket.usecase.GetBasket_Factory;
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails;
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails_Factory;
import com.telvinor.android.domain.basket.usecase.SetBasket;
import com.telvinor.android.domain.basket.usecase.SetBasket_Factory;
import com.telvinor.android.domain.basket.usecase.ValidateBasket;
import com.telvinor.android.domain.basket.usecase.ValidateBasket_Factory;
import com.telvinor.android.domain.cash.repository.CashCompositionRepository;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountryLogoLastModified;
import com.telvinor.android.domain.country.usecase.GetCountryLogoLastModified_Factory;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository;
import com.telvinor.android.domain.cpc.usecase.ClearUserSession;
import com.telvinor.android.domain.cpc.usecase.ClearUserSession_Factory;
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession;
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession_Factory;
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick;
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick_Factory;
import com.telvinor.android.domain.customerservice.repository.CustomerServiceUrlRepository;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl_Factory;
import com.telvinor.android.domain.customerservice.usecase.GetProductInformationContactUrl;
import com.telvinor.android.domain.customerservice.usecase.GetProductInformationContactUrl_Factory;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment_Factory;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature_Factory;
import com.telvinor.android.domain.experiments.usecase.GetVagueAddressesFeature;
import com.telvinor.android.domain.experiments.usecase.GetVagueAddressesFeature_Factory;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm;
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm_Factory;
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository;
import com.telvinor.android.domain.foodtracker.usecase.SubscribeToFoodTrackerEventsFlow;
import com.telvinor.android.domain.foodtracker.usecase.SubscribeToFoodTrackerEventsFlow_Factory;
import com.telvinor.android.domain.foodtracker.usecase.UnsubscribeFromFoodTrackerEventsFlow;
import com.telvinor.android.domain.foodtracker.usecase.UnsubscribeFromFoodTrackerEventsFlow_Factory;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.location.usecase.SavedOnTopAbTest;
import com.telvinor.android.domain.location.usecase.SavedOnTopAbTest_Factory;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent_Factory;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice;
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice_Factory;
import com.telvinor.android.domain.menu.usecase.GetDiscountsForProductSize;
import com.telvinor.android.domain.menu.usecase.GetDiscountsForProductSize_Factory;
import com.telvinor.android.domain.menu.usecase.GetMenu;
import com.telvinor.android.domain.menu.usecase.GetMenu_Factory;
import com.telvinor.android.domain.menu.usecase.GetProductGroup;
import com.telvinor.android.domain.menu.usecase.GetProductGroup_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode_Factory;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods_Factory;
import com.telvinor.android.domain.paymentmethod.usecase.ValidateCashComposition;
import com.telvinor.android.domain.paymentmethod.usecase.ValidateCashComposition_Factory;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails_Factory;
import com.telvinor.android.domain.personaldetails.usecase.SetPersonalDetails;
import com.telvinor.android.domain.personaldetails.usecase.SetPersonalDetails_Factory;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant;
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant_Factory;
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen;
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen_Factory;
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant;
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant_Factory;
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository;
import com.telvinor.android.domain.restaurantlist.usecase.GetRestaurantListDeepLinkV2Enabled;
import com.telvinor.android.domain.restaurantlist.usecase.GetRestaurantListDeepLinkV2Enabled_Factory;
import com.telvinor.android.domain.routing.repository.RouteRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.domain.routing.usecase.GetRoute_Factory;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation_Factory;
import com.telvinor.android.domain.selectedlocation.usecase.SetSelectedLocation;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.domain.tracking.TrackAddToBasket;
import com.telvinor.android.domain.tracking.TrackAddToBasket_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppEventAddToBasket;
import com.telvinor.android.domain.tracking.TrackOneAppEventAddToBasket_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppEventBasketView;
import com.telvinor.android.domain.tracking.TrackOneAppEventBasketView_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView;
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppEventMenuView;
import com.telvinor.android.domain.tracking.TrackOneAppEventMenuView_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppSubmitOrder;
import com.telvinor.android.domain.tracking.TrackOneAppSubmitOrder_Factory;
import com.telvinor.android.domain.tracking.TrackReachedMov;
import com.telvinor.android.domain.tracking.TrackReachedMov_Factory;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.user.usecase.IsUserReturningCustomer;
import com.telvinor.android.domain.user.usecase.IsUserReturningCustomer_Factory;
import com.telvinor.android.domain.useraddress.GetUserAddresses;
import com.telvinor.android.domain.useraddress.GetUserAddresses_Factory;
import com.telvinor.android.domain.userinfo.UserInfoRepository;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;
import com.telvinor.android.getfeedback.manager.GetFeedbackManagerImpl;
import com.telvinor.android.getfeedback.manager.GetFeedbackManagerImpl_Factory;
import com.telvinor.android.getfeedback.presentation.GetFeedbackViewModel;
import com.telvinor.android.getfeedback.presentation.GetFeedbackViewModel_Factory;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.loyalty.LoyaltyViewModel_Factory;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper_Factory;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.map.MapViewModel_Factory;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.maprouting.MapRoutingComponent;
import com.telvinor.android.maprouting.datasource.RouteRemoteDataSource;
import com.telvinor.android.menu.uimapper.DiscountCarouselListUiMapper;
import com.telvinor.android.menu.uimapper.DiscountCarouselListUiMapper_Factory;
import com.telvinor.android.menu.uimapper.FeeUiMapper;
import com.telvinor.android.menu.uimapper.FeeUiMapper_Factory;
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper;
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper_Factory;
import com.telvinor.android.menu.uimapper.HygieneRatingUiMapper;
import com.telvinor.android.menu.uimapper.HygieneRatingUiMapper_Factory;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.menu.uimapper.OrderModeSwitchUiMapper;
import com.telvinor.android.menu.uimapper.OrderModeSwitchUiMapper_Factory;
import com.telvinor.android.menu.uimapper.PaymentMethodUiMapper_Factory;
import com.telvinor.android.menu.uimapper.RestaurantInfoUiMapper;
import com.telvinor.android.menu.uimapper.RestaurantInfoUiMapper_Factory;
import com.telvinor.android.menu.viewmodel.DsaFeeBottomSheetViewModel;
import com.telvinor.android.menu.viewmodel.DsaFeeBottomSheetViewModel_Factory;
import com.telvinor.android.menu.viewmodel.MenuViewModel;
import com.telvinor.android.menu.viewmodel.MenuViewModel_Factory;
import com.telvinor.android.menu.viewmodel.OrderModeViewModel;
import com.telvinor.android.menu.viewmodel.OrderModeViewModel_Factory;
import com.telvinor.android.menu.viewmodel.RestaurantInfoViewModel;
import com.telvinor.android.menu.viewmodel.RestaurantInfoViewModel_Factory;
import com.telvinor.android.notification.FirebaseCloudMessagingService;
import com.telvinor.android.notification.FirebaseCloudMessagingService_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.omnibus.viewmodel.OmnibusViewModel;
import com.telvinor.android.omnibus.viewmodel.OmnibusViewModel_Factory;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager_Factory;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest_Factory;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsBasketDsaFeeTransparencyEnabled;
import com.telvinor.android.optimizely.usecase.IsBasketDsaFeeTransparencyEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsHideServiceFeeChargeEnabled;
import com.telvinor.android.optimizely.usecase.IsHideServiceFeeChargeEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsLimitNumberOfRatingsEnabled;
import com.telvinor.android.optimizely.usecase.IsLimitNumberOfRatingsEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsMenuDsaFeeTransparencyEnabled;
import com.telvinor.android.optimizely.usecase.IsMenuDsaFeeTransparencyEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled_Factory;
import com.telvinor.android.orderdetails.mapper.OrderDetailsListItemOrderProvider_Factory;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper_Factory;
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper;
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper_Factory;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper_Factory;
import com.telvinor.android.orderdetails.presentation.OrderDetailsActivity_MembersInjector;
import com.telvinor.android.orderdetails.presentation.OrderDetailsViewModel;
import com.telvinor.android.orderdetails.presentation.OrderDetailsViewModel_Factory;
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper;
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper_Factory;
import com.telvinor.android.productdetails.uimapper.AdditionsUiMapper;
import com.telvinor.android.productdetails.uimapper.AdditionsUiMapper_Factory;
import com.telvinor.android.productdetails.uimapper.GroceryItemDetailsUiModelMapper;
import com.telvinor.android.productdetails.uimapper.GroceryItemDetailsUiModelMapper_Factory;
import com.telvinor.android.productdetails.uimapper.ProductDetailsCtaTextUiMapper_Factory;
import com.telvinor.android.productdetails.uimapper.ProductDetailsUiMapper;
import com.telvinor.android.productdetails.uimapper.ProductDetailsUiMapper_Factory;
import com.telvinor.android.productdetails.uimapper.ProductWarningUiMapper;
import com.telvinor.android.productdetails.uimapper.ProductWarningUiMapper_Factory;
import com.telvinor.android.productdetails.view.ProductDetailsFragment_MembersInjector;
import com.telvinor.android.productdetails.viewmodel.ProductDetailsViewModel;
import com.telvinor.android.productdetails.viewmodel.ProductDetailsViewModel_Factory;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderSharedViewModel;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderSharedViewModel_Factory;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderViewModel;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderViewModel_Factory;
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel;
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel_Factory;
import com.telvinor.android.promotions.braze.modal.BrazeModalFragment_MembersInjector;
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel;
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel_Factory;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.receipt.ReceiptViewModel_Factory;
import com.telvinor.android.receipt.presentation.ReceiptUiModelFactory;
import com.telvinor.android.receipt.presentation.ReceiptUiModelFactory_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl_Factory;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl_Factory;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl_Factory;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource_Factory;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
import com.telvinor.android.repositories.basket.BasketDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl_Factory;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl_Factory;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource_Factory;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.firebasetoken.datasource.FirebaseTokenValueDataSource_Factory;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl_Factory;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository_Factory;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.orderdetails.mapper.RefundMapper_Factory;
import com.telvinor.android.repositories.orderflowtimeout.OrderFlowTimeoutDataSource_Factory;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl_Factory;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper_Factory;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper_Factory;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.SavedRecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl_Factory;
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource_Factory;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource_Factory;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter_Factory;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper_Factory;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper_Factory;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.shared.request.RequestHelper_Factory;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.time.ClientTimeProvider_Factory;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.TippingRepository_Factory;
import com.telvinor.android.repositories.tipping.Tipping_Factory;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl_Factory;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository_Factory;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl_Factory;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repositories.user.UserRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userlocation.UserLocationProvider_Factory;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource_Factory;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper_Factory;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl_Factory;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource_Factory;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper_Factory;
import com.telvinor.android.repositories.voucher.datasource.SelectedVoucherLocalKeyValueDataSource_Factory;
import com.telvinor.android.repositories.voucher.datasource.VoucherDataParameters;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherMapper_Factory;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl_Factory;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.requests.XMLRequestHelper_MembersInjector;
import com.telvinor.android.sse.di.SseComponent;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter_Factory;
import com.telvinor.android.tipping.TipDriverInfoViewModel;
import com.telvinor.android.tipping.TipDriverInfoViewModel_Factory;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.TipDriverViewModel_Factory;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiModelFactory;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiModelFactory_Factory;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearCurrentOrder_Factory;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails_Factory;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.ClearReorderData_Factory;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials_Factory;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAdditivesAllergens_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder_Factory;
import com.telvinor.android.usecase.GetAllowanceOverview;
import com.telvinor.android.usecase.GetAllowanceOverview_Factory;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetCurrentOrder_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetFeatureUrls_Factory;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetHygieneRating_Factory;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetImpressum_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetMenuRules_Factory;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetOrderMode_Factory;
import com.telvinor.android.usecase.GetPaymentMethod;
import com.telvinor.android.usecase.GetPaymentMethod_Factory;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.GetPaymentMethods_Factory;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus_Factory;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.GetReorderData_Factory;
import com.telvinor.android.usecase.GetRestaurant;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods_Factory;
import com.telvinor.android.usecase.GetRestaurant_Factory;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetReverseGeocodeResult_Factory;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.GetSupportType;
import com.telvinor.android.usecase.GetSupportType_Factory;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.IsLoggedIn_Factory;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.usecase.PlaceTipPayment_Factory;
import com.telvinor.android.usecase.RegisterUser;
import com.telvinor.android.usecase.RegisterUser_Factory;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.ReloadInbox_Factory;
import com.telvinor.android.usecase.ResendVerificationEmail;
import com.telvinor.android.usecase.ResendVerificationEmail_Factory;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails_Factory;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow_Factory;
import com.telvinor.android.usecase.SetReorderData;
import com.telvinor.android.usecase.SetReorderData_Factory;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod_Factory;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher_Factory;
import com.telvinor.android.util.DeeplinkUtils;
import com.telvinor.android.util.SystemClock_Factory;
import com.telvinor.citymeal.di.CityMealComponent;
import com.telvinor.jetsmartgateway.omnibus.di.JetSmartGatewayComponent;
import com.telvinor.orderhistory.HistoryOrderMapper_Factory;
import com.telvinor.orderhistory.OrderHistoryActivity_MembersInjector;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.orderhistory.OrderHistoryViewModel_Factory;
import com.telvinor.support.ContactSupportFragment;
import com.telvinor.support.ContactSupportFragment_MembersInjector;
import com.telvinor.support.ContactSupportViewModel;
import com.telvinor.support.ContactSupportViewModel_Factory;
import com.telvinor.support.mapper.CustomerSupportUiMapper;
import com.telvinor.support.mapper.CustomerSupportUiMapper_Factory;
import com.usabilla.sdk.ubform.Usabilla;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for building the application component. It has no state of its own; all wiring lives
 * in the nested implementation class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  /**
   * The private constructor prevents instances. The class is only used through the static builder.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh Builder on every call. Each builder produces its own component, so two
   * components built this way do not share the objects their providers hold.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds one javax.inject.Provider per binding of the component. Callers depend on the types, not
   * on these fields. Provider.get() decides whether a call yields a new object or a shared one, so
   * replacing a field's provider can change object lifetimes for every consumer of that type.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are assigned only in initialize and initialize2, never at declaration.
     * Every get() on one before those calls would throw NullPointerException.
     */
    private Provider<Kirk> kirkProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<BackupManager> provideBackupManagerProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

    private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

    private Provider<TagManager> provideTagManagerProvider;

    /**
     * This is the provider for the application object itself. Other bindings that need the
     * application should go through this one field rather than capture the application some other
     * way.
     */
    private Provider<TakeawayApplication> applicationProvider;

    /**
     * Concrete tracker implementations are kept as separate providers from the interface bindings
     * declared further down. Changing the interface binding alone does not change what is stored
     * here.
     */
    private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

    private Provider<GoogleTrackerImpl> googleTrackerImplProvider;

    private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

    private Provider<KibanaLogger> kibanaLoggerProvider;

    private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

    private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

    /**
     * This interface binding sits next to the concrete basket repository provider. Code that asks
     * for the interface and code that asks for the implementation reach the same object only if
     * this provider delegates to that field.
     */
    private Provider<BasketRepository> bindBasketRepositoryProvider;

    private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

    private Provider<PersonalDetailsDataSource> personalDetailsLocalDataSourceProvider;

    private Provider<PersonalDetailsRepositoryImpl> personalDetailsRepositoryImplProvider;

    private Provider<PersonalDetailsRepository> bindPersonalDetailsRepositoryProvider;

    private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

    private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

    private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

    private Provider<MigrationFeatureSource> migrationFeatureSourceProvider;

    private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

    /**
     * The toggle repository is typed by its domain interface. The migration and memory sources
     * declared just above are separate providers, each of which can be consumed on its own.
     */
    private Provider<FeatureToggleRepository> bindFeatureToggleManagerProvider;

    private Provider<FoodTrackerEventsRemoteDataSource> foodTrackerRemoteDataSourceProvider;

    private Provider<FoodTrackerEventsRepositoryImpl> foodTrackerEventsRepositoryImplProvider;

    private Provider<FoodTrackerEventsRepository> bindFoodTrackerEventsRepositoryProvider;

    private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

    private Provider<CheckoutFormModeRepositoryImpl> checkoutFormModeRepositoryImplProvider;

    private Provider<CheckoutFormModeRepository> bindCheckoutFormModeRepositoryProvider;

    private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

    private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

    private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

    private Provider<SelectItemAnalyticsRepository> bindSelectItemAnalyticsRepositoryProvider;

    private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

    private Provider<GoogleTracker> bindGoogleTrackerProvider;

    private Provider<FacebookTracker> bindFacebookTrackerProvider;

    private Provider<LeanplumHelper> provideLeanplumHelperProvider;

    private Provider<LeanplumTrackerImpl> leanplumTrackerImplProvider;

    private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

    /**
     * The analytics mapper bindings differ only by their second type argument: Adjust, Google,
     * Firebase and a raw map for Leanplum. The full generic type is the key, so two mappers with
     * the same argument pair could not both be held here.
     */
    private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

    private Provider<AdjustInstance> provideAdjustInstanceProvider;

    private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

    private Provider<AdjustTracker> bindAdjustTrackerProvider;

    private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

    private Provider<FirebaseAnalytics> provideFirebaseInstanceProvider;

    private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

    /**
     * This Leanplum mapper produces a HashMap from String to Object rather than a typed parameter
     * class. Whoever consumes it receives untyped values.
     */
    private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> bindLeanplumAnalyticsMapperProvider;

    /**
     * The feature management properties are split into bundled, evaluation and fetcher parts, and
     * a combined Properties provider is declared after them. The combined object can only be built
     * once its parts are available.
     */
    private Provider<BundledProperties> bundledPropertiesProvider;

    private Provider<EvaluationProperties> evaluationPropertiesProvider;

    private Provider<FeatureManagementDataSource> featureManagementDataSourceProvider;

    private Provider<FeatureManagementEventLogger> featureManagementEventLoggerProvider;

    private Provider<FeatureManagementSource> featureManagementSourceProvider;

    private Provider<FetcherProperties> fetcherPropertiesProvider;

    private Provider<Properties> propertiesProvider;

    private Provider<FeatureManagement> featureManagementProvider;

    /**
     * Declared after every per-vendor tracker and mapper provider. A tracking manager that draws
     * on them needs those providers assigned before it is used.
     */
    private Provider<TrackingManager> bindTrackingManagerProvider;

    private Provider<AnalyticsProxy> analyticsProxyProvider;

    private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

    private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

    private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

    private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    private Provider<CountryRepository> bindDomainCountryRepositoryProvider;

    /**
     * The token repository is exposed only through its interface here. No implementation provider
     * for it is kept in this class.
     */
    private Provider<TokenRepository> bindTokenRepositoryProvider;

    private Provider<UserInfoRemoteDataSource> provideRemoteUserInfoDataSourceProvider;

    private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

    private Provider<JwtDataSource> jwtRemoteDataSourceProvider;

    private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;

    private Provider<GTMContainerService> bindGTMContainerServiceProvider;

    private Provider<GTMContainer> gTMContainerProvider;

    private Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

    private Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

    private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

    private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    private Provider<RestaurantListLocalDataSource> provideRestaurantListMemoryDataSourceProvider;

    private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<RestaurantListRemoteDataSource> provideRestaurantListRemoteDataSourceProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

    private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

    private Provider<LocalPaymentMethodsDataSource> bindLocalPaymentMethodDataSourceProvider;

    private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

    private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

    private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

    private Provider<AppRatingLocalDataSource> appRatingLocalDataSourceProvider;

    private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

    private Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider;

    /**
     * This is an in-memory cache keyed by payment method request parameters. Lookups succeed only
     * for equal parameter objects, so the equality of the parameter type decides whether an entry
     * is a hit.
     */
    private Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> bindPaymentsInMemoryDataSourceProvider;

    private Provider<PaypalClientMetaDataSource> paypalClientMetaDataSourceProvider;

    private Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

    /**
     * This holds a single cached value rather than a keyed map, so the component keeps one bank
     * list at a time.
     */
    private Provider<ValueMemoryDataSource<IdealBanksDataModel>> bindIdealBanksMemoryDataSourceProvider;

    private Provider<OrderDataDao> provideOrderDataDaoProvider;

    private Provider<CostPerClickLocalDataSource> costPerClickLocalDataSourceProvider;

    private Provider<CostPerClickRemoteDataSource> costPerClickRemoteDataSourceProvider;

    private Provider<CostPerClickRepositoryImpl> costPerClickRepositoryImplProvider;

    /**
     * This is the interface binding for the cost-per-click repository. It is paired with the
     * implementation provider declared just above it.
     */
    private Provider<CostPerClickRepository> bindProvider;

    /**
     * The selected voucher store is keyed by the nested parameters type of the voucher repository
     * implementation. Moving or renaming that nested type changes this binding key.
     */
    private Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> bindSelectedVoucherDataSourceProvider;

    private Provider<SignInClient> provideGoogleSignInClientProvider;

    private Provider<AppDeprecationLocalDataSource> appDeprecationLocalDataSourceProvider;

    private Provider<AppDeprecationRemoteDataSource> appDeprecationRemoteDataSourceProvider;

    private Provider<AppDeprecationRepositoryImpl> appDeprecationRepositoryImplProvider;

    private Provider<GetOrderMode> getOrderModeProvider;

    /**
     * The version, package name and country restriction providers are held independently. Each can
     * be injected without the others.
     */
    private Provider<AppVersionRestrictionProvider> appVersionRestrictionProvider;

    private Provider<PackageNameRestrictionProvider> packageNameRestrictionProvider;

    private Provider<CountryRestrictionProvider> countryRestrictionProvider;

    private Provider<NotificationHelper> provideNotificationHelperProvider;

    private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

    private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

    /**
     * Deprecation actions are cached in memory, keyed by String, next to the local and remote
     * deprecation sources declared above.
     */
    private Provider<KeyValueMemoryDataSource<String, DeprecationDomainActions>> bindAppDeprecationMemoryDataSourceProvider;

    /**
     * This is the interface binding for the deprecation repository. The implementation provider
     * declared earlier is a separate field.
     */
    private Provider<AppDeprecationRepository> bindAppDeprecationRepositoryProvider;

    /**
     * The Braze configuration and the two enablement use cases are separate bindings. Push
     * enablement is read on its own, not derived from the general flag by anything held here.
     */
    private Provider<BrazeConfiguration> providesBrazeConfigurationProvider;

    private Provider<GetBrazeEnabled> getBrazeEnabledProvider;

    private Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider;

    private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

    private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

    private Provider<CustomerServiceUrlRemoteDataSource> customerServiceUrlRemoteDataSourceProvider;

    /**
     * The type name is written out in full because a different ValueMemoryDataSource, from the
     * data.generic package, is already imported and used for the iDEAL bank cache. Importing this
     * one as well would make the simple name ambiguous.
     */
    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

    private final AddressFormattingModule addressFormattingModule;

    private final TakeawayConfiguration takeawayConfiguration;

    private final Dataset dataset;

    /**
     * Kept as a field so child builders receive the same graph instance; they resolve their parent
     * dependencies through it instead of creating a second application graph.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

    private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

    private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

    private Provider<RequestHelper> requestHelperProvider;

    private Provider<BrazeWrapper> providesBrazeWrapperProvider;

    private Provider<BrazeInitializer> providesBrazeInitializerProvider;

    private Provider<Braze> providesBrazeProvider;

    private Provider<CoroutineScope> scopeProvider;

    private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

    private Provider<ServerTimeRepositoryImpl> serverTimeRepositoryImplProvider;

    private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

    private Provider<FavoriteDatabase> providesFavoriteDatabaseProvider;

    private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

    private Provider<RealFeatureManagementDataSource> realFeatureManagementDataSourceProvider;

    private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

    private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

    private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

    private Provider<RestaurantListItemLegacyConverter> restaurantListItemLegacyConverterProvider;

    private Provider<RestaurantListRepositoryImpl> restaurantListRepositoryImplProvider;

    private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

    private Provider<RouteRemoteDataSource> routingRemoteDataSourceProvider;

    private Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

    private Provider<SelectedLocationRepositoryImpl> selectedLocationRepositoryImplProvider;

    private Provider<SelectedPaymentMethodIdDataSource> selectedPaymentLocalDataSourceProvider;

    private Provider<SelectedRestaurantDataSource> selectedRestaurantLocalDataSourceProvider;

    private Provider<SelectedSubPaymentLocalDataSource> selectedSubPaymentLocalDataSourceProvider;

    private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

    private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

    private Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

    private Provider<TrackingManagerImpl> trackingManagerImplProvider;

    private Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

    private Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

    private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    private Provider<UserLocationProvider> userLocationProvider;

    private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

    private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * All modules, child components and bound instances arrive here. The application,
     * configuration and dataset are supplied from outside, not built by the graph.
     */
    private AppComponentImpl(AddressFormattingModule addressFormattingModuleParam, BrazeModule brazeModuleParam,
            BffComponent bffComponentParam, SseComponent sseComponentParam, LocalComponent localComponentParam,
            CityMealComponent cityMealComponentParam, MapRoutingComponent mapRoutingComponentParam,
            JetSmartGatewayComponent jetSmartGatewayComponentParam, TakeawayApplication applicationParam,
            TakeawayConfiguration takeawayConfigurationParam, Dataset datasetParam) {
        // These fields are set before initialize runs because helper methods such as
        // requestHelper read takeawayConfiguration directly. A provider created during
        // initialization that calls such a helper would otherwise see null.
        this.takeawayConfiguration = takeawayConfigurationParam;
        this.addressFormattingModule = addressFormattingModuleParam;
        this.dataset = datasetParam;

        // The two initialize calls must stay in this order, and both must run before the
        // object is used. They populate the provider fields that the helper methods below
        // dereference.
        initialize(addressFormattingModuleParam, brazeModuleParam, bffComponentParam, sseComponentParam, localComponentParam, cityMealComponentParam, mapRoutingComponentParam, jetSmartGatewayComponentParam, applicationParam, takeawayConfigurationParam, datasetParam);
        initialize2(addressFormattingModuleParam, brazeModuleParam, bffComponentParam, sseComponentParam, localComponentParam, cityMealComponentParam, mapRoutingComponentParam, jetSmartGatewayComponentParam, applicationParam, takeawayConfigurationParam, datasetParam);

    }

    /**
     * Builds a new repository and a new FavoriteLocalMapper on each call. Only the database
     * comes from its provider, so any sharing of that instance is decided there.
     */
    private FavoriteRepositoryImpl favoriteRepositoryImpl() {
        return new FavoriteRepositoryImpl(providesFavoriteDatabaseProvider.get(), new FavoriteLocalMapper());
    }

    /**
     * Assembles a fresh manager per call from four provider-supplied parts. The argument order
     * must match the RemoteExperimentManager constructor, since two sources sit next to each
     * other in the list.
     */
    private RemoteExperimentManager remoteExperimentManager() {
        return new RemoteExperimentManager(migrationFeatureSourceProvider.get(), new ExperimentDataSource(), bindTrackingManagerProvider.get(), provideAnalyticsTitleManagerProvider.get());
    }

    /**
     * Returns a new use case each time, wrapping whatever instance the order-mode repository
     * provider hands out.
     */
    private SetOrderModeAndOrderFlow setOrderModeAndOrderFlow() {
        return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepositoryImplProvider.get());
    }

    /**
     * A new logger is created per call. Kirk comes from kirkProvider, so the logger's backing
     * client is whatever that provider returns.
     */
    private KibanaLogger kibanaLogger() {
        return new KibanaLogger(kirkProvider.get());
    }

    /**
     * Uses the stored configuration field rather than takeawayConfigurationProvider, and the
     * language repository from its provider. Each call yields a separate RequestHelper.
     */
    private RequestHelper requestHelper() {
        return new RequestHelper(takeawayConfiguration, languageRepositoryImplProvider.get());
    }

    /**
     * Calls requestHelper() instead of requestHelperProvider, so every data source gets its
     * own RequestHelper, not one shared through the provider.
     */
    private AuthenticationDataSource authenticationDataSource() {
        return new AuthenticationDataSource(requestHelper());
    }

    /**
     * Each call builds a new data source and RequestHelper chain. It also asks the Facebook
     * login manager factory method for the manager on every construction; the Google sign-in
     * client comes from its provider.
     */
    private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
        return new AuthenticationRepositoryImpl(authenticationDataSource(), provideGoogleSignInClientProvider.get(), AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.provideFacebookLoginManager());
    }

    /**
     * Wraps the in-memory data source from its provider. Repositories built by separate calls
     * therefore share state only if that provider returns the same instance.
     */
    private TrackingRestaurantRepository trackingRestaurantRepository() {
        return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSourceProvider.get());
    }

    private void initialize(final AddressFormattingModule addressFormattingModuleParam,
        final BrazeModule brazeModuleParam, final BffComponent bffComponentParam,
        final SseComponent sseComponentParam, final LocalComponent localComponentParam,
        final CityMealComponent cityMealComponentParam,
        final MapRoutingComponent mapRoutingComponentParam,
        final JetSmartGatewayComponent jetSmartGatewayComponentParam,
        final TakeawayApplication applicationParam,
        final TakeawayConfiguration takeawayConfigurationParam,
        final Dataset datasetParam) {
      // InstanceFactory wraps the given object as a provider that always returns that same
      // instance. The configuration passed to the component must not be null.
      this.takeawayConfigurationProvider = InstanceFactory.create(takeawayConfigurationParam);
      this.serverTimeRepositoryImplProvider = ServerTimeRepositoryImpl_Factory.create(ClientTimeProvider_Factory.create());
      // DoubleCheck gives one instance per component with thread-safe lazy creation. The raw
      // Provider cast exposes the implementation factory under its domain interface type. The cast
      // is unchecked, so the implementation must really implement ServerTimeRepository or the
      // failure appears only at get().
      this.bindServerTimeRepositoryProvider = DoubleCheck.provider((Provider) serverTimeRepositoryImplProvider);
      // Fastly requests use the scoped server-time repository. Every config request built through
      // this helper therefore shares one clock offset source.
      this.fastlyRequestHelperProvider = FastlyRequestHelper_Factory.create(takeawayConfigurationProvider, bindServerTimeRepositoryProvider);
      this.configRemoteDataSourceProvider = ConfigRemoteDataSource_Factory.create(fastlyRequestHelperProvider);
      // All Context-needing factories below take this provider, cast raw to Provider, so they
      // receive the application object as whatever Context or Application type they declare.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // This provider is unscoped. Each get() calls the storage module again, so any
      // single-database guarantee has to come from the module itself.
      this.providesCacheDatabaseProvider = StorageModule_Companion_ProvidesCacheDatabaseFactory.create((Provider) applicationProvider);
      // SingleCheck creates a single instance lazily without locking. Under concurrent first
      // access the underlying factory may run more than once, but callers settle on one cached
      // value afterwards.
      this.provideTextProvider = SingleCheck.provider(CommonModule_Companion_ProvideTextProviderFactory.create());
      // The country repository depends on remote config, the cache database, configuration and the
      // text provider. It is created before the Kirk logger (333), the country restriction (336)
      // and the client ids (355), all of which use the scoped binding from line 303.
      this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(configRemoteDataSourceProvider, providesCacheDatabaseProvider, takeawayConfigurationProvider, provideTextProvider);
      this.bindDomainCountryRepositoryProvider = DoubleCheck.provider((Provider) countryRepositoryImplProvider);
      this.provideAdjustInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAdjustInstanceFactory.create());
      // The mapper is bound under its generic AnalyticsMapper interface. The raw cast removes the
      // type parameters, so the adjust tracker has to agree on the AdjustParams target type.
      this.bindsAdjustAnalyticsMapperProvider = SingleCheck.provider((Provider) AdjustAnalyticsMapper_Factory.create());
      this.adjustTrackerImplProvider = AdjustTrackerImpl_Factory.create((Provider) applicationProvider, provideAdjustInstanceProvider, bindsAdjustAnalyticsMapperProvider);
      // Trackers are bound as single instances so the AnalyticsProxy (322) and every other
      // consumer share the same tracker state.
      this.bindAdjustTrackerProvider = SingleCheck.provider((Provider) adjustTrackerImplProvider);
      this.provideTagManagerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideTagManagerFactory.create((Provider) applicationProvider));
      this.gTMContainerProvider = GTMContainer_Factory.create((Provider) applicationProvider);
      // The GTM container service combines the single TagManager instance with a fresh, unscoped
      // container per creation. It is itself cached at line 311, so in practice only one container
      // is built through this path.
      this.gTMContainerServiceImplProvider = GTMContainerServiceImpl_Factory.create(provideTagManagerProvider, gTMContainerProvider);
      this.bindGTMContainerServiceProvider = SingleCheck.provider((Provider) gTMContainerServiceImplProvider);
      this.bindGoogleAnalyticsMapperProvider = SingleCheck.provider((Provider) GoogleAnalyticsMapper_Factory.create());
      this.googleTrackerImplProvider = GoogleTrackerImpl_Factory.create((Provider) applicationProvider, bindGTMContainerServiceProvider, bindGoogleAnalyticsMapperProvider);
      this.bindGoogleTrackerProvider = SingleCheck.provider((Provider) googleTrackerImplProvider);
      this.provideFirebaseInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory.create((Provider) applicationProvider));
      this.bindFirebaseAnalyticsMapperProvider = SingleCheck.provider((Provider) FirebaseAnalyticsMapper_Factory.create());
      this.firebaseTrackerImplProvider = FirebaseTrackerImpl_Factory.create((Provider) applicationProvider, provideFirebaseInstanceProvider, bindFirebaseAnalyticsMapperProvider);
      this.bindFirebaseTrackerProvider = SingleCheck.provider((Provider) firebaseTrackerImplProvider);
      this.bindLeanplumAnalyticsMapperProvider = SingleCheck.provider((Provider) LeanplumAnalyticsMapper_Factory.create());
      this.leanplumTrackerImplProvider = LeanplumTrackerImpl_Factory.create((Provider) applicationProvider, bindLeanplumAnalyticsMapperProvider);
      this.bindLeanplumTrackerProvider = SingleCheck.provider((Provider) leanplumTrackerImplProvider);
      // The proxy fans events out to the Adjust, Google, Firebase and Leanplum trackers. It is
      // unscoped, but each tracker behind it is a single instance.
      this.analyticsProxyProvider = AnalyticsProxy_Factory.create(bindAdjustTrackerProvider, bindGoogleTrackerProvider, bindFirebaseTrackerProvider, bindLeanplumTrackerProvider);
      this.provideAppEventsLoggerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory.create((Provider) applicationProvider));
      this.facebookTrackerImplProvider = FacebookTrackerImpl_Factory.create(provideAppEventsLoggerProvider);
      this.bindFacebookTrackerProvider = SingleCheck.provider((Provider) facebookTrackerImplProvider);
      // This coroutine context provider is shared by feature management, Braze, the user
      // repository and the scope at 343, so they all dispatch through one instance.
      this.provideCoroutineContextProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCoroutineContextProviderFactory.create());
      // The Braze configuration and Braze providers are unscoped. The initializer at 352 is
      // scoped, so it captures one of each on its first creation.
      this.providesBrazeConfigurationProvider = BrazeModule_ProvidesBrazeConfigurationFactory.create(brazeModuleParam, takeawayConfigurationProvider, (Provider) applicationProvider);
      this.providesBrazeProvider = BrazeModule_ProvidesBrazeFactory.create(brazeModuleParam, (Provider) applicationProvider);
      // The tracking manager is part of a dependency cycle, so its factory is set later
      this.trackingManagerImplProvider = new DelegateFactory<>();
      // This wraps the placeholder, not the real factory. The single instance is created on first
      // get(), which only works once the delegate is set.
      this.bindTrackingManagerProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.provideAnalyticsTitleManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory.create());
      // Kirk is created with the country repository and an IdManager. KibanaLogger (334) and the
      // event logger depend on it, so it must be wired before feature management.
      this.kirkProvider = SingleCheck.provider(KirkModule_KirkFactory.create((Provider) applicationProvider, takeawayConfigurationProvider, bindDomainCountryRepositoryProvider, IdManager_Factory.create()));
      this.kibanaLoggerProvider = KibanaLogger_Factory.create(kirkProvider);
      // The event logger takes the tracking manager placeholder. It may hold the provider but must
      // not resolve it until the component is fully built.
      this.featureManagementEventLoggerProvider = FeatureManagementEventLogger_Factory.create(takeawayConfigurationProvider, bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider, kibanaLoggerProvider);
      this.countryRestrictionProvider = CountryRestrictionProvider_Factory.create(bindDomainCountryRepositoryProvider);
      this.appVersionRestrictionProvider = AppVersionRestrictionProvider_Factory.create(takeawayConfigurationProvider);
      this.packageNameRestrictionProvider = PackageNameRestrictionProvider_Factory.create(takeawayConfigurationProvider);
      this.bundledPropertiesProvider = SingleCheck.provider(FeatureManagementModule_BundledPropertiesFactory.create((Provider) applicationProvider));
      this.fetcherPropertiesProvider = SingleCheck.provider(FeatureManagementModule_FetcherPropertiesFactory.create((Provider) applicationProvider, takeawayConfigurationProvider));
      this.evaluationPropertiesProvider = SingleCheck.provider(FeatureManagementModule_EvaluationPropertiesFactory.create(IdManager_Factory.create()));
      // The evaluation properties combine the country, app version, SDK version and package name
      // restrictions with the bundled, fetcher and evaluation settings. The country restriction is
      // the step that ties feature evaluation to the country repository.
      this.propertiesProvider = SingleCheck.provider(FeatureManagementModule_PropertiesFactory.create(countryRestrictionProvider, appVersionRestrictionProvider, AndroidSDKVersionRestrictionProvider_Factory.create(), packageNameRestrictionProvider, bundledPropertiesProvider, fetcherPropertiesProvider, evaluationPropertiesProvider));
      this.scopeProvider = SingleCheck.provider(FeatureManagementModule_ScopeFactory.create(provideCoroutineContextProvider));
      // FeatureManagement is kept as one instance so the logger, properties and scope are bound
      // once for the whole component.
      this.featureManagementProvider = SingleCheck.provider(FeatureManagementModule_FeatureManagementFactory.create(featureManagementEventLoggerProvider, propertiesProvider, scopeProvider));
      this.realFeatureManagementDataSourceProvider = RealFeatureManagementDataSource_Factory.create(ClientTimeProvider_Factory.create());
      this.featureManagementDataSourceProvider = SingleCheck.provider(FeatureManagementModule_FeatureManagementDataSourceFactory.create(realFeatureManagementDataSourceProvider));
      // The feature management source is scoped with DoubleCheck. Both it and the migration source
      // (348) are safe against concurrent first access, unlike the SingleCheck bindings around
      // them.
      this.featureManagementSourceProvider = DoubleCheck.provider(FeatureManagementSource_Factory.create(featureManagementProvider, featureManagementDataSourceProvider, provideCoroutineContextProvider));
      this.migrationFeatureSourceProvider = DoubleCheck.provider(MigrationFeatureSource_Factory.create(featureManagementSourceProvider, provideCoroutineContextProvider));
      // The remote feature manager is unscoped and uses a fresh FeatureAccessedMemoryDataSource
      // per creation. It is cached only through the SingleCheck at 350, so consumers share one
      // accessed-feature record only via bindFeatureToggleManagerProvider.
      this.remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create((Provider) migrationFeatureSourceProvider, FeatureAccessedMemoryDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
      this.bindFeatureToggleManagerProvider = SingleCheck.provider((Provider) remoteFeatureManagerProvider);
      // This is the link that pulls the tracking manager into the Braze and user repository chain.
      // That link is why line 330 defers the tracking manager.
      this.getBrazePushNotificationsEnabledProvider = GetBrazePushNotificationsEnabled_Factory.create(bindFeatureToggleManagerProvider);
      this.providesBrazeInitializerProvider = DoubleCheck.provider(BrazeModule_ProvidesBrazeInitializerFactory.create(brazeModuleParam, (Provider) applicationProvider, providesBrazeConfigurationProvider, providesBrazeProvider, getBrazePushNotificationsEnabledProvider, provideCoroutineContextProvider, kibanaLoggerProvider));
      // The user repository is scoped and passed to the tracking manager at 364. Braze is
      // therefore initialized no earlier than the first tracking manager creation.
      this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(provideCoroutineContextProvider, providesBrazeInitializerProvider));
      this.provideBackupManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBackupManagerFactory.create((Provider) applicationProvider));
      // Client ids depend on the country repository and the backup manager. The backup manager is
      // scoped at 354 so that all backup requests go through one instance.
      this.clientIdsRepositoryImplProvider = ClientIdsRepositoryImpl_Factory.create(bindDomainCountryRepositoryProvider, provideBackupManagerProvider);
      this.bindClientIdsRepositoryProvider = DoubleCheck.provider((Provider) clientIdsRepositoryImplProvider);
      this.prefillAddressLocalDataSourceProvider = DoubleCheck.provider(PrefillAddressLocalDataSource_Factory.create());
      // The local data source is supplied by LocalComponent through an adapter provider. Each
      // get() delegates to that component.
      this.selectedLocationLocalDataSourceProvider = new SelectedLocationLocalDataSourceProvider(localComponentParam);
      this.selectedLocationRepositoryImplProvider = SelectedLocationRepositoryImpl_Factory.create(selectedLocationLocalDataSourceProvider, SelectedLocationDataMapper_Factory.create());
      this.bindSelectedLocationRepositoryProvider = DoubleCheck.provider((Provider) selectedLocationRepositoryImplProvider);
      // The tracking address merges the prefill address with the selected location. The prefill
      // source is scoped at 357 so both sides see the same stored value.
      this.trackingAddressRepositoryProvider = TrackingAddressRepository_Factory.create(prefillAddressLocalDataSourceProvider, bindSelectedLocationRepositoryProvider);
      this.trackingRestaurantMemoryDataSourceProvider = DoubleCheck.provider(TrackingRestaurantMemoryDataSource_Factory.create());
      this.trackingRestaurantRepositoryProvider = TrackingRestaurantRepository_Factory.create(trackingRestaurantMemoryDataSourceProvider);
      // This closes the cycle opened at line 330. The tracking manager needs the user repository,
      // which needs the Braze initializer, which needs the push-enabled use case, the feature
      // toggle manager and the remote feature manager, and that manager needs the tracking manager
      // again. The feature management event logger also holds the tracking manager. Any get() on
      // the delegate before this line throws IllegalStateException, so no provider created above
      // may be resolved during initialize(). Setting the delegate a second time also throws.
      DelegateFactory.setDelegate(trackingManagerImplProvider, TrackingManagerImpl_Factory.create((Provider) applicationProvider, analyticsProxyProvider, bindFacebookTrackerProvider, takeawayConfigurationProvider, bindDomainCountryRepositoryProvider, (Provider) userRepositoryImplProvider, bindClientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, SelectItemMapper_Factory.create(), provideAnalyticsTitleManagerProvider, AnalyticsOrderModeMapper_Factory.create(), AnalyticsRestaurantOpeningStatusMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create()));
      // The common, search, assistant (366, 367) and select-item (381) analytics bindings each
      // wrap the same delegate in a separate SingleCheck. Each binding caches its own instance, so
      // code asking for two of these interfaces can get two different TrackingManagerImpl objects,
      // and a separate one from bindTrackingManagerProvider. Wrap them in one shared scoped
      // provider if these interfaces must share state.
      this.bindCommonAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.bindSearchAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.bindAssistantAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.orderModeAndOrderFlowRepositoryImplProvider = DoubleCheck.provider(OrderModeAndOrderFlowRepositoryImpl_Factory.create());
      this.languageRepositoryImplProvider = DoubleCheck.provider(LanguageRepositoryImpl_Factory.create((Provider) applicationProvider));
      // Request helpers combine configuration with the scoped language repository. The legal URL
      // and restaurant list sources built from it share one language setting.
      this.requestHelperProvider = RequestHelper_Factory.create(takeawayConfigurationProvider, (Provider) languageRepositoryImplProvider);
      this.legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(requestHelperProvider);
      this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider, LegalUrlsLocalDataSource_Factory.create());
      this.bindDomainLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) legalUrlsRepositoryImplProvider);
      this.personalDetailsLocalDataSourceProvider = new PersonalDetailsLocalDataSourceProvider(localComponentParam);
      this.personalDetailsRepositoryImplProvider = PersonalDetailsRepositoryImpl_Factory.create(personalDetailsLocalDataSourceProvider, PersonalDetailsMapper_Factory.create());
      this.bindPersonalDetailsRepositoryProvider = SingleCheck.provider((Provider) personalDetailsRepositoryImplProvider);
      this.providesFavoriteDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesFavoriteDatabaseFactory.create((Provider) applicationProvider));
      // JWT tokens come from the BFF component. The token repository is cached by SingleCheck at
      // 380.
      this.jwtRemoteDataSourceProvider = new JwtRemoteDataSourceProvider(bffComponentParam);
      this.tokenRepositoryImplProvider = TokenRepositoryImpl_Factory.create(jwtRemoteDataSourceProvider, TokenDataMapper_Factory.create());
      this.bindTokenRepositoryProvider = SingleCheck.provider((Provider) tokenRepositoryImplProvider);
      this.bindSelectItemAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.bindUserFlagRepositoryProvider = DoubleCheck.provider((Provider) UserFlagsRepositoryImpl_Factory.create());
      // The legacy converter reads feature toggles. Restaurant list conversion therefore depends
      // on the remote feature manager being available.
      this.restaurantListItemLegacyConverterProvider = RestaurantListItemLegacyConverter_Factory.create(FreeDeliveryFromConverter_Factory.create(), bindFeatureToggleManagerProvider);
      this.provideRestaurantListRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory.create(requestHelperProvider, restaurantListItemLegacyConverterProvider));
      this.provideRestaurantListMemoryDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory.create());
      this.provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      this.dynamicDeliveryDetailsMemoryDataSourceProvider = DoubleCheck.provider(DynamicDeliveryDetailsMemoryDataSource_Factory.create());
      // The restaurant list repository itself is unscoped until it is wrapped at 389. Its data
      // sources are separately cached, so the memory cache at 385 is shared even if the repository
      // were created again.
      this.restaurantListRepositoryImplProvider = RestaurantListRepositoryImpl_Factory.create(provideRestaurantListRemoteDataSourceProvider, provideRestaurantListMemoryDataSourceProvider, provideMenuHeaderUrlLocalDataSourceProvider, dynamicDeliveryDetailsMemoryDataSourceProvider, bindFeatureToggleManagerProvider);
      this.bindRestaurantListRepositoryProvider = SingleCheck.provider((Provider) restaurantListRepositoryImplProvider);
      // Food tracker events come from the SSE component. The repository built from them is scoped
      // with DoubleCheck at 392.
      this.foodTrackerRemoteDataSourceProvider = new FoodTrackerRemoteDataSourceProvider(sseComponentParam);
      this.foodTrackerEventsRepositoryImplProvider = FoodTrackerEventsRepositoryImpl_Factory.create(foodTrackerRemoteDataSourceProvider, FoodTrackerEventMapper_Factory.create(), FoodTrackerEventErrorMapper_Factory.create());
      this.bindFoodTrackerEventsRepositoryProvider = DoubleCheck.provider((Provider) foodTrackerEventsRepositoryImplProvider);
      // GetOrderMode is cached once over the scoped order mode repository from 368.
      this.getOrderModeProvider = SingleCheck.provider(GetOrderMode_Factory.create(orderModeAndOrderFlowRepositoryImplProvider));
      this.provideNotificationHelperProvider = DoubleCheck.provider(NotificationModule_Companion_ProvideNotificationHelperFactory.create());
    }

    /**
     * Second initialization step. It reads several fields it does not assign here, such as
     * applicationProvider, provideCoroutineContextProvider, bindFeatureToggleManagerProvider,
     * kibanaLoggerProvider, migrationFeatureSourceProvider, requestHelperProvider,
     * providesFavoriteDatabaseProvider and orderModeAndOrderFlowRepositoryImplProvider. These must
     * already be set when this method runs, or the factories below capture null. Within the
     * method, a line that passes a field to a factory must come after the line that assigns that
     * field.
     */
    private void initialize2(final AddressFormattingModule addressFormattingModuleParam,
        final BrazeModule brazeModuleParam, final BffComponent bffComponentParam,
        final SseComponent sseComponentParam, final LocalComponent localComponentParam,
        final CityMealComponent cityMealComponentParam,
        final MapRoutingComponent mapRoutingComponentParam,
        final JetSmartGatewayComponent jetSmartGatewayComponentParam,
        final TakeawayApplication applicationParam,
        final TakeawayConfiguration takeawayConfigurationParam, final Dataset datasetParam) {
      // DoubleCheck memoizes the first instance and returns it on every later get(), with
      // thread-safe double-checked locking. One database therefore backs both DAOs built from it
      // below. The raw Provider cast skips the generic type check, so a type mismatch would only
      // surface as a ClassCastException at get().
      this.providesApplicationDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesApplicationDatabaseFactory.create((Provider) applicationProvider));
      // Depends on the database provider assigned on the line above. Moving this line above it
      // would capture null.
      this.provideOrderDataDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvideOrderDataDaoFactory.create(providesApplicationDatabaseProvider));
      this.bindAppDeprecationMemoryDataSourceProvider = DoubleCheck.provider((Provider) AppDeprecationMemoryDataSource_Factory.create());
      // Providers wrapping another component delegate to that component on each get(). They are
      // not wrapped in DoubleCheck here, so whether one instance is reused depends on the other
      // component.
      this.appDeprecationLocalDataSourceProvider = new AppDeprecationLocalDataSourceProvider(localComponentParam);
      this.appDeprecationRemoteDataSourceProvider = new AppDeprecationRemoteDataSourceProvider(bffComponentParam);
      // The same unscoped factory is stored twice. appDeprecationRepositoryImplProvider builds a
      // new repository on every get(). bindAppDeprecationRepositoryProvider caches one. Code
      // asking for the implementation type and code asking for the interface therefore do not
      // share state.
      AppDeprecationRepositoryImpl_Factory appDeprecationRepositoryImplFactory = AppDeprecationRepositoryImpl_Factory.create(bindAppDeprecationMemoryDataSourceProvider, appDeprecationLocalDataSourceProvider, appDeprecationRemoteDataSourceProvider);
      this.appDeprecationRepositoryImplProvider = appDeprecationRepositoryImplFactory;
      // Scoped interface binding: every injection of AppDeprecationRepository gets this single
      // cached instance, including its in-memory data source.
      this.bindAppDeprecationRepositoryProvider = DoubleCheck.provider((Provider) appDeprecationRepositoryImplFactory);
      this.selectedPaymentLocalDataSourceProvider = new SelectedPaymentLocalDataSourceProvider(localComponentParam);
      this.paymentsRemoteDataSourceProvider = new PaymentsRemoteDataSourceProvider(bffComponentParam);
      // Scoped so that cached payment methods survive between injections. An unscoped memory
      // source would start empty for every consumer.
      this.bindPaymentsInMemoryDataSourceProvider = DoubleCheck.provider((Provider) PaymentMethodsMemoryDataSource_Factory.create());
      this.idealBanksRemoteDataSourceProvider = new IdealBanksRemoteDataSourceProvider(cityMealComponentParam);
      this.bindIdealBanksMemoryDataSourceProvider = DoubleCheck.provider((Provider) IdealBanksMemoryDataSource_Factory.create());
      this.bindLocalPaymentMethodDataSourceProvider = DoubleCheck.provider((Provider) LocalPaymentMethodsDataSourceImpl_Factory.create());
      this.selectedSubPaymentLocalDataSourceProvider = new SelectedSubPaymentLocalDataSourceProvider(localComponentParam);
      this.paypalClientMetaDataSourceProvider = new PaypalClientMetaDataSourceProvider(localComponentParam);
      this.bindAnalyticsScreenNameManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory.create());
      this.providesLocationHistoryDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory.create((Provider) applicationProvider));
      // Unscoped: each get() builds a new FavoriteRepositoryImpl and a new mapper.
      // providesFavoriteDatabaseProvider must already be assigned at this point.
      FavoriteRepositoryImpl_Factory favoriteRepositoryImplFactory = FavoriteRepositoryImpl_Factory.create(providesFavoriteDatabaseProvider, FavoriteLocalMapper_Factory.create());
      this.favoriteRepositoryImplProvider = favoriteRepositoryImplFactory;
      // Unscoped use-case factory. It relies on orderModeAndOrderFlowRepositoryImplProvider being
      // set before this line.
      this.setOrderModeAndOrderFlowProvider = SetOrderModeAndOrderFlow_Factory.create(orderModeAndOrderFlowRepositoryImplProvider);
      this.provideLeanplumHelperProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLeanplumHelperFactory.create(provideCoroutineContextProvider));
      // This factory is passed directly to the Braze wrapper below and also stored. Both paths
      // build a new GetBrazeEnabled per get(), so the wrapper sees no shared instance.
      GetBrazeEnabled_Factory getBrazeEnabledFactory = GetBrazeEnabled_Factory.create(bindFeatureToggleManagerProvider);
      this.getBrazeEnabledProvider = getBrazeEnabledFactory;
      // Built once. Its inputs are captured as providers, so the Braze instance and the feature
      // check are resolved only when the wrapper is first requested, not here.
      this.providesBrazeWrapperProvider = DoubleCheck.provider(BrazeModule_ProvidesBrazeWrapperFactory.create(brazeModuleParam, applicationProvider, providesBrazeProvider, getBrazeEnabledFactory, kibanaLoggerProvider));
      // The basket data source factory is unscoped. Only the interface binding on the next lines
      // caches a repository, and that single repository then keeps its single data source.
      BasketRepositoryImpl_Factory basketRepositoryImplFactory = BasketRepositoryImpl_Factory.create(BasketDataSource_Factory.create());
      this.basketRepositoryImplProvider = basketRepositoryImplFactory;
      this.bindBasketRepositoryProvider = DoubleCheck.provider((Provider) basketRepositoryImplFactory);
      // Unscoped: each get() creates a new manager and a new ExperimentDataSource. The tracking
      // and title providers must already be assigned when this line runs.
      this.remoteExperimentManagerProvider = RemoteExperimentManager_Factory.create((Provider) migrationFeatureSourceProvider, ExperimentDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
      this.restaurantLocalDataSourceProvider = DoubleCheck.provider(RestaurantLocalDataSource_Factory.create());
      this.selectedRestaurantLocalDataSourceProvider = new SelectedRestaurantLocalDataSourceProvider(localComponentParam);
      this.deliveryAreaMemoryDataSourceProvider = DoubleCheck.provider(DeliveryAreaMemoryDataSource_Factory.create());
      this.costPerClickLocalDataSourceProvider = new CostPerClickLocalDataSourceProvider(localComponentParam);
      this.costPerClickRemoteDataSourceProvider = new CostPerClickRemoteDataSourceProvider(bffComponentParam);
      // Same pattern as the deprecation repository: the implementation provider is unscoped, and
      // the interface binding bindProvider caches one instance.
      CostPerClickRepositoryImpl_Factory costPerClickRepositoryImplFactory = CostPerClickRepositoryImpl_Factory.create(costPerClickLocalDataSourceProvider, costPerClickRemoteDataSourceProvider);
      this.costPerClickRepositoryImplProvider = costPerClickRepositoryImplFactory;
      this.bindProvider = DoubleCheck.provider((Provider) costPerClickRepositoryImplFactory);
      this.featureFlagMemorySourceProvider = DoubleCheck.provider(FeatureFlagMemorySource_Factory.create());
      // Scoped remote source sharing one UserAddressMapper instance. requestHelperProvider must be
      // set before this line, as it must for the authentication, registration and verification
      // sources below.
      this.provideRemoteUserInfoDataSourceProvider = DoubleCheck.provider(UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory.create(requestHelperProvider, UserAddressMapper_Factory.create()));
      UserInfoRepositoryImpl_Factory userInfoRepositoryImplFactory = UserInfoRepositoryImpl_Factory.create(provideRemoteUserInfoDataSourceProvider);
      this.userInfoRepositoryImplProvider = userInfoRepositoryImplFactory;
      this.bindUserInfoRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplFactory);
      this.bindSelectedVoucherDataSourceProvider = DoubleCheck.provider((Provider) SelectedVoucherLocalKeyValueDataSource_Factory.create());
      // Scoped so that the form mode written by one screen is read back by the next, through the
      // single repository bound two lines below.
      this.provideCheckoutFormModeMemoryDataSourceProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory.create());
      CheckoutFormModeRepositoryImpl_Factory checkoutFormModeRepositoryImplFactory = CheckoutFormModeRepositoryImpl_Factory.create(provideCheckoutFormModeMemoryDataSourceProvider);
      this.checkoutFormModeRepositoryImplProvider = checkoutFormModeRepositoryImplFactory;
      this.bindCheckoutFormModeRepositoryProvider = DoubleCheck.provider((Provider) checkoutFormModeRepositoryImplFactory);
      this.routingRemoteDataSourceProvider = new RoutingRemoteDataSourceProvider(mapRoutingComponentParam);
      this.customerServiceUrlRemoteDataSourceProvider = new CustomerServiceUrlRemoteDataSourceProvider(bffComponentParam);
      this.checkoutOrderTimeLocalDataSourceProvider = DoubleCheck.provider(CheckoutOrderTimeLocalDataSource_Factory.create());
      // The unscoped authentication data source factory is shared by the field and by the
      // repository below. The repository still receives a new data source per get().
      AuthenticationDataSource_Factory authenticationDataSourceFactory = AuthenticationDataSource_Factory.create(requestHelperProvider);
      this.authenticationDataSourceProvider = authenticationDataSourceFactory;
      // A single SignInClient is reused for the life of the component.
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideGoogleSignInClientFactory.create((Provider) applicationProvider));
      // Unscoped repository: each injection gets its own repository, but the sign-in client inside
      // it is the shared scoped one. The Facebook login manager factory is not cached here.
      this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(authenticationDataSourceFactory, provideGoogleSignInClientProvider, AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.create());
      this.recentSearchLocalDataSourceProvider = new RecentSearchLocalDataSourceProvider(localComponentParam);
      this.dineInOrderDetailsRepositoryImplProvider = DoubleCheck.provider(DineInOrderDetailsRepositoryImpl_Factory.create());
      // Reuses the scoped database from the top of this method, so both DAOs read and write the
      // same database instance.
      this.providesDineInOrderDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesDineInOrderDaoFactory.create(providesApplicationDatabaseProvider));
      this.newsletterSubscriptionLocalDataSourceProvider = DoubleCheck.provider(NewsletterSubscriptionLocalDataSource_Factory.create());
      this.newsletterOptInLocalDataSourceProvider = DoubleCheck.provider(NewsletterOptInLocalDataSource_Factory.create());
      this.deepLinkDataSourceProvider = DoubleCheck.provider(DeepLinkDataSource_Factory.create());
      // Scoped: every consumer shares one location provider built from the application.
      this.userLocationProvider = DoubleCheck.provider(UserLocationProvider_Factory.create((Provider) applicationProvider));
      // Registration and verification chains are unscoped from the data source up, so each
      // injection makes fresh objects.
      this.userRegistrationDataSourceProvider = UserRegistrationDataSource_Factory.create(requestHelperProvider);
      UserRegistrationRepositoryImpl_Factory userRegistrationRepositoryImplFactory = UserRegistrationRepositoryImpl_Factory.create(userRegistrationDataSourceProvider);
      this.userRegistrationRepositoryImplProvider = userRegistrationRepositoryImplFactory;
      this.resendVerificationEmailDataSourceProvider = ResendVerificationEmailDataSource_Factory.create(requestHelperProvider);
      this.resendVerificationEmailRepositoryImplProvider = ResendVerificationEmailRepositoryImpl_Factory.create(resendVerificationEmailDataSourceProvider);
      this.bindReorderDataMemoryDataSourceProvider = DoubleCheck.provider((Provider) ReorderDataMemoryDataSource_Factory.create());
      this.appRatingLocalDataSourceProvider = new AppRatingLocalDataSourceProvider(localComponentParam);
      this.chatSessionLocalDataSourceProvider = new ChatSessionLocalDataSourceProvider(localComponentParam);
      // Scoped so that the login flow and the result delivery share one CallbackManager. Two
      // separate managers would not see each other's registered callbacks.
      this.provideFacebookCallbackManagerProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory.create());
    }

    @Override
    public FeatureToggleRepository provideFeatureToggleManager() {
      return bindFeatureToggleManagerProvider.get();
    }

    @Override
    public ExperimentRepository provideExperimentRepository() {
      // Built through a private factory method instead of a stored provider; if it is unscoped,
      // each call returns a new experiment repository.
      return remoteExperimentManager();
    }

    @Override
    public TakeawayConfiguration provideTakeawayConfiguration() {
      return takeawayConfiguration;
    }

    @Override
    public TokenRepository provideTokenRepository() {
      return bindTokenRepositoryProvider.get();
    }

    @Override
    public CountryRepository provideCountryRepository() {
      return bindDomainCountryRepositoryProvider.get();
    }

    @Override
    public UserRepository provideUserRepository() {
      // Exposed as the UserRepository interface while the field holds the implementation type, so
      // code inside this graph can use members of UserRepositoryImpl that outside callers cannot.
      return userRepositoryImplProvider.get();
    }

    @Override
    public UserFlagRepository provideUserFlagRepository() {
      return bindUserFlagRepositoryProvider.get();
    }

    @Override
    public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
      return orderModeAndOrderFlowRepositoryImplProvider.get();
    }

    @Override
    public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
      return bindCommonAnalyticsRepositoryProvider.get();
    }

    @Override
    public SearchAnalyticsRepository provideSearchAnalyticsRepository() {
      return bindSearchAnalyticsRepositoryProvider.get();
    }

    @Override
    public LegalUrlsRepository provideLegalUrlsRepository() {
      return bindDomainLegalUrlsRepositoryProvider.get();
    }

    @Override
    public AssistantAnalyticsRepository provideAssistantAnalyticsRepository() {
      return bindAssistantAnalyticsRepositoryProvider.get();
    }

    @Override
    public LanguageRepository provideLanguageRepository() {
      return languageRepositoryImplProvider.get();
    }

    @Override
    public SelectItemAnalyticsRepository provideSelectItemAnalyticsRepository() {
      return bindSelectItemAnalyticsRepositoryProvider.get();
    }

    @Override
    public PersonalDetailsRepository providePersonalDetailsRepository() {
      return bindPersonalDetailsRepositoryProvider.get();
    }

    @Override
    public FavoriteRepository provideFavoriteRepository() {
      // Created by a factory method on each call, unlike most repositories here, which go through
      // stored providers.
      return favoriteRepositoryImpl();
    }

    @Override
    public FoodTrackerEventsRepository provideFoodTrackerEventsRepository() {
      return bindFoodTrackerEventsRepositoryProvider.get();
    }

    @Override
    public FeatureComponent.Builder featureComponentBuilder() {
      // Each call returns a new builder tied to this graph; built feature components read their
      // parent dependencies from it.
      return new FeatureComponentBuilder(appComponentImpl);
    }

    @Override
    public RestaurantListRepository provideRestaurantListRepository() {
      return bindRestaurantListRepositoryProvider.get();
    }

    @Override
    public void inject(TakeawayApplication takeawayApplication) {
      injectTakeawayApplication(takeawayApplication);
    }

    @Override
    public OrderFlowComponent.Builder orderFlowComponentBuilder() {
      // Same pattern as the feature builder: a fresh builder per call, sharing this application
      // graph.
      return new OrderFlowComponentBuilder(appComponentImpl);
    }

    /**
     * Injection order matters only where a setter depends on state set by an earlier one; as
     * written, each dependency is resolved independently from its provider, so reordering these
     * calls changes nothing about which instance is injected, only when each provider is first
     * asked.
     */
    private TakeawayApplication injectTakeawayApplication(TakeawayApplication instance) {
      TakeawayApplication_MembersInjector.injectCountryRepository(instance, bindDomainCountryRepositoryProvider.get());
      TakeawayApplication_MembersInjector.injectSelectedLocationRepository(instance, bindSelectedLocationRepositoryProvider.get());
      TakeawayApplication_MembersInjector.injectUserRepository(instance, userRepositoryImplProvider.get());
      TakeawayApplication_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      TakeawayApplication_MembersInjector.injectFeatureSourceInitializer(instance, migrationFeatureSourceProvider.get());
      TakeawayApplication_MembersInjector.injectGetOrderMode(instance, getOrderModeProvider.get());
      // Unlike the provider-backed dependencies, this one and the logger below are built by a
      // private factory method on every call, so each application injection gets a fresh instance
      // rather than a shared one.
      TakeawayApplication_MembersInjector.injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlow());
      TakeawayApplication_MembersInjector.injectDispatchers(instance, provideCoroutineContextProvider.get());
      TakeawayApplication_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      TakeawayApplication_MembersInjector.injectKibanaLogger(instance, kibanaLogger());
      // Returns the same instance it was given, which lets callers chain on it; inject ignores the
      // result.
      return instance;
    }

    /**
     * Adapts a method on the local storage component into a Provider so the repositories in this
     * graph can depend on it lazily; nothing is fetched until get is called.
     */
    private static final class ChatSessionLocalDataSourceProvider implements Provider<ChatSessionLocalDataSource> {
      private final LocalComponent localComponent;

      ChatSessionLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public ChatSessionLocalDataSource get() {
        // A null from the component is rejected here with an exception naming the component,
        // instead of letting the null reach a repository constructor and fail later in a less
        // obvious place.
        return Preconditions.checkNotNullFromComponent(localComponent.chatSessionLocalDataSource());
      }
    }

    private static final class AppRatingLocalDataSourceProvider implements Provider<AppRatingLocalDataSource> {
      private final LocalComponent localComponent;

      AppRatingLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public AppRatingLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.appRatingLocalDataSource());
      }
    }

    private static final class RecentSearchLocalDataSourceProvider implements Provider<RecentSearchLocalDataSource> {
      private final LocalComponent localComponent;

      RecentSearchLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public RecentSearchLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.recentSearchLocalDataSource());
      }
    }

    /**
     * Remote data sources come from the backend-for-frontend component; the wrapper only forwards
     * the call, so whether the same instance is returned each time depends entirely on that
     * component's own scoping.
     */
    private static final class CustomerServiceUrlRemoteDataSourceProvider implements Provider<CustomerServiceUrlRemoteDataSource> {
      private final BffComponent bffComponent;

      CustomerServiceUrlRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public CustomerServiceUrlRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.customerServiceUrlRemoteDataSource());
      }
    }

    /**
     * The Java type is RouteRemoteDataSource while the component method is named
     * routingRemoteDataSource; both names refer to the same binding and must be renamed together.
     */
    private static final class RoutingRemoteDataSourceProvider implements Provider<RouteRemoteDataSource> {
      private final MapRoutingComponent mapRoutingComponent;

      RoutingRemoteDataSourceProvider(MapRoutingComponent mapRoutingComponent) {
        this.mapRoutingComponent = mapRoutingComponent;
      }

      @Override
      public RouteRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(mapRoutingComponent.routingRemoteDataSource());
      }
    }

    private static final class CostPerClickRemoteDataSourceProvider implements Provider<CostPerClickRemoteDataSource> {
      private final BffComponent bffComponent;

      CostPerClickRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public CostPerClickRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.costPerClickRemoteDataSource());
      }
    }

    private static final class CostPerClickLocalDataSourceProvider implements Provider<CostPerClickLocalDataSource> {
      private final LocalComponent localComponent;

      CostPerClickLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public CostPerClickLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.costPerClickLocalDataSource());
      }
    }

    private static final class SelectedRestaurantLocalDataSourceProvider implements Provider<SelectedRestaurantDataSource> {
      private final LocalComponent localComponent;

      SelectedRestaurantLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedRestaurantDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.selectedRestaurantLocalDataSource());
      }
    }

    private static final class PaypalClientMetaDataSourceProvider implements Provider<PaypalClientMetaDataSource> {
      private final LocalComponent localComponent;

      PaypalClientMetaDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public PaypalClientMetaDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.paypalClientMetaDataSource());
      }
    }

    private static final class SelectedSubPaymentLocalDataSourceProvider implements Provider<SelectedSubPaymentLocalDataSource> {
      private final LocalComponent localComponent;

      SelectedSubPaymentLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedSubPaymentLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.selectedSubPaymentLocalDataSource());
      }
    }

    /**
     * This provider reads from the CityMealComponent rather than the backend-for-frontend
     * component, so a missing binding there surfaces as a null check failure on the first get.
     */
    private static final class IdealBanksRemoteDataSourceProvider implements Provider<IdealBanksRemoteDataSource> {
      private final CityMealComponent cityMealComponent;

      IdealBanksRemoteDataSourceProvider(CityMealComponent cityMealComponent) {
        this.cityMealComponent = cityMealComponent;
      }

      @Override
      public IdealBanksRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(cityMealComponent.idealBanksRemoteDataSource());
      }
    }

    private static final class PaymentsRemoteDataSourceProvider implements Provider<PaymentMethodsRemoteDataSource> {
      private final BffComponent bffComponent;

      PaymentsRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public PaymentMethodsRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.paymentsRemoteDataSource());
      }
    }

    private static final class SelectedPaymentLocalDataSourceProvider implements Provider<SelectedPaymentMethodIdDataSource> {
      private final LocalComponent localComponent;

      SelectedPaymentLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedPaymentMethodIdDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.selectedPaymentLocalDataSource());
      }
    }

    private static final class AppDeprecationRemoteDataSourceProvider implements Provider<AppDeprecationRemoteDataSource> {
      private final BffComponent bffComponent;

      AppDeprecationRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public AppDeprecationRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.appDeprecationRemoteDataSource());
      }
    }

    private static final class AppDeprecationLocalDataSourceProvider implements Provider<AppDeprecationLocalDataSource> {
      private final LocalComponent localComponent;

      AppDeprecationLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public AppDeprecationLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.appDeprecationLocalDataSource());
      }
    }

    /**
     * Food tracker events are served by the server-sent events component; every get call asks that
     * component again, so a long-lived stream is shared only if the component caches it.
     */
    private static final class FoodTrackerRemoteDataSourceProvider implements Provider<FoodTrackerEventsRemoteDataSource> {
      private final SseComponent sseComponent;

      FoodTrackerRemoteDataSourceProvider(SseComponent sseComponent) {
        this.sseComponent = sseComponent;
      }

      @Override
      public FoodTrackerEventsRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(sseComponent.foodTrackerRemoteDataSource());
      }
    }

    /**
     * The JWT source is resolved through the backend-for-frontend component even though the class
     * name says remote; token handling in this graph goes through TokenRepository, which is built
     * on top of it.
     */
    private static final class JwtRemoteDataSourceProvider implements Provider<JwtDataSource> {
      private final BffComponent bffComponent;

      JwtRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public JwtDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.jwtRemoteDataSource());
      }
    }

    private static final class PersonalDetailsLocalDataSourceProvider implements Provider<PersonalDetailsDataSource> {
      private final LocalComponent localComponent;

      PersonalDetailsLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public PersonalDetailsDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.personalDetailsLocalDataSource());
      }
    }

    private static final class SelectedLocationLocalDataSourceProvider implements Provider<SelectedLocationLocalDataSource> {
      private final LocalComponent localComponent;

      SelectedLocationLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedLocationLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.selectedLocationLocalDataSource());
      }
    }
  }

  /**
   * Child graph for feature-level objects; its providers are separate from the application
   * graph's, so a binding listed here is not visible through AppComponent accessors.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    /**
     * Fields typed with an implementation class feed only the interface-typed binding declared
     * next to them. Consumers should depend on the interface-typed field, such as
     * bindTakeawayPayAllowanceRepositoryProvider, so that they receive the shared instance.
     */
    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    /**
     * Fully qualified because a domain LegalUrlsRepository of the same simple name is imported for
     * the application graph; the two types are distinct bindings and are not interchangeable.
     */
    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<RouteDataSource> bindMapRoutingDataSourceProvider;

    /**
     * Parent graph. Every bindXxx/provideXxx provider read through this field is shared with other
     * subcomponents, so whether a value is reused or rebuilt depends on how that provider is
     * scoped there.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Always refers to this same instance. It lets code that needs the component pass it along
     * under an explicit name instead of using the bare this.
     */
    private final FeatureComponentImpl featureComponentImpl = this;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

    private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    private Provider<BrazeBannerViewModel> brazeBannerViewModelProvider;

    private Provider<BrazeModalViewModel> brazeModalViewModelProvider;

    private Provider<BrazeAfterOrderViewModel> brazeAfterOrderViewModelProvider;

    private Provider<BrazeAfterOrderSharedViewModel> brazeAfterOrderSharedViewModelProvider;

    /**
     * Usabilla, GetFeedbackManagerImpl and GetFeedbackManager are held in three separate
     * providers. Consumers ask for the GetFeedbackManager interface, and that provider is
     * chained onto the implementation's provider, which in turn relies on the Usabilla
     * provider.
     */
    private Provider<Usabilla> provideUsabillaProvider;

    private Provider<GetFeedbackManagerImpl> getFeedbackManagerImplProvider;

    /**
     * Declared as the GetFeedbackManager interface so callers never depend on
     * GetFeedbackManagerImpl directly.
     */
    private Provider<GetFeedbackManager> bindUsabillaHelperProvider;

    private Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider;

    private Provider<FacebookLoginUiMapper> facebookLoginUiMapperProvider;

    private Provider<GoogleLoginUiMapper> googleLoginUiMapperProvider;

    private Provider<Logout> logoutProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<GetPartnerType> getPartnerTypeProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    /**
     * Interface-typed provider bound over takeawayInboxDataSourceProvider. Dependents receive
     * ITakeawayInboxDataSource, not the concrete class.
     */
    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<PartnerTypeLocalDataSource> providePartnerTypeLocalDataSourceProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

    private Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

    private Provider<RouteRepositoryImpl> routeRepositoryImplProvider;

    private Provider<RouteRepository> bindMapRoutingRepositoryProvider;

    private Provider<GetRoute> getRouteProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    /**
     * Read by both activities that go through BaseActivity_MembersInjector. Like the feature flag
     * provider, it must be set before any inject call reaches those activities.
     */
    private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider;

    private Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider;

    private Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider;

    private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<GetSupportType> getSupportTypeProvider;

    private Provider<GetLanguage> getLanguageProvider;

    /**
     * Only LocalFeatureToggleActivity reads this provider. It has to be assigned before that
     * inject call runs, or get() throws a NullPointerException.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    /**
     * Declared as InboxRepository even though the field is named for order history. The
     * binding is by type, so the name has no effect on which object is handed out.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<UpdateLastChatSession> updateLastChatSessionProvider;

    private Provider<GetLastChatSession> getLastChatSessionProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    /**
     * The parent must be stored before initialize() runs, because provider wiring that reads
     * appComponentImpl would otherwise see null.
     */
    private FeatureComponentImpl(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;

        // Fills every Provider field. Any call into this component before this point would hit
        // null providers.
        initialize();
    }

    /**
     * Builds a new SetCurrentOrder on every call, so nothing is cached here. The repository is
     * fetched from its provider at call time, which requires initialize() to have completed.
     */
    private SetCurrentOrder setCurrentOrder() {
        return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
    }

    // Maps each view model class to its provider for the injection factory.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The expected size of 16 matches the sixteen put calls below. When a view model is
        // added or removed, keep this count in step. Map lookup is by exact Class key, so a
        // view model that has no entry here cannot be created through the factory.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16)
                .put(LegalViewModel.class, (Provider) legalViewModelProvider)
                .put(PersonalInformationViewModel.class, personalInformationViewModelProvider)
                .put(MapViewModel.class, mapViewModelProvider)
                .put(LoginVerificationViewModel.class, loginVerificationViewModelProvider)
                .put(LoginViewModel.class, loginViewModelProvider)
                .put(CheckoutDineInViewModel.class, checkoutDineInViewModelProvider)
                .put(SocialLoginViewModel.class, socialLoginViewModelProvider)
                .put(ConnectSocialAccountViewModel.class, connectSocialAccountViewModelProvider)
                .put(ContactSupportViewModel.class, contactSupportViewModelProvider)
                .put(DebugSettingsViewModel.class, debugSettingsViewModelProvider)
                .put(LoyaltyPointsViewModel.class, loyaltyPointsViewModelProvider)
                .put(AgeVerificationViewModel.class, ageVerificationViewModelProvider)
                .put(BrazeBannerViewModel.class, brazeBannerViewModelProvider)
                .put(BrazeModalViewModel.class, brazeModalViewModelProvider)
                .put(BrazeAfterOrderViewModel.class, brazeAfterOrderViewModelProvider)
                .put(BrazeAfterOrderSharedViewModel.class, brazeAfterOrderSharedViewModelProvider).build();
    }

    /**
     * A new factory and a new map are created on each call. The Provider objects inside the
     * map are the component's shared fields, so any scoping those providers apply still holds
     * across factories.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
        return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The parent's providers are cast to the domain interfaces the use case's constructor
     * expects. A provider bound to a different type would fail with ClassCastException here,
     * not at wiring time. takeawayConfiguration is passed as the parent's field, not through a
     * provider. A new GetDeprecationAction is built per call.
     */
    private GetDeprecationAction getDeprecationAction() {
        return new GetDeprecationAction((FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get(),
                (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get(),
                appComponentImpl.takeawayConfiguration,
                (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get(),
                (AppDeprecationRepository) appComponentImpl.bindAppDeprecationRepositoryProvider.get());
    }

    /**
     * A new repository is created per call around the parent's DeepLinkDataSource. The cast
     * fails at runtime if that provider yields another type.
     */
    private DeepLinkRepository deepLinkRepository() {
        return new DeepLinkRepository((DeepLinkDataSource) appComponentImpl.deepLinkDataSourceProvider.get());
    }

    /**
     * Each call builds a fresh DeeplinkUtils on top of a fresh DeepLinkRepository, so callers
     * that need one shared instance must keep the returned object themselves.
     */
    private DeeplinkUtils deeplinkUtils() {
        return new DeeplinkUtils(deepLinkRepository());
    }

    /**
     * Order matters throughout this method. Each factory's create() receives the value a
     * Provider field holds at that moment. If a line is moved above the assignment of a field
     * it reads, that factory receives null, and the failure only shows up later, when get() is
     * called on it. Keep every assignment below the lines that produce its inputs.
     */
    private void initialize() {
        // The assignment inside the argument stores the unscoped data source in its own field
        // and, in the same statement, wraps it for the binding. The cast to a raw Provider
        // lets an implementation-typed provider stand in for the OrdersLocalDataSource
        // interface. SingleCheck makes this binding return one instance for the life of this
        // component.
        this.bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) (ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponentImpl.provideOrderDataDaoProvider, OrderDataMapper_Factory.create())));
        // This factory is not scoped, so each get() builds a new CurrentOrdersRepositoryImpl.
        // All of those instances share the single local data source from the line above,
        // because they receive the wrapped provider.
        this.currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider);
        // This is the line that makes CurrentOrdersRepository a single instance per component.
        // Anything that needs shared repository state must be given this field, not
        // currentOrdersRepositoryImplProvider.
        this.bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) currentOrdersRepositoryImplProvider);
        // This wraps a provider owned by appComponentImpl. If that provider already returns
        // one instance, the wrapper adds nothing. Otherwise, this component keeps its own
        // single instance, which can differ from the one other components get.
        this.bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) appComponentImpl.legalUrlsRepositoryImplProvider);
        this.getLegalInfoProvider = GetLegalInfo_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, bindLegalUrlsRepositoryProvider);
        // The use case is unscoped, so each consumer builds a fresh GetTokenLegacy. This is
        // harmless only if it keeps no state of its own.
        this.getTokenLegacyProvider = GetTokenLegacy_Factory.create(appComponentImpl.bindTokenRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider);
        // A view model factory is built per screen. Its inputs are providers, so the use cases
        // behind them are created when the view model is created, not here.
        this.legalViewModelProvider = LegalViewModel_Factory.create(getLegalInfoProvider, getTokenLegacyProvider, appComponentImpl.provideCoroutineContextProvider);
        this.newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider);
        // The repository implementation takes the same remote data source provider that line
        // 288 later gives to PersonalInformationViewModel directly. Because that data source
        // is unscoped, the two get separate instances.
        this.newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider, appComponentImpl.newsletterSubscriptionLocalDataSourceProvider);
        // Both newsletter clearing (line 287) and anything else that depends on
        // NewsletterSubscriptionRepository go through this scoped wrapper, so they operate on
        // one repository.
        this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) newsletterSubscriptionRepositoryImplProvider);
        this.newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponentImpl.newsletterOptInLocalDataSourceProvider);
        // The cache-clearing use case combines the scoped subscription repository with an
        // unscoped opt-in repository. Each ClearNewsletterOptInCache therefore gets a new
        // opt-in repository, while the underlying local data source comes from
        // appComponentImpl.
        this.clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
        // This view model takes the raw newsletter remote data source as well as the clearing
        // use case, so it can reach the remote source without going through the repository.
        this.personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, appComponentImpl.bindClientIdsRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider, newsletterSubscriptionRemoteDataSourceProvider, clearNewsletterOptInCacheProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // The routing data source from the app component is re-bound under the RouteDataSource
        // interface and made single per component.
        this.bindMapRoutingDataSourceProvider = SingleCheck.provider((Provider) appComponentImpl.routingRemoteDataSourceProvider);
        // RouteMapper_Factory.create() takes no inputs, so each repository instance gets its
        // own stateless mapper.
        this.routeRepositoryImplProvider = RouteRepositoryImpl_Factory.create(bindMapRoutingDataSourceProvider, RouteMapper_Factory.create());
        // This is scoped in the same way as line 278. GetRoute below must receive this
        // wrapper, not routeRepositoryImplProvider.
        this.bindMapRoutingRepositoryProvider = SingleCheck.provider((Provider) routeRepositoryImplProvider);
        this.getRouteProvider = GetRoute_Factory.create(appComponentImpl.bindSelectedLocationRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider, bindMapRoutingRepositoryProvider);
        this.mapViewModelProvider = MapViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, getRouteProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        this.deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponentImpl.providesApplicationDatabaseProvider);
        this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider);
        // The address formatter is scoped here, and it is created from the module instance
        // held by appComponentImpl. DeliveryAddressMapper instances built on line 297 all
        // share that one formatter.
        this.provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponentImpl.addressFormattingModule));
        this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
        // Password login and social login (line 306) get the same delivery-address repository
        // and mapper providers. Neither of those providers is scoped, so each authentication
        // use case builds its own instances on top of the shared application database
        // provider.
        this.authenticateUserProvider = AuthenticateUser_Factory.create((Provider) appComponentImpl.authenticationRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, appComponentImpl.bindCheckoutFormModeRepositoryProvider, appComponentImpl.bindPersonalDetailsRepositoryProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create());
        // The clock is injected as a factory rather than read directly, so time-dependent
        // verification logic receives it as a dependency.
        this.loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(), authenticateUserProvider, appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, authenticateUserProvider, AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(), appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // The set and get dine-in use cases are each scoped on their own. Both read the same
        // app-level repository provider, so they see the same stored details only if that
        // repository provider returns one instance.
        this.setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create((Provider) appComponentImpl.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
        this.getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create((Provider) appComponentImpl.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
        // Order flow and order mode (line 304) share one repository provider from the app
        // component. Their wrappers are separate, so each use case is a single instance of its
        // own.
        this.getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider));
        this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create((Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider));
        // CheckoutDineInViewModel reads the order mode through
        // appComponentImpl.getOrderModeProvider but writes it through the local
        // setOrderModeProvider. Both go through orderModeAndOrderFlowRepositoryImplProvider.
        this.checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, appComponentImpl.getOrderModeProvider, AnalyticsOrderModeMapper_Factory.create(), setOrderModeProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // The argument order differs from AuthenticateUser on line 298. The mappers come
        // before the user-info repository here, so the order must follow this factory's
        // create() signature, not the previous call.
        this.authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create((Provider) appComponentImpl.authenticationRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create(), appComponentImpl.bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, appComponentImpl.bindCheckoutFormModeRepositoryProvider, appComponentImpl.bindPersonalDetailsRepositoryProvider);
        this.takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create((Provider) appComponentImpl.applicationProvider);
        // The inbox data source is wrapped so that the inbox repository below always receives
        // one instance.
        this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) takeawayInboxDataSourceProvider);
        this.getBrazeInboxEnabledProvider = GetBrazeInboxEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        this.inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider, appComponentImpl.provideLeanplumHelperProvider, appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.provideCoroutineContextProvider, getBrazeInboxEnabledProvider);
        // An InboxRepositoryImpl is bound under the field name
        // provideOrderHistoryRepositoryProvider and scoped. Logout on line 319 receives this
        // field, so logging out acts on that shared inbox repository.
        this.provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) inboxRepositoryImplProvider);
        // The delivery-note local data source comes from a module provider method that takes
        // the application database. It is scoped so that every DeliveryNoteRepositoryImpl
        // shares it.
        this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(appComponentImpl.providesApplicationDatabaseProvider));
        // The memory data source is unscoped, but the repository is scoped on line 314. In
        // practice there is one memory source for each scoped repository.
        this.deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), provideDeliveryNoteLocalDataSourceProvider);
        this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) deliveryNoteRepositoryImplProvider);
        // Both allowance data sources are held in memory and are created fresh with each
        // AllowanceRepositoryImpl. Scoping on line 316 is what keeps the selected allowance
        // alive across consumers.
        this.allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(), AllowanceReferenceMemoryDataSource_Factory.create());
        this.bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) allowanceRepositoryImplProvider);
        // The recent-search repository wraps an app-level local data source. Its scoped
        // binding on line 318 is the one passed to Logout.
        this.recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponentImpl.recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create());
        this.bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) recentSearchRepositoryImplProvider);
        // Logout receives the scoped wrappers for the inbox, delivery-note, allowance and
        // recent-search repositories. Because of that, clearing state during logout affects
        // the same instances that the rest of this component uses. If an unscoped
        // implementation provider is passed here instead, logout clears a throwaway copy.
        this.logoutProvider = Logout_Factory.create((Provider) appComponentImpl.userRepositoryImplProvider, (Provider) appComponentImpl.authenticationRepositoryImplProvider, this.provideOrderHistoryRepositoryProvider, appComponentImpl.bindPersonalDetailsRepositoryProvider, bindDeliveryNoteRepositoryProvider, appComponentImpl.bindCheckoutFormModeRepositoryProvider, deliveryAddressRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponentImpl.bindUserFlagRepositoryProvider, bindRecentSearchRepositoryProvider, appComponentImpl.bindTrackingManagerProvider);
        // Both social-login UI mappers read from the shared text provider. Each is unscoped.
        this.facebookLoginUiMapperProvider = FacebookLoginUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        this.googleLoginUiMapperProvider = GoogleLoginUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        // SocialLoginViewModel takes both the social authentication use case and Logout.
        // ConnectSocialAccountViewModel (line 324) pairs Logout with password authentication
        // instead.
        this.socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider, facebookLoginUiMapperProvider, googleLoginUiMapperProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create((Provider) appComponentImpl.applicationProvider);
        this.connectSocialAccountViewModelProvider = ConnectSocialAccountViewModel_Factory.create(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(appComponentImpl.bindPersonalDetailsRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider);
        this.restaurantDataCheckoutLegacyConverterProvider = RestaurantDataCheckoutLegacyConverter_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // The restaurant remote data source and the menu remote data source (line 339) both
        // use fastlyRequestHelperProvider and the same checkout legacy converter provider.
        // That converter is unscoped and reads the feature-toggle manager.
        this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponentImpl.fastlyRequestHelperProvider, restaurantDataCheckoutLegacyConverterProvider));
        // The partner-type local data source takes no inputs. It is scoped here, so it keeps
        // one state per component.
        this.providePartnerTypeLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory.create());
        // The delivery-area service is built from the application and the configuration, and
        // it is held once per component.
        this.provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.takeawayConfigurationProvider));
        this.deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider);
        // DeliveryCostRangeMapper is created without inputs and nested inside the area mapper,
        // so every DeliveryAreaMapper gets its own.
        this.deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(DeliveryCostRangeMapper_Factory.create());
        // The restaurant repository combines remote, database, memory and delivery-area
        // sources. Scoping it on line 333 shares one instance across GetSupportType,
        // GetMenuAndRestaurant and GetPartnerType.
        this.restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider, appComponentImpl.providesApplicationDatabaseProvider, appComponentImpl.provideMenuHeaderUrlLocalDataSourceProvider, providePartnerTypeLocalDataSourceProvider, appComponentImpl.restaurantLocalDataSourceProvider, appComponentImpl.selectedRestaurantLocalDataSourceProvider, appComponentImpl.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, appComponentImpl.deliveryAreaMemoryDataSourceProvider, deliveryAreaMapperProvider, appComponentImpl.dynamicDeliveryDetailsMemoryDataSourceProvider);
        this.bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) restaurantRepositoryImplProvider);
        // The remote feature manager is exposed under the FeatureManager interface and scoped.
        // GetSupportType and AgeVerificationViewModel both read through this wrapper.
        this.bindFeatureManagerProvider = SingleCheck.provider((Provider) appComponentImpl.remoteFeatureManagerProvider);
        this.getSupportTypeProvider = GetSupportType_Factory.create(getPersonalDetailsProvider, (Provider) appComponentImpl.userRepositoryImplProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, bindFeatureManagerProvider);
        // Chat sessions go through one scoped repository (line 337). This lets reads made by
        // GetLastChatSession and writes made by UpdateLastChatSession act on the same
        // instance.
        this.chatSessionRepositoryImplProvider = ChatSessionRepositoryImpl_Factory.create(appComponentImpl.chatSessionLocalDataSourceProvider, ChatSessionDataMapper_Factory.create());
        this.bindChatSessionRepositoryProvider = SingleCheck.provider((Provider) chatSessionRepositoryImplProvider);
        this.getLastChatSessionProvider = GetLastChatSession_Factory.create(bindChatSessionRepositoryProvider);
        // The menu source also takes MenuLegacyConverter, which is created without inputs.
        this.menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponentImpl.fastlyRequestHelperProvider, restaurantDataCheckoutLegacyConverterProvider, MenuLegacyConverter_Factory.create());
        // The menu repository is scoped on line 341 and shares the restaurant local data
        // source with the restaurant repository.
        this.menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider, appComponentImpl.restaurantLocalDataSourceProvider, appComponentImpl.providesApplicationDatabaseProvider);
        this.bindMenuRepositoryProvider = SingleCheck.provider((Provider) menuRepositoryImplProvider);
        this.getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, bindRestaurantRepositoryProvider, bindMenuRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.bindServerTimeRepositoryProvider);
        this.updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(bindChatSessionRepositoryProvider);
        this.customerSupportUiMapperProvider = CustomerSupportUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        this.getPartnerTypeProvider = GetPartnerType_Factory.create(bindRestaurantRepositoryProvider);
        this.getLanguageProvider = GetLanguage_Factory.create((Provider) appComponentImpl.languageRepositoryImplProvider);
        // ContactSupportViewModel depends on support type, chat session, menu, partner type
        // and language. Those are all built above, so this line must stay below all of them.
        this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, getSupportTypeProvider, getLastChatSessionProvider, getMenuAndRestaurantProvider, updateLastChatSessionProvider, customerSupportUiMapperProvider, getPartnerTypeProvider, getLanguageProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        this.featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(appComponentImpl.requestHelperProvider);
        this.featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(featureUrlsDataSourceProvider);
        // The feature-URL repository is made single so that repeated GetFeatureUrls calls use
        // one instance.
        this.bindFeatureUrlsRepositoryProvider = SingleCheck.provider((Provider) featureUrlsRepositoryImplProvider);
        this.getFeatureUrlsProvider = GetFeatureUrls_Factory.create(bindFeatureUrlsRepositoryProvider);
        // The feedback client comes from a module provider method with no inputs. It is scoped
        // so that GetFeedbackManagerImpl and its scoped binding on line 354 share one client.
        this.provideUsabillaProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideUsabillaFactory.create());
        this.getFeedbackManagerImplProvider = GetFeedbackManagerImpl_Factory.create(provideUsabillaProvider, (Provider) appComponentImpl.applicationProvider);
        this.bindUsabillaHelperProvider = SingleCheck.provider((Provider) getFeedbackManagerImplProvider);
        this.getBrazeRestaurantListEnabledProvider = GetBrazeRestaurantListEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        this.getBrazeAfterOrderEnabledProvider = GetBrazeAfterOrderEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // The debug settings view model receives every Braze enable check. Some come from this
        // component and some from appComponentImpl, so it can read all of those flags.
        this.debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(getFeatureUrlsProvider, bindUsabillaHelperProvider, appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.getBrazeEnabledProvider, getBrazeRestaurantListEnabledProvider, getBrazeInboxEnabledProvider, appComponentImpl.getBrazePushNotificationsEnabledProvider, getBrazeAfterOrderEnabledProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        this.loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider);
        // The loyalty-points repository is built on an unscoped remote data source and is
        // scoped on line 360.
        this.loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider);
        this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) loyaltyPointsRepositoryImplProvider);
        this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider);
        this.loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, getLoyaltyPointsInfoProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // Age verification reads the scoped feature manager from line 334.
        this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, bindFeatureManagerProvider, appComponentImpl.provideCoroutineContextProvider);
        this.brazeBannerViewModelProvider = BrazeBannerViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider, getBrazeRestaurantListEnabledProvider);
        this.brazeModalViewModelProvider = BrazeModalViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider);
        this.brazeAfterOrderViewModelProvider = BrazeAfterOrderViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider);
        // The shared after-order view model also reads the after-order enable check, while
        // BrazeAfterOrderViewModel does not.
        this.brazeAfterOrderSharedViewModelProvider = BrazeAfterOrderSharedViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider, getBrazeAfterOrderEnabledProvider);
        // The tracking manager implementation is re-bound as OneAppAnalyticsRepository. The
        // analytics repository is therefore the same object type as the tracking manager,
        // though this wrapper is scoped separately from the tracking manager bindings.
        this.bindOneAppAnalyticsRepositoryProvider = SingleCheck.provider((Provider) appComponentImpl.trackingManagerImplProvider);
        this.featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create((Provider) appComponentImpl.applicationProvider);
        // The feature-flag client merges an app-level memory source with a disk source built
        // from the application. It is scoped so that the client is created only once in this
        // component.
        this.provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponentImpl.featureFlagMemorySourceProvider, featureFlagDiskSourceImplProvider));
    }

    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    @Override
    public void inject(MapActivityImpl activity) {
      injectMapActivityImpl(activity);
    }

    @Override
    public void inject(MapFragmentImpl fragment) {
      injectMapFragmentImpl(fragment);
    }

    @Override
    public void inject(FirebaseCloudMessagingService service) {
      injectFirebaseCloudMessagingService(service);
    }

    @Override
    public void inject(LoginVerificationFragment loginVerificationFragment) {
      injectLoginVerificationFragment(loginVerificationFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(CheckoutDineInFragment checkoutDineInFragment) {
      injectCheckoutDineInFragment(checkoutDineInFragment);
    }

    @Override
    public void inject(SocialLoginFragment socialLoginFragment) {
      injectSocialLoginFragment(socialLoginFragment);
    }

    @Override
    public void inject(ConnectSocialAccountFragment connectSocialAccountFragment) {
      injectConnectSocialAccountFragment(connectSocialAccountFragment);
    }

    @Override
    public void inject(LocalFeatureToggleActivity activity) {
      injectLocalFeatureToggleActivity(activity);
    }

    @Override
    public void inject(ContactSupportFragment supportFragment) {
      injectContactSupportFragment(supportFragment);
    }

    @Override
    public void inject(DebugSettingsActivity activity) {
      injectDebugSettingsActivity(activity);
    }

    @Override
    public void inject(LoyaltyPointsActivity loyaltyPointsActivity) {
      injectLoyaltyPointsActivity(loyaltyPointsActivity);
    }

    @Override
    public void inject(LoginVerificationActivity loginVerificationActivity) {
      injectLoginVerificationActivity(loginVerificationActivity);
    }

    @Override
    public void inject(DeeplinkTestActivity activity) {
      injectDeeplinkTestActivity(activity);
    }

    @Override
    public void inject(DeepLinkHandlerActivity activity) {
      injectDeepLinkHandlerActivity(activity);
    }

    @Override
    public void inject(AgeVerificationFragmentImpl ageVerificationFragmentImpl) {
      injectAgeVerificationFragmentImpl(ageVerificationFragmentImpl);
    }

    @Override
    public void inject(BrazeBannerFragmentImpl brazeBannerFragmentImpl) {
      injectBrazeBannerFragmentImpl(brazeBannerFragmentImpl);
    }

    @Override
    public void inject(BrazeModalFragmentImpl brazeModalFragmentImpl) {
      injectBrazeModalFragmentImpl(brazeModalFragmentImpl);
    }

    @Override
    public void inject(BrazeAfterOrderFragmentImpl brazeAfterOrderFragmentImpl) {
      injectBrazeAfterOrderFragmentImpl(brazeAfterOrderFragmentImpl);
    }

    /**
     * Only the currentOrder member is filled through the TakeawayActivity injector. This activity
     * gets none of the BaseActivity repositories that other activities receive.
     */
    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      LegalInfoActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      // viewModelInjectionFactory() is called once per injection, so every injected instance holds
      // its own factory object.
      LegalInfoActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The BaseActivity members are set first, then the subclass members. Each setter only assigns
     * a field, so the order has no effect unless the injected class reads one field inside another
     * setter.
     */
    private PersonalInformationActivity injectPersonalInformationActivity(PersonalInformationActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      // The fully qualified type is needed because the name LanguageRepository is not imported in
      // this file.
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // setCurrentOrder() and getDeprecationAction() are called on every injection, so each
      // activity gets its own instance of these values instead of a provider-held one.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      // This provider is owned by the subcomponent, so unlike the fields above it is read without
      // going through appComponentImpl.
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      PersonalInformationActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      PersonalInformationActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private MapActivityImpl injectMapActivityImpl(MapActivityImpl instance) {
      MapActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MapFragmentImpl injectMapFragmentImpl(MapFragmentImpl instance) {
      MapFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The service and the activities share the same notificationHelper provider and each receive
     * their own setCurrentOrder() result.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      FirebaseCloudMessagingService_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    private LoginVerificationFragment injectLoginVerificationFragment(
        LoginVerificationFragment instance) {
      LoginVerificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Gets the same BaseActivity members as PersonalInformationActivity and in the same order. If
     * BaseActivity gains a member, both methods have to stay aligned.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponentImpl.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper is built for each injected instance. Nothing is shared with
      // SocialLoginFragment, which builds its own mapper.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private CheckoutDineInFragment injectCheckoutDineInFragment(CheckoutDineInFragment instance) {
      CheckoutDineInFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The Google and Facebook login clients come from app-wide providers, so login callbacks
     * depend on the lifetime those providers give them and not on the lifetime of this fragment.
     */
    private SocialLoginFragment injectSocialLoginFragment(SocialLoginFragment instance) {
      SocialLoginFragment_MembersInjector.injectGoogleSignInClient(instance, (SignInClient) appComponentImpl.provideGoogleSignInClientProvider.get());
      SocialLoginFragment_MembersInjector.injectFacebookCallbackManager(instance, (CallbackManager) appComponentImpl.provideFacebookCallbackManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponentImpl.provideLeanplumHelperProvider.get());
      SocialLoginFragment_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      // A new converter is built each time, the same way the login type mapper is.
      SocialLoginFragment_MembersInjector.injectAnalyticsReferralConverter(instance, new AnalyticsReferralConverter());
      SocialLoginFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ConnectSocialAccountFragment injectConnectSocialAccountFragment(
        ConnectSocialAccountFragment instance) {
      ConnectSocialAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LocalFeatureToggleActivity injectLocalFeatureToggleActivity(
        LocalFeatureToggleActivity instance) {
      // This is the only inject method that reads provideFeatureFlagClientProvider.
      LocalFeatureToggleActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private ContactSupportFragment injectContactSupportFragment(ContactSupportFragment instance) {
      ContactSupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      ContactSupportFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
      DebugSettingsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // takeawayConfiguration is a plain field on the parent and is handed over directly, without
      // a Provider. Every debug screen therefore sees that exact object.
      DebugSettingsActivity_MembersInjector.injectTakeawayConfiguration(instance, appComponentImpl.takeawayConfiguration);
      return instance;
    }

    private LoyaltyPointsActivity injectLoyaltyPointsActivity(LoyaltyPointsActivity instance) {
      LoyaltyPointsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LoginVerificationActivity injectLoginVerificationActivity(
        LoginVerificationActivity instance) {
      LoginVerificationActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LoginVerificationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private DeeplinkTestActivity injectDeeplinkTestActivity(DeeplinkTestActivity instance) {
      // deeplinkUtils() is called separately in each inject method, so the test screen and the
      // handler never share an instance through this code.
      DeeplinkTestActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      return instance;
    }

    /**
     * deepLinkRepository() is built fresh for each handler activity, the same way deeplinkUtils()
     * is.
     */
    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity(DeepLinkHandlerActivity instance) {
      DeepLinkHandlerActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      DeepLinkHandlerActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      DeepLinkHandlerActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      return instance;
    }

    private AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(
        AgeVerificationFragmentImpl instance) {
      AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private BrazeBannerFragmentImpl injectBrazeBannerFragmentImpl(BrazeBannerFragmentImpl instance) {
      BrazeBannerFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The text provider is set through the injector of the parent modal fragment type, and the
     * view model factory through this class's own injector. Both are needed to fill the whole
     * hierarchy.
     */
    private BrazeModalFragmentImpl injectBrazeModalFragmentImpl(BrazeModalFragmentImpl instance) {
      BrazeModalFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      BrazeModalFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private BrazeAfterOrderFragmentImpl injectBrazeAfterOrderFragmentImpl(
        BrazeAfterOrderFragmentImpl instance) {
      BrazeAfterOrderFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }

  /**
   * Holds providers for the order flow: view models, use cases, data sources and UI mappers. Each
   * field must be assigned before any graph that depends on it is requested.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;

    private Provider<GetCheckoutFormDetails> getCheckoutFormDetailsProvider;

    private Provider<GetDeliveryAddress> getDeliveryAddressProvider;

    private Provider<GetDeliveryNote> getDeliveryNoteProvider;

    private Provider<GetDiscountsForProductSize> getDiscountsForProductSizeProvider;

    private Provider<GetInboxMessages> getInboxMessagesProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetMenu> getMenuProvider;

    private Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetOrderAvailableTimes> getOrderAvailableTimesProvider;

    private Provider<GetOrderDetails> getOrderDetailsProvider;

    private Provider<com.telvinor.android.domain.ordermode.usecase.GetOrderMode> getOrderModeProvider;

    private Provider<GetPartnerType> getPartnerTypeProvider;

    private Provider<GetPaymentMethod> getPaymentMethodProvider;

    private Provider<GetPaymentMethods> getPaymentMethodsProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<GetProductsAvailability> getProductsAvailabilityProvider;

    private Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

    private Provider<GetReorderData> getReorderDataProvider;

    private Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider;

    private Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

    private Provider<GetRestaurant> getRestaurantProvider;

    private Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider;

    private Provider<GetSelectedAllowance> getSelectedAllowanceProvider;

    private Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider;

    private Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

    private Provider<GetSelectedRestaurant> getSelectedRestaurantProvider;

    private Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

    private Provider<GetSortedCountries> getSortedCountriesProvider;

    private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

    private Provider<GetTippingOptions> getTippingOptionsProvider;

    private Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

    private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

    private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

    private Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

    private Provider<GetUserAddresses> getUserAddressesProvider;

    private Provider<GetUserAllowance> getUserAllowanceProvider;

    private Provider<GetVagueAddressesFeature> getVagueAddressesFeatureProvider;

    private Provider<GetVoucher> getVoucherProvider;

    private Provider<GroceryItemDetailsUiModelMapper> groceryItemDetailsUiModelMapperProvider;

    private Provider<HasCheckoutFormDetailsChanged> hasCheckoutFormDetailsChangedProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<IsBasketDsaFeeTransparencyEnabled> isBasketDsaFeeTransparencyEnabledProvider;

    private Provider<IsHideServiceFeeChargeEnabled> isHideServiceFeeChargeEnabledProvider;

    private Provider<IsLoggedIn> isLoggedInProvider;

    private Provider<IsRestaurantOpen> isRestaurantOpenProvider;

    private Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

    private Provider<IsUserReturningCustomer> isUserReturningCustomerProvider;

    private Provider<IsValidAccessCode> isValidAccessCodeProvider;

    private Provider<IsValidApartmentName> isValidApartmentNameProvider;

    private Provider<IsValidCity> isValidCityProvider;

    private Provider<IsValidCompanyName> isValidCompanyNameProvider;

    private Provider<IsValidDoor> isValidDoorProvider;

    private Provider<IsValidEmailAddress> isValidEmailAddressProvider;

    private Provider<IsValidEntrance> isValidEntranceProvider;

    private Provider<IsValidFlatNumber> isValidFlatNumberProvider;

    private Provider<IsValidFloor> isValidFloorProvider;

    private Provider<IsValidFullName> isValidFullNameProvider;

    private Provider<IsValidIntercom> isValidIntercomProvider;

    private Provider<IsValidPaymentMethod> isValidPaymentMethodProvider;

    private Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

    private Provider<IsValidPostcode> isValidPostcodeProvider;

    private Provider<IsValidStock> isValidStockProvider;

    private Provider<IsValidStreetNameAndHouseNumber> isValidStreetNameAndHouseNumberProvider;

    private Provider<IsValidTaxId> isValidTaxIdProvider;

    private Provider<Logout> logoutProvider;

    private Provider<LoyaltyModalUiMapper> loyaltyModalUiMapperProvider;

    private Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

    private Provider<MarkMessageRead> markMessageReadProvider;

    private Provider<FirebaseTokenRepositoryImpl> firebaseTokenRepositoryImplProvider;

    private Provider<GetAllowanceOverview> getAllowanceOverviewProvider;

    private Provider<GetProductGroup> getProductGroupProvider;

    private Provider<GetProductInformationContactUrl> getProductInformationContactUrlProvider;

    private Provider<GetRoute> getRouteProvider;

    private Provider<GoogleAutocompleteRepositoryImpl> googleAutocompleteRepositoryImplProvider;

    private Provider<GoogleDetailsRepositoryImpl> googleDetailsRepositoryImplProvider;

    private Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider;

    private Provider<ImpressumUiMapper> impressumUiMapperProvider;

    private Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider;

    private Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider;

    private Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider;

    private Provider<IsMenuDsaFeeTransparencyEnabled> isMenuDsaFeeTransparencyEnabledProvider;

    private Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

    private Provider<LocationHistoryRepositoryImpl> locationHistoryRepositoryImplProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

    private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

    private Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    /**
     * The repository provider depends on the data source provider above it, so the data source has
     * to be wired first.
     */
    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    /**
     * The allergen view model is built from the repository provider, which makes it the last step
     * in the data source, repository, view model chain.
     */
    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<AddVoucher> addVoucherProvider;

    private Provider<AddVoucherViewModel> addVoucherViewModelProvider;

    /**
     * Every field here is filled exactly once during initialization and only read afterwards.
     * A field read before its assignment is captured as null by any factory that receives it.
     */
    private Provider<AddProductToBasket> addProductToBasketProvider;

    private Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider;

    private Provider<AdditionsUiMapper> additionsUiMapperProvider;

    private Provider<AllowanceDataSource> allowanceDataSourceProvider;

    /**
     * None of these fields is final, so each stays null until something assigns it; calling get()
     * on one before then throws a NullPointerException.
     */
    private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<PartnerTypeLocalDataSource> providePartnerTypeLocalDataSourceProvider;

    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<SetSelectedRestaurant> setSelectedRestaurantProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<RestaurantInfoUiMapper> restaurantInfoUiMapperProvider;

    private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

    private Provider<RestaurantReviewsViewModel> restaurantReviewsViewModelProvider;

    private Provider<SavedOnTopAbTest> savedOnTopAbTestProvider;

    private Provider<RestaurantListUiMapper> restaurantListUiMapperProvider;

    private Provider<ReverseGeocodeDataSource> provideReverseGeocodeDatasourceProvider;

    private Provider<GooglePlacesDataSource> provideGooglePlacesDataSourceProvider;

    private Provider<ReverseGeocodeRepositoryImpl> reverseGeocodeRepositoryImplProvider;

    private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<ReorderDataRepositoryImpl> reorderDataRepositoryImplProvider;

    private Provider<SetReorderData> setReorderDataProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<OrderFlowTimeoutRepositoryImpl> orderFlowTimeoutRepositoryImplProvider;

    private Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider;

    /**
     * This field is fully qualified because a second SetCurrentOrder, from
     * com.telvinor.android.usecase, is imported and held in setCurrentOrderProvider2. The two are
     * different types; swapping one field for the other will not compile.
     */
    private Provider<com.telvinor.android.core.placeorder.usecase.SetCurrentOrder> setCurrentOrderProvider;

    private Provider<SetBasket> setBasketProvider;

    private Provider<SetPersonalDetails> setPersonalDetailsProvider;

    private Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

    private Provider<PrefillCheckoutPage> prefillCheckoutPageProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

    private Provider<SetDeliveryAddress> setDeliveryAddressProvider;

    private Provider<SetDeliveryNote> setDeliveryNoteProvider;

    private Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider;

    private Provider<RemoveVoucher> removeVoucherProvider;

    private Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider;

    private Provider<OrderPlacementErrorMapper> orderPlacementErrorMapperProvider;

    private Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider;

    private Provider<PlaceOrderRemoteDataSource> placeOrderRemoteDataSourceProvider;

    private Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryImplProvider;

    private Provider<PlaceOrder> placeOrderProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<MenuRulesService> provideMenuRulesServiceProvider;

    private Provider<HygieneRatingService> provideHygieneRatingServiceProvider;

    private Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider;

    private Provider<RecurringPaymentAuthenticationViewModel> recurringPaymentAuthenticationViewModelProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<RecurringPaymentInformationViewModel> recurringPaymentInformationViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<ProductWarningUiMapper> productWarningUiMapperProvider;

    private Provider<ProductDetailsUiMapper> productDetailsUiMapperProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    /**
     * Holds the Usabilla SDK type directly, so this component depends on that library being on the
     * classpath.
     */
    private Provider<Usabilla> provideUsabillaProvider;

    /**
     * Android Resources are supplied through a Provider like everything else, so callers do not
     * hold their own Resources reference.
     */
    private Provider<Resources> provideResourcesProvider;

    private Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

    private Provider<TrackReachedMov> trackReachedMovProvider;

    private Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

    private Provider<TrackOneAppSubmitOrder> trackOneAppSubmitOrderProvider;

    private Provider<TrackOneAppEventAddToBasket> trackOneAppEventAddToBasketProvider;

    private Provider<TrackAddToBasket> trackAddToBasketProvider;

    /**
     * Handed to RestaurantListActivity as its restart idling resource. Whether each get() returns
     * the same LockableIdlingResource depends on the provider bound here, not on the activity.
     */
    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    private Provider<SelectRestaurantItemEventParamsMapper> selectRestaurantItemEventParamsMapperProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<TrackOneAppEventBasketView> trackOneAppEventBasketViewProvider;

    private Provider<TippingUiModelMapper> tippingUiModelMapperProvider;

    private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

    private Provider<TippingPlacePaymentDataSource> tippingPlacePaymentDataSourceProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<TippingPaymentRepositoryImpl> tippingPaymentRepositoryImplProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<TippingPaymentStatusDataSource> tippingPaymentStatusDataSourceProvider;

    private Provider<TippingPaymentStatusRepositoryImpl> tippingPaymentStatusRepositoryImplProvider;

    private Provider<RestaurantClosedUiMapper> restaurantClosedUiMapperProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

    private Provider<OrderModeSwitchUiMapper> orderModeSwitchUiMapperProvider;

    private Provider<OrderModeViewModel> orderModeViewModelProvider;

    private Provider<TipDriverInfoUiModelFactory> tipDriverInfoUiModelFactoryProvider;

    private Provider<TipDriverInfoViewModel> tipDriverInfoViewModelProvider;

    private Provider<ReceiptUiModelFactory> receiptUiModelFactoryProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<OmnibusViewModel> omnibusViewModelProvider;

    private Provider<SetCountry> setCountryProvider;

    private Provider<SetAllowanceReference> setAllowanceReferenceProvider;

    private Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider;

    private Provider<UpdateDeliveryArea> updateDeliveryAreaProvider;

    /**
     * The "2" suffix only tells this field apart from updateDeliveryAreaProvider. This one holds
     * the checkout.overview UpdateDeliveryArea, while the other holds the core.deliveryarea one.
     * Mixing them up is a type error, not a silent swap.
     */
    private Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaProvider2;

    private Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

    private Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

    private Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryImplProvider;

    private Provider<RestaurantListItemUiMapper> restaurantListItemUiMapperProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<RouteRepositoryImpl> routeRepositoryImplProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<RegisterUser> registerUserProvider;

    private Provider<ResendVerificationEmail> resendVerificationEmailProvider;

    private Provider<SidebarViewModel> sidebarViewModelProvider;

    /**
     * Holds the imported com.telvinor.android.usecase.SetCurrentOrder, not the core.placeorder one
     * in setCurrentOrderProvider. Check the package before wiring either into a consumer.
     */
    private Provider<SetCurrentOrder> setCurrentOrderProvider2;

    private Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

    private Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

    /**
     * Despite its name, this field is typed Provider<InboxRepository>. Code that expects an order
     * history repository from it will not compile.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<ReloadInbox> reloadInboxProvider;

    private Provider<SelectAllowance> selectAllowanceProvider;

    private Provider<RecurringPaymentRemoteDataSource> recurringPaymentRemoteDataSourceProvider;

    private Provider<RecurringPaymentRepositoryImpl> recurringPaymentRepositoryImplProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<TrackOneAppEventMenuView> trackOneAppEventMenuViewProvider;

    private Provider<RestaurantListDeepLinkViewModel> restaurantListDeepLinkViewModelProvider;

    private Provider<SendCostPerClick> sendCostPerClickProvider;

    private Provider<SubscribeToFoodTrackerEventsFlow> subscribeToFoodTrackerEventsFlowProvider;

    private Provider<UnsubscribeFromFoodTrackerEventsFlow> unsubscribeFromFoodTrackerEventsFlowProvider;

    private Provider<TrackOneAppEventCheckoutView> trackOneAppEventCheckoutViewProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

    private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    /**
     * Must be assigned before injectMenuCardContent or injectRestaurantReviewsFragment runs, or
     * get() throws NullPointerException.
     */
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

    /**
     * Parent component. Every cast provider below is read from it, and it must be set before any
     * inject method runs, or the first field access throws a NullPointerException.
     */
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

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    private Provider<BasketCalculator> basketCalculatorProvider;

    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<WsRequestDataSource<VoucherDataParameters, VoucherApiModel>>
            bindCheckVoucherDataSourceProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<ImpressumRepository> bindImpressumRepositoryProvider;

    private Provider<com.telvinor.android.repositories.restaurant.RestaurantListRepository>
            bindLegacyRestaurantListRepositoryProvider;

    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    /**
     * Kept per OrderFlowComponentImpl rather than read from appComponentImpl. Every screen
     * injected through this component shares whatever scoping this provider applies.
     */
    private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

    /**
     * Provider for payment methods. FinishPaymentActivity is the only consumer in this class.
     */
    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    /**
     * Provider for restaurant data in this flow. FinishPaymentActivity is the only consumer in
     * this class.
     */
    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<GetFeedbackManager> bindUsabillaHelperProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;

    private Provider<ClearUserSession> clearUserSessionProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<GenerateUserSession> generateUserSessionProvider;

    private Provider<GetBasketDetails> getBasketDetailsProvider;

    private Provider<GetBasket> getBasketProvider;

    private Provider<GetBrazeEnabled> getBrazeEnabledProvider;

    private Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider;

    private Provider<GetCountry> getCountryProvider;

    private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

    private Provider<GetFeedbackForm> getFeedbackFormProvider;

    private Provider<GetFeedbackManagerImpl> getFeedbackManagerImplProvider;

    private Provider<GetHygieneRating> getHygieneRatingProvider;

    private Provider<GetImpressum> getImpressumProvider;

    private Provider<GetLanguage> getLanguageProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<GetMenuRules> getMenuRulesProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<GetRestaurantListDeepLinkV2Enabled>
            getRestaurantListDeepLinkV2EnabledProvider;

    private Provider<GetRestaurantList> getRestaurantListProvider;

    private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

    private Provider<GetSelectedLocation> getSelectedLocationProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    private Provider<GetStampCardFeature> getStampCardFeatureProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    private Provider<GoogleRequestHelper> googleRequestHelperProvider;

    private Provider<HygieneRatingRemoteDataSource> hygieneRatingRemoteDataSourceProvider;

    private Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

    private Provider<ImpressumDataSource> impressumDataSourceProvider;

    private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<IsLimitNumberOfRatingsEnabled> isLimitNumberOfRatingsEnabledProvider;

    private Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

    private Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

    /**
     * Assignment order is a rule here. Each provider must be assigned before a later statement
     * passes it to a factory. create() captures the Provider reference it receives, not a
     * later value of the field. A provider still null at that point stays null inside the
     * factory and fails only when get() is first called. For example,
     * bindRestaurantRepositoryProvider is assigned at 373 and read again at 381, 431, 437,
     * 443, 446, 448 and 457, so it must stay above them. None of these calls reach the
     * underlying constructors; objects are built lazily on get().
     */
    private void initialize(final AppTestingModule appTestingModuleParam) {
        // The nested assignments fill currentOrdersRepositoryImplProvider and
        // bindCurrentOrdersLocalDataSourceProvider as side effects while the outer call is
        // built. Both end up assigned in this one statement. Only the two bind* providers are
        // SingleCheck, so the repository and its local data source are each created once per
        // component. The raw impl factory still builds a fresh object on every direct get().
        bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) (currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) (ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponentImpl.provideOrderDataDaoProvider,
                OrderDataMapper_Factory.create()))))));
        // Wraps a provider owned by the outer component in SingleCheck. This scope then keeps
        // the first instance it obtains, whatever scoping the outer provider has.
        bindOneAppAnalyticsRepositoryProvider = SingleCheck.provider((Provider) appComponentImpl.trackingManagerImplProvider);
        // Unscoped, so each get() builds a new GetFeedbackForm against the shared
        // feature-toggle provider.
        getFeedbackFormProvider = GetFeedbackForm_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // Must precede 304, which passes subPaymentDataMapperProvider into
        // PaymentMethodDataMapper_Factory.
        subPaymentDataMapperProvider = SubPaymentDataMapper_Factory.create(SubPaymentMethodDataMapper_Factory.create());
        // Also assigns paymentMethodDataMapperProvider inline. The mapper chain is unscoped
        // and rebuilt for each repository instance that asks for it.
        paymentsDataModelMapperProvider = PaymentsDataModelMapper_Factory.create(paymentMethodDataMapperProvider = PaymentMethodDataMapper_Factory.create(PaymentStatusDataMapper_Factory.create(),
                PaymentsOrderModeDataMapper_Factory.create(), PaymentsFeeTypeDataMapper_Factory.create(),
                subPaymentDataMapperProvider, IconDataMapper_Factory.create()));
        // The repository is cached by SingleCheck, so selected-payment, in-memory and iDEAL
        // bank state seen through bindPaymentRepositoryProvider is shared by all consumers
        // here. Those are LoadPaymentMethods at 316 and GetBasketDetails at 457.
        bindPaymentRepositoryProvider = SingleCheck.provider((Provider) (paymentMethodRepositoryImplProvider = PaymentMethodRepositoryImpl_Factory.create(appComponentImpl.selectedPaymentLocalDataSourceProvider,
                appComponentImpl.paymentsRemoteDataSourceProvider,
                appComponentImpl.bindPaymentsInMemoryDataSourceProvider, paymentsDataModelMapperProvider,
                appComponentImpl.idealBanksRemoteDataSourceProvider,
                appComponentImpl.bindIdealBanksMemoryDataSourceProvider,
                appComponentImpl.bindLocalPaymentMethodDataSourceProvider,
                appComponentImpl.selectedSubPaymentLocalDataSourceProvider,
                appComponentImpl.paypalClientMetaDataSourceProvider,
                appComponentImpl.bindFeatureToggleManagerProvider)));
        // Requires bindPaymentRepositoryProvider from 307. Moving this line above 307 would
        // pass a null provider.
        loadPaymentMethodsProvider = LoadPaymentMethods_Factory.create((Provider) appComponentImpl.languageRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, bindPaymentRepositoryProvider);
        // provideUsabillaProvider is SingleCheck-wrapped inline, so one instance is reused by
        // every GetFeedbackManagerImpl built from it.
        bindUsabillaHelperProvider = SingleCheck.provider((Provider) (getFeedbackManagerImplProvider = GetFeedbackManagerImpl_Factory.create(provideUsabillaProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideUsabillaFactory.create()),
                (Provider) appComponentImpl.applicationProvider)));
        getBrazeEnabledProvider = GetBrazeEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // Reads getFeedbackFormProvider, loadPaymentMethodsProvider,
        // bindUsabillaHelperProvider and getBrazeEnabledProvider. All four must be assigned
        // above this line. migrationFeatureSourceProvider is passed twice to fill two separate
        // constructor slots from the same source. Unscoped: each get() yields a new view
        // model.
        splashViewModelProvider = SplashViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.getOrderModeProvider,
                getFeedbackFormProvider, loadPaymentMethodsProvider,
                appComponentImpl.bindUserFlagRepositoryProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, AnalyticsOrderModeMapper_Factory.create(),
                bindUsabillaHelperProvider, appComponentImpl.provideCoroutineContextProvider,
                getBrazeEnabledProvider, appComponentImpl.providesBrazeInitializerProvider,
                (Provider) appComponentImpl.migrationFeatureSourceProvider, (Provider) appComponentImpl.migrationFeatureSourceProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // The location-history repository is cached here. Each get() on
        // locationHistoryRepositoryImplProvider alone would build a new one over the same
        // database provider.
        bindLocationHistoryRepositoryProvider = SingleCheck.provider((Provider) (locationHistoryRepositoryImplProvider = LocationHistoryRepositoryImpl_Factory.create(appComponentImpl.providesLocationHistoryDatabaseProvider)));
        // Exposes the outer list repository under the legacy type. Used at 337, so it must
        // stay above it.
        bindLegacyRestaurantListRepositoryProvider = SingleCheck.provider((Provider) appComponentImpl.restaurantListRepositoryImplProvider);
        prefillAddressRepositoryProvider = PrefillAddressRepository_Factory.create(appComponentImpl.prefillAddressLocalDataSourceProvider);
        // Used by GetRestaurantList at 337; assigned first for that reason.
        bindFeatureManagerProvider = SingleCheck.provider((Provider) appComponentImpl.remoteFeatureManagerProvider);
        // Depends on 334, 335 and 336. UserFlagsRepositoryImpl_Factory.create() is unscoped,
        // so every GetRestaurantList gets its own user-flags repository.
        getRestaurantListProvider = GetRestaurantList_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, bindLegacyRestaurantListRepositoryProvider,
                (Provider) appComponentImpl.favoriteRepositoryImplProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider,
                bindFeatureManagerProvider, UserFlagsRepositoryImpl_Factory.create(),
                appComponentImpl.takeawayConfigurationProvider);
        // A single address formatter per component, taken from the outer
        // addressFormattingModule instance.
        provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponentImpl.addressFormattingModule));
        getSelectedLocationProvider = GetSelectedLocation_Factory.create(appComponentImpl.bindSelectedLocationRepositoryProvider);
        // GetOrderFlow is SingleCheck-scoped, unlike most use cases here. The same instance is
        // shared by every consumer of getOrderFlowProvider.
        getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider));
        // googleRequestHelperProvider is assigned inline and stays unscoped; only the places
        // data source it feeds is cached.
        provideGooglePlacesDataSourceProvider = SingleCheck.provider(GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory.create(googleRequestHelperProvider = GoogleRequestHelper_Factory.create(appComponentImpl.takeawayConfigurationProvider)));
        // The cast keeps the concrete factory type for the call at 348. That same unwrapped
        // factory is passed, so the reverse-geocode data source is not cached and a new one is
        // built for each repository instance.
        GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory factory = (GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory) (provideReverseGeocodeDatasourceProvider = GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory.create(appComponentImpl.requestHelperProvider));
        // Needs 346 and 347 done first. The repository itself is cached, which makes its
        // places data source effectively shared.
        bindReverseGeocodeRepositoryProvider = SingleCheck.provider((Provider) (reverseGeocodeRepositoryImplProvider = ReverseGeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider,
                factory)));
        getReverseGeocodeResultProvider = GetReverseGeocodeResult_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, bindReverseGeocodeRepositoryProvider);
        // The inbox data source is cached so the repository at 354 always reads the same
        // instance.
        bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) (takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create((Provider) appComponentImpl.applicationProvider)));
        // Must be set before 354, which passes it to InboxRepositoryImpl.
        getBrazeInboxEnabledProvider = GetBrazeInboxEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // A single cached inbox repository fills two roles. It is exposed as
        // provideOrderHistoryRepositoryProvider and also drives ReloadInbox, so reload and
        // reads act on the same object. Both are passed to the list view model at 396.
        reloadInboxProvider = ReloadInbox_Factory.create(provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider,
                appComponentImpl.provideLeanplumHelperProvider, appComponentImpl.providesBrazeWrapperProvider,
                appComponentImpl.provideCoroutineContextProvider, getBrazeInboxEnabledProvider))));
        activateAToAExperimentProvider = ActivateAToAExperiment_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.remoteExperimentManagerProvider);
        // A stateless set of tracking mappers. Each is unscoped and rebuilt per
        // SelectRestaurantItemEventParamsMapper.
        selectRestaurantItemEventParamsMapperProvider = SelectRestaurantItemEventParamsMapper_Factory.create(ItemPromotionNameTrackingMapper_Factory.create(),
                RestaurantDeliveryTimeTrackingMapper_Factory.create(), StatusTrackingMapper_Factory.create(),
                RestaurantDeliveryCostTrackingMapper_Factory.create(),
                RestaurantPartnerTypeTrackingMapper_Factory.create(),
                RestaurantItemListNameTrackingMapper_Factory.create(), FiltersTrackingMapper_Factory.create());
        isOmnibusEnabledProvider = IsOmnibusEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        isLimitNumberOfRatingsEnabledProvider = IsLimitNumberOfRatingsEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // Shared by the restaurant remote source at 367 and the menu remote source at 427. It
        // must be assigned before both.
        restaurantDataCheckoutLegacyConverterProvider = RestaurantDataCheckoutLegacyConverter_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // Cached remote source. The converter from 366 must already be set.
        provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponentImpl.fastlyRequestHelperProvider,
                restaurantDataCheckoutLegacyConverterProvider));
        providePartnerTypeLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory.create());
        // The delivery-area service is cached. The remote data source wrapping it is unscoped
        // and rebuilt per repository instance.
        deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create((Provider) appComponentImpl.applicationProvider,
                appComponentImpl.takeawayConfigurationProvider)));
        deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(DeliveryCostRangeMapper_Factory.create());
        // Assigns restaurantRepositoryImplProvider and bindRestaurantRepositoryProvider
        // inline. It must precede every use listed at 298. Caching makes one restaurant
        // repository hold the selected restaurant, delivery area and dynamic delivery details
        // for this scope. SetDynamicDeliveryDetails, SetSelectedRestaurant, GetBasket and the
        // others therefore see each other's writes.
        setDynamicDeliveryDetailsProvider = SetDynamicDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) (restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider,
                appComponentImpl.providesApplicationDatabaseProvider,
                appComponentImpl.provideMenuHeaderUrlLocalDataSourceProvider,
                providePartnerTypeLocalDataSourceProvider, appComponentImpl.restaurantLocalDataSourceProvider,
                appComponentImpl.selectedRestaurantLocalDataSourceProvider,
                appComponentImpl.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider,
                appComponentImpl.deliveryAreaMemoryDataSourceProvider, deliveryAreaMapperProvider,
                appComponentImpl.dynamicDeliveryDetailsMemoryDataSourceProvider))));
        // Relies on the same cached repository as 373. A separate instance here would lose the
        // selection state.
        setSelectedRestaurantProvider = SetSelectedRestaurant_Factory.create(bindRestaurantRepositoryProvider);
        // Must come before 383, which nests the item mapper inside the list mapper.
        restaurantListItemUiMapperProvider = RestaurantListItemUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        restaurantListUiMapperProvider = RestaurantListUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                restaurantListItemUiMapperProvider);
        // GenerateUserSession, ClearUserSession and SendCostPerClick all take the same outer
        // bindProvider. That provider's scoping decides whether they share session state.
        generateUserSessionProvider = GenerateUserSession_Factory.create(appComponentImpl.bindProvider,
                appComponentImpl.bindFeatureToggleManagerProvider);
        clearUserSessionProvider = ClearUserSession_Factory.create(appComponentImpl.bindProvider,
                appComponentImpl.bindFeatureToggleManagerProvider);
        // getCountryProvider and getLanguageProvider are read at 391 and must be set first.
        getCountryProvider = GetCountry_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider);
        getLanguageProvider = GetLanguage_Factory.create((Provider) appComponentImpl.languageRepositoryImplProvider);
        sendCostPerClickProvider = SendCostPerClick_Factory.create(appComponentImpl.bindProvider,
                appComponentImpl.bindFeatureToggleManagerProvider, getCountryProvider, getLanguageProvider);
        getServerTimeProvider = GetServerTime_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                appComponentImpl.bindServerTimeRepositoryProvider);
        getRestaurantListDeepLinkV2EnabledProvider = GetRestaurantListDeepLinkV2Enabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // The widest dependency list in this scope. Every provider it names from this class
        // must be assigned above it, including the inbox pair from 354, the restaurant-related
        // providers from 373 to 393, and the analytics repository from 301.
        // AnalyticsOrderModeMapper and AnalyticsListScrollDepthMapper are built inline and
        // unscoped.
        restaurantListViewModelProvider = RestaurantListViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                bindLocationHistoryRepositoryProvider, (Provider) appComponentImpl.favoriteRepositoryImplProvider,
                getRestaurantListProvider, provideAddressFormatterProvider, getSelectedLocationProvider,
                appComponentImpl.setOrderModeAndOrderFlowProvider, loadPaymentMethodsProvider, getOrderFlowProvider,
                getReverseGeocodeResultProvider, provideOrderHistoryRepositoryProvider, reloadInboxProvider,
                AnalyticsOrderModeMapper_Factory.create(), appComponentImpl.bindBasketRepositoryProvider,
                AnalyticsListScrollDepthMapper_Factory.create(), activateAToAExperimentProvider,
                selectRestaurantItemEventParamsMapperProvider, isOmnibusEnabledProvider,
                isLimitNumberOfRatingsEnabledProvider, setDynamicDeliveryDetailsProvider,
                setSelectedRestaurantProvider, restaurantListUiMapperProvider, generateUserSessionProvider,
                clearUserSessionProvider, sendCostPerClickProvider, getServerTimeProvider,
                bindOneAppAnalyticsRepositoryProvider, getRestaurantListDeepLinkV2EnabledProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // Unscoped, but only reached through the cached feature-flag client at 414, so it is
        // normally created once.
        featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create((Provider) appComponentImpl.applicationProvider);
        // Combines the outer in-memory flag source with the disk source from 413 into one
        // cached client.
        provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponentImpl.featureFlagMemorySourceProvider,
                featureFlagDiskSourceImplProvider));
        getStampCardFeatureProvider = GetStampCardFeature_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        getTokenLegacyProvider = GetTokenLegacy_Factory.create(appComponentImpl.bindTokenRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider);
        // Cached Resources taken from the application provider.
        provideResourcesProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideResourcesFactory.create((Provider) appComponentImpl.applicationProvider));
        // Depends on 414, 416, 417 and 420 being set above.
        restaurantListDeepLinkViewModelProvider = RestaurantListDeepLinkViewModel_Factory.create(provideFeatureFlagClientProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, getStampCardFeatureProvider, getTokenLegacyProvider,
                provideResourcesProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider);
        // Also assigns impressumDataSourceProvider and impressumRepositoryImplProvider inline.
        // Only bindImpressumRepositoryProvider is cached.
        getImpressumProvider = GetImpressum_Factory.create(bindImpressumRepositoryProvider = SingleCheck.provider((Provider) (impressumRepositoryImplProvider = ImpressumRepositoryImpl_Factory.create(impressumDataSourceProvider = ImpressumDataSource_Factory.create(appComponentImpl.fastlyRequestHelperProvider),
                appComponentImpl.providesCacheDatabaseProvider))));
        // The menu repository is cached, and it reuses the converter from 366.
        // GetMenuAndRestaurant and GetBasketDetails then share one menu repository and one
        // restaurant repository.
        bindMenuRepositoryProvider = SingleCheck.provider((Provider) (menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponentImpl.fastlyRequestHelperProvider,
                restaurantDataCheckoutLegacyConverterProvider, MenuLegacyConverter_Factory.create()),
                appComponentImpl.restaurantLocalDataSourceProvider,
                appComponentImpl.providesApplicationDatabaseProvider)));
        getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                bindRestaurantRepositoryProvider, bindMenuRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.bindServerTimeRepositoryProvider);
        // Builds the whole menu-rules chain in one expression. The service and the bound
        // repository are cached; the remote source, memory source and mapper are made once per
        // repository instance. Because the repository is cached, its MenuRulesMemoryDataSource
        // effectively lives as long as this scope.
        getMenuRulesProvider = GetMenuRules_Factory.create(bindMenuRulesRepositoryProvider = SingleCheck.provider((Provider) (menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create(menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create(provideMenuRulesServiceProvider = SingleCheck.provider(MenuModule_Companion_ProvideMenuRulesServiceFactory.create((Provider) appComponentImpl.applicationProvider,
                appComponentImpl.takeawayConfigurationProvider))), MenuRulesMemoryDataSource_Factory.create(),
                MenuRulesMapper_Factory.create()))), appComponentImpl.bindDomainCountryRepositoryProvider);
        getDeliveryDetailsProvider = GetDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider);
        // The hygiene-rating service is cached. The repository and remote source are unscoped,
        // so each GetHygieneRating gets a new repository over the shared service.
        hygieneRatingRepositoryProvider = HygieneRatingRepository_Factory.create(hygieneRatingRemoteDataSourceProvider = HygieneRatingRemoteDataSource_Factory.create(provideHygieneRatingServiceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideHygieneRatingServiceFactory.create((Provider) appComponentImpl.applicationProvider,
                appComponentImpl.takeawayConfigurationProvider))));
        getHygieneRatingProvider = GetHygieneRating_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, bindRestaurantRepositoryProvider,
                hygieneRatingRepositoryProvider);
        getBasketProvider = GetBasket_Factory.create(bindRestaurantRepositoryProvider,
                appComponentImpl.bindBasketRepositoryProvider);
        // setBasketProvider is assigned inline. getBasketProvider from 446 must already exist.
        validateBasketProvider = ValidateBasket_Factory.create(setBasketProvider = SetBasket_Factory.create(bindRestaurantRepositoryProvider,
                appComponentImpl.bindBasketRepositoryProvider), getBasketProvider);
        // The selected cash composition lives in a memory source inside a cached repository.
        // It is therefore kept for the life of this scope and shared with GetBasketDetails.
        bindCashCompositionRepositoryProvider = SingleCheck.provider((Provider) (cashCompositionRepositoryImplProvider = CashCompositionRepositoryImpl_Factory.create(SelectedCashCompositionMemoryDataSource_Factory.create())));
        // The same holds for the selected allowance and the allowance reference. Both memory
        // sources sit in one cached repository.
        bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) (allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(),
                AllowanceReferenceMemoryDataSource_Factory.create())));
        // The voucher remote source and its repository are both cached. The selected voucher
        // source comes from the outer component.
        bindVoucherRepositoryProvider = SingleCheck.provider((Provider) (voucherRepositoryImplProvider = VoucherRepositoryImpl_Factory.create(bindCheckVoucherDataSourceProvider = SingleCheck.provider((Provider) (voucherRemoteDataSourceProvider = VoucherRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider))),
                appComponentImpl.bindSelectedVoucherDataSourceProvider, VoucherApiModelMapper_Factory.create(),
                VoucherMapper_Factory.create())));
        basketCalculatorProvider = BasketCalculator_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // Reads the cached payment, cash, allowance, voucher, menu and restaurant
        // repositories. Basket details are computed against the same state the checkout
        // screens write to. All seven providers must be assigned above this line.
        getBasketDetailsProvider = GetBasketDetails_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                appComponentImpl.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider,
                (Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                appComponentImpl.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider,
                bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindUserInfoRepositoryProvider,
                bindVoucherRepositoryProvider, basketCalculatorProvider);
        // Unscoped; a new local data source over the shared application database on each
        // get().
        deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponentImpl.providesApplicationDatabaseProvider);
    }

    private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;

    private Provider<CheckoutAnalyticsRepository> bindCheckoutAnalyticsRepositoryProvider;

    private Provider<CustomerServiceUrlRepository> bindCustomerServiceUrlRepositoryProvider;

    private Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> bindDeleteRecurringPaymentRemoteDataSourceProvider;

    private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;

    private Provider<RouteDataSource> bindMapRoutingDataSourceProvider;

    private Provider<MenuAnalyticsRepository> bindMenuAnalyticsRepositoryProvider;

    private Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> bindRecurringPaymentRemoteDataSourceProvider;

    private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;

    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> bindSavedRecurringPaymentMethodMemoryDataSourceProvider;

    private Provider<CalculateProductPrice> calculateProductPriceProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

    private Provider<CustomerServiceUrlRepositoryImpl> customerServiceUrlRepositoryImplProvider;

    private Provider<com.telvinor.android.additivesallergens.uimapper.CustomerSupportUiMapper> customerSupportUiMapperProvider;

    private Provider<DeleteRecurringPaymentRemoteDataSource> deleteRecurringPaymentRemoteDataSourceProvider;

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

    private Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;

    private Provider<GetCheckoutFormMode> getCheckoutFormModeProvider;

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
        this.prefillCheckoutPageProvider = PrefillCheckoutPage_Factory.create(this.deliveryAddressRepositoryProvider, this.appComponentImpl.bindPersonalDetailsRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.prefillAddressRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.appComponentImpl.bindUserInfoRepositoryProvider, (Provider) this.appComponentImpl.userRepositoryImplProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider, this.deliveryAddressMapperProvider, this.deliveryAddressValidatorProvider, this.personalDetailsValidatorProvider, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindTakeawayPayAllowanceRepositoryProvider, this.bindPaymentRepositoryProvider, this.bindRestaurantRepositoryProvider);
        this.isRestaurantOpenProvider = IsRestaurantOpen_Factory.create(this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
        // getLanguageProvider, getCountryProvider and bindMenuRepositoryProvider must already
        // be assigned at this point. getMenuProvider is then reused by the price, tracking,
        // add-to-basket and restaurant-info providers below.
        this.getMenuProvider = GetMenu_Factory.create(this.bindRestaurantRepositoryProvider, this.getLanguageProvider, this.getCountryProvider, this.appComponentImpl.bindServerTimeRepositoryProvider, this.bindMenuRepositoryProvider);
        this.getSelectedRestaurantProvider = GetSelectedRestaurant_Factory.create((Provider) this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider);
        // basketCalculatorProvider is set outside this method. The same calculator provider
        // also feeds cash validation and the delivery-area update, so minimum-order and cash
        // checks both use the same calculator.
        this.getMinimumOrderValueDetailsProvider = GetMinimumOrderValueDetails_Factory.create(this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.bindRestaurantRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.appComponentImpl.bindBasketRepositoryProvider, this.bindMenuRepositoryProvider, this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.basketCalculatorProvider);
        this.validateCashCompositionProvider = ValidateCashComposition_Factory.create(this.bindCashCompositionRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindServerTimeRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.bindRestaurantRepositoryProvider, this.appComponentImpl.bindBasketRepositoryProvider, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindMenuRepositoryProvider, this.bindPaymentRepositoryProvider, this.basketCalculatorProvider);
        // SingleCheck keeps the first object the wrapped provider returns and serves it on
        // every later get(). It has no locking, so two threads racing on the first call may
        // each build one, but the cached reference is kept from then on. The same app-level
        // tracking provider is wrapped again separately for checkout analytics further down.
        // The two views share one object only if the underlying provider itself returns the
        // same instance.
        Provider<MenuAnalyticsRepository> provider = SingleCheck.provider((Provider) this.appComponentImpl.trackingManagerImplProvider);
        this.bindMenuAnalyticsRepositoryProvider = provider;
        // Reads the local provider variable rather than the field. This is the same reference
        // that was just stored, so the field and the variable stay interchangeable.
        this.trackReachedMovProvider = TrackReachedMov_Factory.create(this.getSelectedRestaurantProvider, provider);
        this.calculateProductPriceProvider = CalculateProductPrice_Factory.create(this.getMenuProvider, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
        // Kept in a local variable so trackAddToBasketProvider receives exactly the provider
        // stored in isProductAgeRestrictedProvider.
        IsProductAgeRestricted_Factory create = IsProductAgeRestricted_Factory.create(this.bindRestaurantRepositoryProvider, this.bindMenuRulesRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider);
        this.isProductAgeRestrictedProvider = create;
        this.trackAddToBasketProvider = TrackAddToBasket_Factory.create(this.bindMenuAnalyticsRepositoryProvider, this.getCountryProvider, this.getBasketProvider, this.getBasketDetailsProvider, this.getMenuProvider, this.getSelectedRestaurantProvider, this.calculateProductPriceProvider, create);
        this.trackOneAppEventAddToBasketProvider = TrackOneAppEventAddToBasket_Factory.create(this.bindRestaurantRepositoryProvider, this.getBasketDetailsProvider, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindOneAppAnalyticsRepositoryProvider);
        // Adding to the basket depends on nearly every basket, restaurant and tracking
        // provider built above, so it has to stay below all of them. setBasketProvider is not
        // assigned in this method and must be ready from an earlier step.
        this.addProductToBasketProvider = AddProductToBasket_Factory.create(this.getMenuProvider, this.getSelectedRestaurantProvider, this.isRestaurantOpenProvider, this.getMinimumOrderValueDetailsProvider, this.validateCashCompositionProvider, this.getBasketDetailsProvider, this.setBasketProvider, this.getBasketProvider, this.bindMenuRulesRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindFeatureToggleManagerProvider, this.trackReachedMovProvider, this.trackAddToBasketProvider, this.trackOneAppEventAddToBasketProvider);
        this.isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create(this.bindFeatureManagerProvider);
        this.getRestaurantPaymentMethodsProvider = GetRestaurantPaymentMethods_Factory.create(this.bindRestaurantRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.userRepositoryImplProvider, this.appComponentImpl.bindUserInfoRepositoryProvider, this.bindPaymentRepositoryProvider);
        this.impressumUiMapperProvider = ImpressumUiMapper_Factory.create(this.appComponentImpl.provideTextProvider, this.bindFeatureManagerProvider);
        this.isAllergenWarningEnabledProvider = IsAllergenWarningEnabled_Factory.create(this.bindFeatureManagerProvider);
        this.trackOneAppEventMenuViewProvider = TrackOneAppEventMenuView_Factory.create(this.bindRestaurantRepositoryProvider, this.bindMenuRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.getBasketDetailsProvider, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindOneAppAnalyticsRepositoryProvider);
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
        this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create((Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider));
        this.getOrderAvailableTimesProvider = GetOrderAvailableTimes_Factory.create(this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
        this.orderModeSwitchUiMapperProvider = OrderModeSwitchUiMapper_Factory.create(this.appComponentImpl.provideTextProvider);
        // Uses setOrderModeProvider, so it must stay below line 269 to receive the cached,
        // shared instance.
        this.orderModeViewModelProvider = OrderModeViewModel_Factory.create(this.appComponentImpl.provideCoroutineContextProvider, this.getBasketProvider, this.setOrderModeProvider, this.appComponentImpl.getOrderModeProvider, this.getServerTimeProvider, this.getCountryProvider, this.getLanguageProvider, this.getMenuAndRestaurantProvider, this.getOrderAvailableTimesProvider, this.orderModeSwitchUiMapperProvider, AnalyticsOrderModeMapper_Factory.create(), this.bindFeatureManagerProvider, this.appComponentImpl.bindTrackingManagerProvider, this.appComponentImpl.provideAnalyticsTitleManagerProvider);
        this.getRestaurantProvider = GetRestaurant_Factory.create((Provider) this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider);
        // The routing chain is built bottom-up: the remote source is cached, then the
        // repository implementation is built on that cached source, then the repository is
        // cached under its interface. Swapping these steps would hand the repository an
        // uncached or null source.
        Provider<RouteDataSource> provider2 = SingleCheck.provider((Provider) this.appComponentImpl.routingRemoteDataSourceProvider);
        this.bindMapRoutingDataSourceProvider = provider2;
        RouteRepositoryImpl_Factory create3 = RouteRepositoryImpl_Factory.create(provider2, RouteMapper_Factory.create());
        this.routeRepositoryImplProvider = create3;
        // The implementation provider on its own builds a new object on each get(). Only this
        // cached interface view is shared, and GetRoute receives the cached one.
        Provider<RouteRepository> provider3 = SingleCheck.provider((Provider) create3);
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
        Provider<CustomerServiceUrlRepository> provider4 = SingleCheck.provider((Provider) create4);
        this.bindCustomerServiceUrlRepositoryProvider = provider4;
        this.getBaseCustomerServiceUrlProvider = GetBaseCustomerServiceUrl_Factory.create(provider4, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider);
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
        Provider<AdditivesAllergensRepository> provider5 = SingleCheck.provider((Provider) create7);
        this.bindAdditivesAllergensRepositoryProvider = provider5;
        this.getAdditivesAllergensProvider = GetAdditivesAllergens_Factory.create(provider5, this.bindRestaurantRepositoryProvider);
        // Reads the cached customer-service repository field set on line 285, so it must stay
        // below that line.
        this.getProductInformationContactUrlProvider = GetProductInformationContactUrl_Factory.create(this.bindCustomerServiceUrlRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider);
        com.telvinor.android.additivesallergens.uimapper.CustomerSupportUiMapper_Factory create8 = com.telvinor.android.additivesallergens.uimapper.CustomerSupportUiMapper_Factory.create(this.appComponentImpl.provideTextProvider);
        this.customerSupportUiMapperProvider = create8;
        this.additivesAllergensViewModelProvider = AdditivesAllergensViewModel_Factory.create(this.getAdditivesAllergensProvider, this.getMenuAndRestaurantProvider, this.isAllergenWarningEnabledProvider, this.getProductInformationContactUrlProvider, this.getCountryProvider, create8, this.getBaseCustomerServiceUrlProvider, DsaReportUrlMapper_Factory.create(), this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.appComponentImpl.provideCoroutineContextProvider, this.appComponentImpl.provideAnalyticsTitleManagerProvider, this.appComponentImpl.bindAnalyticsScreenNameManagerProvider, this.appComponentImpl.bindTrackingManagerProvider, this.appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        this.isFuzzyWuzzySearchEnabledProvider = IsFuzzyWuzzySearchEnabled_Factory.create(this.bindFeatureManagerProvider);
        this.menuCardSearchViewModelProvider = MenuCardSearchViewModel_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.isFuzzyWuzzySearchEnabledProvider, this.appComponentImpl.provideCoroutineContextProvider, this.appComponentImpl.provideAnalyticsTitleManagerProvider, this.appComponentImpl.bindAnalyticsScreenNameManagerProvider, this.appComponentImpl.bindTrackingManagerProvider, this.appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // The order-time repository is cached, so the unavailable-products, get-selected and
        // set-selected time providers all share one repository instance. A time set through
        // one of them can then be read through the other.
        this.checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(this.appComponentImpl.checkoutOrderTimeLocalDataSourceProvider));
        this.getUnavailableProductsForBasketProvider = GetUnavailableProductsForBasket_Factory.create(this.appComponentImpl.bindServerTimeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.bindRestaurantRepositoryProvider, this.appComponentImpl.bindBasketRepositoryProvider, this.checkoutOrderTimeRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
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
        Provider<GeocodeRepository> provider6 = SingleCheck.provider((Provider) this.geocodeRepositoryImplProvider);
        this.bindGeocodeRepositoryProvider = provider6;
        // The local delivery-note source is cached, so only one database-backed source exists
        // for this graph. The memory source on the next line comes from its own factory and is
        // shared only because the whole repository is cached on line 335.
        this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(this.appComponentImpl.providesApplicationDatabaseProvider));
        DeliveryNoteRepositoryImpl_Factory create9 = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), this.provideDeliveryNoteLocalDataSourceProvider);
        this.deliveryNoteRepositoryImplProvider = create9;
        Provider<DeliveryNoteRepository> provider7 = SingleCheck.provider((Provider) create9);
        this.bindDeliveryNoteRepositoryProvider = provider7;
        // This is a second SingleCheck wrapper over the same tracking provider used on line
        // 249. It is kept separately as the checkout-analytics view.
        Provider<CheckoutAnalyticsRepository> provider8 = SingleCheck.provider((Provider) this.appComponentImpl.trackingManagerImplProvider);
        this.bindCheckoutAnalyticsRepositoryProvider = provider8;
        // The delivery-area update writes across address, basket, menu, delivery-note,
        // order-mode and checkout-form state. It therefore needs the cached geocode,
        // delivery-note and checkout-analytics providers from the lines just above, and must
        // come after them.
        this.updateDeliveryAreaProvider = UpdateDeliveryArea_Factory.create(provider6, this.bindRestaurantRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.languageRepositoryImplProvider, this.deliveryAddressRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.appComponentImpl.bindBasketRepositoryProvider, this.bindMenuRepositoryProvider, provider7, (Provider) this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider, this.appComponentImpl.bindServerTimeRepositoryProvider, provider8, this.appComponentImpl.bindTrackingManagerProvider, this.deliveryAddressMapperProvider, this.bindFeatureManagerProvider, this.provideAddressFormatterProvider, this.basketCalculatorProvider, AnalyticsEmptyCoordinatesMethodMapper_Factory.create(), AnalyticsCoordinatesMapper_Factory.create());
        this.setPersonalDetailsProvider = SetPersonalDetails_Factory.create(this.appComponentImpl.bindPersonalDetailsRepositoryProvider);
        // Gets its own postcode validator factory, separate from the one inside the
        // whole-address validator.
        this.setDeliveryAddressProvider = SetDeliveryAddress_Factory.create(this.deliveryAddressRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, PostcodeValidator_Factory.create(), this.deliveryAddressMapperProvider);
        this.getCheckoutFormDescriptionProvider = GetCheckoutFormDescription_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.deliveryAddressRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.deliveryAddressMapperProvider, this.appComponentImpl.bindPersonalDetailsRepositoryProvider, this.appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, this.bindFeatureManagerProvider);
        RecentSearchRepositoryImpl_Factory create10 = RecentSearchRepositoryImpl_Factory.create(this.appComponentImpl.recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create());
        this.recentSearchRepositoryImplProvider = create10;
        Provider<RecentSearchRepository> provider9 = SingleCheck.provider((Provider) create10);
        this.bindRecentSearchRepositoryProvider = provider9;
        // Logout must receive the same cached delivery-note and recent-search repositories,
        // and the same delivery-address repository, that the rest of the graph uses. Otherwise
        // it would clear copies that nobody else reads. provideOrderHistoryRepositoryProvider
        // and bindTakeawayPayAllowanceRepositoryProvider must already be set.
        this.logoutProvider = Logout_Factory.create((Provider) this.appComponentImpl.userRepositoryImplProvider, (Provider) this.appComponentImpl.authenticationRepositoryImplProvider, this.provideOrderHistoryRepositoryProvider, this.appComponentImpl.bindPersonalDetailsRepositoryProvider, this.bindDeliveryNoteRepositoryProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider, this.deliveryAddressRepositoryProvider, this.bindTakeawayPayAllowanceRepositoryProvider, this.appComponentImpl.bindUserFlagRepositoryProvider, provider9, this.appComponentImpl.bindTrackingManagerProvider);
        this.getCheckoutFormModeProvider = GetCheckoutFormMode_Factory.create(this.appComponentImpl.bindDomainCountryRepositoryProvider, this.appComponentImpl.bindSelectedLocationRepositoryProvider, this.appComponentImpl.bindCheckoutFormModeRepositoryProvider);
        this.getAllowanceReferenceProvider = GetAllowanceReference_Factory.create(this.bindRestaurantRepositoryProvider, this.bindTakeawayPayAllowanceRepositoryProvider);
        // The recurring-payment remote sources for fetch and delete are each cached before the
        // repository is built on them. The repository then receives the cached sources and not
        // the raw factories.
        RecurringPaymentRemoteDataSource_Factory create11 = RecurringPaymentRemoteDataSource_Factory.create(this.appComponentImpl.requestHelperProvider);
        this.recurringPaymentRemoteDataSourceProvider = create11;
        this.bindRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider((Provider) create11);
        DeleteRecurringPaymentRemoteDataSource_Factory create12 = DeleteRecurringPaymentRemoteDataSource_Factory.create(this.appComponentImpl.requestHelperProvider);
        this.deleteRecurringPaymentRemoteDataSourceProvider = create12;
        this.bindDeleteRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider((Provider) create12);
        // The saved-method memory source is cached, so the value it holds persists for as long
        // as this cached repository does. The other memory source on line 358 comes from a
        // fresh factory and lives inside the repository.
        Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> provider10 = SingleCheck.provider((Provider) SavedRecurringPaymentMemoryDataSource_Factory.create());
        this.bindSavedRecurringPaymentMethodMemoryDataSourceProvider = provider10;
        RecurringPaymentRepositoryImpl_Factory create13 = RecurringPaymentRepositoryImpl_Factory.create(this.bindRecurringPaymentRemoteDataSourceProvider, this.bindDeleteRecurringPaymentRemoteDataSourceProvider, provider10, RecurringPaymentMemoryDataSource_Factory.create());
        this.recurringPaymentRepositoryImplProvider = create13;
        // Only this cached interface view is passed on. Anything built from
        // recurringPaymentRepositoryImplProvider directly would get a new repository on each
        // call, with its own memory state.
        this.bindRecurringPaymentRepositoryProvider = SingleCheck.provider((Provider) create13);
        this.getRecurringPaymentsStatusProvider = GetRecurringPaymentsStatus_Factory.create(this.bindRecurringPaymentRepositoryProvider, this.appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) this.appComponentImpl.userRepositoryImplProvider, this.appComponentImpl.bindClientIdsRepositoryProvider);
    }

    private Provider<AllowanceOverviewRepositoryImpl> allowanceOverviewRepositoryImplProvider;

    private Provider<BasketUiMapper> basketUiMapperProvider;

    private Provider<AllowanceOverviewRepository> bindAllowanceRepositoryProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<ValueDataSource<String>> bindFirebaseTokenDatasourceProvider;

    private Provider<FirebaseTokenRepository> bindFirebaseTokenRepositoryProvider;

    private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;

    private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;

    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<PlaceOrderRepository> bindPlaceOrderRepositoryProvider;

    private Provider<CheckoutCtaUiMapper> checkoutCtaUiMapperProvider;

    private Provider<CheckoutFormDetailsSnackbarUiMapper> checkoutFormDetailsSnackbarUiMapperProvider;

    private Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

    private Provider<DeepLinkRepository> deepLinkRepositoryProvider;

    private Provider<DeleteAllMessages> deleteAllMessagesProvider;

    private Provider<DeleteMessage> deleteMessageProvider;

    private Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;

    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

    private Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider;

    // Wires the order placement, sidebar, address search, basket, account, inbox,
    // checkout form and payment method providers of the order flow.
    private void initialize3(final AppTestingModule appTestingModuleParam) {
        // Set first because placeOrderProvider, personalDetailsViewModelProvider and
        // getCheckoutFormDetailsProvider below capture this field's value when they are
        // created. Moving it later would hand them a null provider.
        getPersonalDetailsProvider = GetPersonalDetails_Factory.create(appComponentImpl.bindPersonalDetailsRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider);
        placeOrderRemoteDataSourceProvider = PlaceOrderRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider);
        // Each OrderMapper_Factory.create() call yields an unscoped factory, so this error
        // mapper and the repository below get separate OrderMapper instances.
        orderPlacementErrorMapperProvider = OrderPlacementErrorMapper_Factory.create(OrderMapper_Factory.create());
        // SingleCheck memoizes the first instance the factory returns, so every consumer of
        // bindPlaceOrderRepositoryProvider sees one repository for the life of this component.
        // The unwrapped placeOrderRepositoryImplProvider is kept alongside it; reading from
        // that one directly would build a new instance on each get.
        bindPlaceOrderRepositoryProvider = SingleCheck.provider((Provider) (placeOrderRepositoryImplProvider = PlaceOrderRepositoryImpl_Factory.create(placeOrderRemoteDataSourceProvider,
                PlaceOrderParameterMapper_Factory.create(), OrderMapper_Factory.create(),
                orderPlacementErrorMapperProvider)));
        // The data source and the repository are each wrapped in SingleCheck, so the
        // repository holds one shared local data source over the DAO from the app component.
        bindDineInRepositoryProvider = SingleCheck.provider((Provider) (dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider = SingleCheck.provider((Provider) (dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(appComponentImpl.providesDineInOrderDaoProvider))),
                DineInOrderMapper_Factory.create())));
        // Same pattern as above: one cached subscription repository built over a remote source
        // and a local source. Both PlaceOrder and the newsletter use cases below depend on
        // this being shared, so that cache clearing and reads act on the same object.
        bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) (newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider),
                appComponentImpl.newsletterSubscriptionLocalDataSourceProvider)));
        // Not wrapped in SingleCheck, so each injection gets a new opt-in repository. Shared
        // state must therefore live in the local data source it wraps.
        newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponentImpl.newsletterOptInLocalDataSourceProvider);
        // The token data source has no dependencies and is cached once, so the token
        // repository always reads the same value holder.
        bindFirebaseTokenRepositoryProvider = SingleCheck.provider((Provider) (firebaseTokenRepositoryImplProvider = FirebaseTokenRepositoryImpl_Factory.create(bindFirebaseTokenDatasourceProvider = SingleCheck.provider((Provider) FirebaseTokenValueDataSource_Factory.create()))));
        // Must exist before placeOrderProvider, which takes it as its last argument.
        trackOneAppSubmitOrderProvider = TrackOneAppSubmitOrder_Factory.create(getBasketDetailsProvider,
                bindRestaurantRepositoryProvider, (Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider,
                bindOneAppAnalyticsRepositoryProvider);
        // The argument order must match the constructor signature in PlaceOrder_Factory
        // exactly. Several providers here, such as deliveryAddressRepositoryProvider and
        // checkoutOrderTimeRepositoryProvider, are assigned in earlier initialize steps; those
        // steps must already have run.
        placeOrderProvider = PlaceOrder_Factory.create(getBasketDetailsProvider, getPersonalDetailsProvider,
                bindPlaceOrderRepositoryProvider, appComponentImpl.bindServerTimeRepositoryProvider,
                bindRestaurantRepositoryProvider, (Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider,
                (Provider) appComponentImpl.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider,
                deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider,
                checkoutOrderTimeRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider,
                appComponentImpl.bindBasketRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                bindTakeawayPayAllowanceRepositoryProvider, bindRecurringPaymentRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, bindFirebaseTokenRepositoryProvider,
                bindMenuRulesRepositoryProvider, provideOrderHistoryRepositoryProvider,
                bindPaymentRepositoryProvider, bindCurrentOrdersRepositoryProvider,
                personalDetailsValidatorProvider, deliveryAddressValidatorProvider, deliveryAddressMapperProvider,
                NewsletterSubscriptionMapper_Factory.create(), bindFeatureManagerProvider,
                appComponentImpl.takeawayConfigurationProvider, basketCalculatorProvider,
                trackOneAppSubmitOrderProvider);
        // Uses the same cached subscription repository as PlaceOrder, so clearing the cache is
        // visible to the order placement path.
        clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                newsletterOptInRepositoryProvider);
        setCurrentOrderProvider = SetCurrentOrder_Factory.create(getBasketDetailsProvider,
                bindRecurringPaymentRepositoryProvider, bindCurrentOrdersRepositoryProvider,
                deliveryAddressRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                bindRestaurantRepositoryProvider, appComponentImpl.bindSelectedLocationRepositoryProvider,
                deliveryAddressMapperProvider);
        trackOneAppEventCheckoutViewProvider = TrackOneAppEventCheckoutView_Factory.create(bindRestaurantRepositoryProvider,
                getBasketDetailsProvider, (Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider,
                bindOneAppAnalyticsRepositoryProvider);
        // Fully qualified because another UpdateDeliveryArea type is bound to
        // updateDeliveryAreaProvider. The two fields are separate and both are passed to the
        // overview view model.
        updateDeliveryAreaProvider2 = com.telvinor.android.core.checkout.overview.UpdateDeliveryArea_Factory.create(appComponentImpl.bindSelectedLocationRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider);
        // The four UI mappers below all take only the text provider and are unscoped, so each
        // view model instance gets fresh mappers.
        duplicateOrderConfirmationUiMapperProvider = DuplicateOrderConfirmationUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        validationErrorUiMapperProvider = ValidationErrorUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        deliveryAreaValidationUiMapperProvider = DeliveryAreaValidationUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        checkoutCtaUiMapperProvider = CheckoutCtaUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        // Must come after placeOrderProvider, clearNewsletterOptInCacheProvider,
        // setCurrentOrderProvider and the mappers above, since it captures their current field
        // values. Mappers created inline with Factory.create() are not stored in fields and
        // are not shared.
        checkoutOverviewViewModelProvider = CheckoutOverviewViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, bindMenuRepositoryProvider,
                bindRestaurantRepositoryProvider, getServerTimeProvider, getOrderAvailableTimesProvider,
                getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider,
                isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider,
                isValidPhoneNumberProvider, isValidStreetNameAndHouseNumberProvider, isValidPostcodeProvider,
                isValidCityProvider, isValidAccessCodeProvider, isValidApartmentNameProvider,
                isValidCompanyNameProvider, isValidDoorProvider, isValidEntranceProvider, isValidFlatNumberProvider,
                isValidTaxIdProvider, isValidFloorProvider, isValidIntercomProvider, isValidStockProvider,
                isValidPaymentMethodProvider, updateDeliveryAreaProvider, setPersonalDetailsProvider,
                setDeliveryAddressProvider, getCheckoutFormDescriptionProvider,
                appComponentImpl.getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider,
                prefillCheckoutPageProvider, getBasketProvider, logoutProvider, getMinimumOrderValueDetailsProvider,
                getBasketDetailsProvider, getCheckoutFormModeProvider, getAllowanceReferenceProvider,
                getRecurringPaymentsStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider,
                setCurrentOrderProvider, trackOneAppEventCheckoutViewProvider, updateDeliveryAreaProvider2,
                OrderPlacementErrorUiMapper_Factory.create(), duplicateOrderConfirmationUiMapperProvider,
                validationErrorUiMapperProvider, OrderTimeUiMapper_Factory.create(),
                CheckoutFormUiMapper_Factory.create(), PaymentStatusUiMapper_Factory.create(),
                deliveryAreaValidationUiMapperProvider, checkoutCtaUiMapperProvider,
                AnalyticsOrderModeMapper_Factory.create(), AnalyticsFormErrorTypeMapper_Factory.create(),
                AnalyticsCheckoutCardErrorMessageMapper_Factory.create(),
                AnalyticsPaymentMethodMapper_Factory.create(),
                AnalyticsTakeawayPayReferenceNumberMapper_Factory.create(), bindFeatureManagerProvider,
                appComponentImpl.provideCoroutineContextProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // One cached loyalty points repository over a remote source that uses the app
        // component's request helper.
        bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) (loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider))));
        getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider);
        setCountryProvider = SetCountry_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider,
                appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
        getUserAllowanceProvider = GetUserAllowance_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindUserInfoRepositoryProvider);
        // Adds component-level caching on top of the app component's provider, so this
        // subcomponent reuses one legal URLs repository.
        bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) appComponentImpl.legalUrlsRepositoryImplProvider);
        getLegalInfoProvider = GetLegalInfo_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, bindLegalUrlsRepositoryProvider);
        getSortedCountriesProvider = GetSortedCountries_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider);
        commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(appComponentImpl.bindCommonAnalyticsRepositoryProvider);
        // getLoyaltyPointsInfoProvider, setCountryProvider, getUserAllowanceProvider,
        // getLegalInfoProvider, getSortedCountriesProvider and
        // commonAnalyticsInteractorProvider must all be assigned above this line. The
        // remaining providers come from earlier steps.
        sidebarViewModelProvider = SidebarViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getLoyaltyPointsInfoProvider, (Provider) appComponentImpl.userRepositoryImplProvider, setCountryProvider,
                loadPaymentMethodsProvider, getUserAllowanceProvider, getLegalInfoProvider,
                getSortedCountriesProvider, getStampCardFeatureProvider, getFeedbackFormProvider,
                provideFeatureFlagClientProvider, commonAnalyticsInteractorProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // The autocomplete and details repositories share
        // provideGooglePlacesDataSourceProvider, which must already be set by an earlier step.
        bindGoogleAutocompleteRepositoryProvider = SingleCheck.provider((Provider) (googleAutocompleteRepositoryImplProvider = GoogleAutocompleteRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider)));
        deepLinkRepositoryProvider = DeepLinkRepository_Factory.create(appComponentImpl.deepLinkDataSourceProvider);
        bindGoogleDetailsRepositoryProvider = SingleCheck.provider((Provider) (googleDetailsRepositoryImplProvider = GoogleDetailsRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider)));
        getUserAddressesProvider = GetUserAddresses_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindUserInfoRepositoryProvider);
        savedOnTopAbTestProvider = SavedOnTopAbTest_Factory.create((Provider) appComponentImpl.remoteExperimentManagerProvider);
        clearDynamicDeliveryDetailsProvider = ClearDynamicDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider);
        getVagueAddressesFeatureProvider = GetVagueAddressesFeature_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        // setCountryProvider is reused from the sidebar wiring, and getUserAddressesProvider
        // is reused later by the delivery address view model. Both must stay above their
        // consumers.
        addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, bindLocationHistoryRepositoryProvider,
                bindGoogleAutocompleteRepositoryProvider, deepLinkRepositoryProvider,
                bindGoogleDetailsRepositoryProvider, bindGeocodeRepositoryProvider,
                bindOneAppAnalyticsRepositoryProvider, getUserAddressesProvider,
                appComponentImpl.userLocationProvider, bindReverseGeocodeRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, prefillAddressRepositoryProvider, setCountryProvider,
                provideAddressFormatterProvider, savedOnTopAbTestProvider, clearDynamicDeliveryDetailsProvider,
                appComponentImpl.getOrderModeProvider, bindFeatureManagerProvider, getVagueAddressesFeatureProvider,
                appComponentImpl.provideCoroutineContextProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider,
                appComponentImpl.bindClientIdsRepositoryProvider);
        trackOneAppEventBasketViewProvider = TrackOneAppEventBasketView_Factory.create(bindRestaurantRepositoryProvider,
                getBasketDetailsProvider, (Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider,
                bindOneAppAnalyticsRepositoryProvider);
        isBasketDsaFeeTransparencyEnabledProvider = IsBasketDsaFeeTransparencyEnabled_Factory.create(bindFeatureManagerProvider);
        // The basket UI mapper gets both the feature manager and a use case built on it.
        // Creating the use case first is required.
        basketUiMapperProvider = BasketUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                feeUiMapperProvider, bindFeatureManagerProvider, isBasketDsaFeeTransparencyEnabledProvider);
        basketViewModelProvider = BasketViewModel_Factory.create(appComponentImpl.provideCoroutineContextProvider,
                getMenuAndRestaurantProvider, getOrderFlowProvider, appComponentImpl.getOrderModeProvider,
                getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider,
                getMinimumOrderValueDetailsProvider, validateCashCompositionProvider,
                getUnavailableProductsForBasketProvider, getMenuRulesProvider, getCountryProvider,
                getLanguageProvider, trackOneAppEventBasketViewProvider, trackOneAppEventAddToBasketProvider,
                trackAddToBasketProvider, trackReachedMovProvider, AnalyticsOrderModeMapper_Factory.create(),
                basketUiMapperProvider, appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider, bindFeatureManagerProvider);
        forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(appComponentImpl.provideCoroutineContextProvider,
                getCountryProvider, getLanguageProvider);
        setNewsletterSubscriptionProvider = SetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, NewsletterSubscriptionMapper_Factory.create());
        // The registration use case is unscoped; only the repositories it reads are shared.
        registerUserProvider = RegisterUser_Factory.create((Provider) appComponentImpl.userRegistrationRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, UserRegistrationMapper_Factory.create());
        // Reuses getLegalInfoProvider from the sidebar section, so moving this block above
        // line 327 would capture null.
        createAccountViewModelProvider = CreateAccountViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        resendVerificationEmailProvider = ResendVerificationEmail_Factory.create((Provider) appComponentImpl.resendVerificationEmailRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, ResendVerificationEmailMapper_Factory.create());
        verifyAccountViewModelProvider = VerifyAccountViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                resendVerificationEmailProvider, appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        favoriteViewModelProvider = FavoriteViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                (Provider) appComponentImpl.favoriteRepositoryImplProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // All five inbox use cases wrap the same provideOrderHistoryRepositoryProvider, so
        // they act on one message store if that provider is scoped.
        getInboxMessagesProvider = GetInboxMessages_Factory.create(provideOrderHistoryRepositoryProvider);
        markMessageReadProvider = MarkMessageRead_Factory.create(provideOrderHistoryRepositoryProvider);
        deleteMessageProvider = DeleteMessage_Factory.create(provideOrderHistoryRepositoryProvider);
        deleteAllMessagesProvider = DeleteAllMessages_Factory.create(provideOrderHistoryRepositoryProvider);
        markAllMessagesReadProvider = MarkAllMessagesRead_Factory.create(provideOrderHistoryRepositoryProvider);
        inboxViewModelProvider = InboxViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider,
                markAllMessagesReadProvider, InboxHelper_Factory.create(),
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        brazeInboxMessageDetailViewModelProvider = BrazeInboxMessageDetailViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider,
                appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider);
        // Needed before getCheckoutFormDetailsProvider and deliveryAddressViewModelProvider,
        // both of which capture it.
        getDeliveryAddressProvider = GetDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, deliveryAddressMapperProvider);
        // isLoggedInProvider is shared by the delivery address, personal details, checkout
        // form and payment method view models, and must precede all of them.
        isLoggedInProvider = IsLoggedIn_Factory.create((Provider) appComponentImpl.userRepositoryImplProvider);
        userAddressUiMapperProvider = UserAddressUiMapper_Factory.create(provideAddressFormatterProvider);
        getDeliveryNoteProvider = GetDeliveryNote_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
        setDeliveryNoteProvider = SetDeliveryNote_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
        // Must precede the delivery address, personal details, payment selection and payment
        // method view models.
        getPartnerTypeProvider = GetPartnerType_Factory.create(bindRestaurantRepositoryProvider);
        deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getDeliveryAddressProvider, setDeliveryAddressProvider, getUserAddressesProvider,
                isLoggedInProvider, provideAddressFormatterProvider, userAddressUiMapperProvider,
                getDeliveryNoteProvider, setDeliveryNoteProvider, getPartnerTypeProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        personalDetailsViewModelProvider = PersonalDetailsViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getPersonalDetailsProvider, isLoggedInProvider, getPartnerTypeProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        checkoutFormDetailsSnackbarUiMapperProvider = CheckoutFormDetailsSnackbarUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        // getCheckoutFormDetailsProvider is assigned inside this expression and then read by
        // the view model on the next statement. Splitting it out must keep that order.
        hasCheckoutFormDetailsChangedProvider = HasCheckoutFormDetailsChanged_Factory.create(getCheckoutFormDetailsProvider = GetCheckoutFormDetails_Factory.create(getPersonalDetailsProvider,
                getDeliveryAddressProvider, getDeliveryNoteProvider));
        checkoutFormDetailsViewModelProvider = CheckoutFormDetailsViewModel_Factory.create(getLanguageProvider,
                getCountryProvider, isLoggedInProvider, appComponentImpl.getOrderModeProvider,
                updateDeliveryAreaProvider, checkoutFormDetailsSnackbarUiMapperProvider,
                deliveryAreaValidationUiMapperProvider, hasCheckoutFormDetailsChangedProvider,
                getCheckoutFormDetailsProvider, appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.provideCoroutineContextProvider);
        getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, NewsletterSubscriptionMapper_Factory.create());
        // The get and set opt-in use cases wrap the same newsletterOptInRepositoryProvider
        // field. Because that provider is unscoped, each use case may hold its own repository
        // instance.
        getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
        setNewsletterOptInStateProvider = SetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
        newsletterOptInViewModelProvider = NewsletterOptInViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider,
                appComponentImpl.getOrderModeProvider, AnalyticsOrderModeMapper_Factory.create(),
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // The allowance overview repository and its data source are created inline; only the
        // repository is cached through SingleCheck.
        getAllowanceOverviewProvider = GetAllowanceOverview_Factory.create(bindAllowanceRepositoryProvider = SingleCheck.provider((Provider) (allowanceOverviewRepositoryImplProvider = AllowanceOverviewRepositoryImpl_Factory.create(allowanceDataSourceProvider = AllowanceDataSource_Factory.create(appComponentImpl.requestHelperProvider)))),
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, AllowanceOverviewMapper_Factory.create());
        allowanceOverviewViewModelProvider = AllowanceOverviewViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                AllowanceOverviewUiMapper_Factory.create(), getAllowanceOverviewProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // Touches the allowance, voucher and payment repositories, so selecting a method
        // updates all three shared stores.
        setSelectedPaymentMethodProvider = SetSelectedPaymentMethod_Factory.create(bindTakeawayPayAllowanceRepositoryProvider,
                bindVoucherRepositoryProvider, bindPaymentRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider);
        getSelectedSubPaymentMethodProvider = GetSelectedSubPaymentMethod_Factory.create(bindPaymentRepositoryProvider);
        setSelectedSubPaymentMethodProvider = SetSelectedSubPaymentMethod_Factory.create(bindPaymentRepositoryProvider);
        // Shares basketCalculatorProvider with PlaceOrder, so cash options and order placement
        // use the same calculator instance only if that provider is scoped.
        getCashPaymentOptionsProvider = GetCashPaymentOptions_Factory.create(appComponentImpl.bindServerTimeRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider,
                appComponentImpl.bindBasketRepositoryProvider,
                appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                basketCalculatorProvider);
        // The get and set cash option use cases read and write through the same cash
        // composition repository field.
        getSelectedCashPaymentOptionProvider = GetSelectedCashPaymentOption_Factory.create(bindRestaurantRepositoryProvider,
                bindCashCompositionRepositoryProvider);
        setSelectedCashPaymentOptionProvider = SetSelectedCashPaymentOption_Factory.create(bindRestaurantRepositoryProvider,
                bindCashCompositionRepositoryProvider);
        selectAllowanceProvider = SelectAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider,
                appComponentImpl.bindUserInfoRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, bindPaymentRepositoryProvider,
                bindRestaurantRepositoryProvider);
        // Must follow every payment use case above. getRestaurantPaymentMethodsProvider and
        // getRecurringPaymentsStatusProvider are set in earlier steps.
        paymentMethodSelectionViewModelProvider = PaymentMethodSelectionViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getRestaurantPaymentMethodsProvider, getUserAllowanceProvider, getRecurringPaymentsStatusProvider,
                setSelectedPaymentMethodProvider, getSelectedSubPaymentMethodProvider,
                setSelectedSubPaymentMethodProvider, getCashPaymentOptionsProvider,
                getSelectedCashPaymentOptionProvider, setSelectedCashPaymentOptionProvider, selectAllowanceProvider,
                getBasketDetailsProvider,
                com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper_Factory.create(),
                SubPaymentMethodSelectorUiMapper_Factory.create(),
                CashPaymentOptionSelectorUiMapper_Factory.create(), getPartnerTypeProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // The get and set saved recurring payment use cases share
        // bindRecurringPaymentRepositoryProvider, the same field that PlaceOrder and
        // SetCurrentOrder use.
        getSavedRecurringPaymentMethodIdProvider = GetSavedRecurringPaymentMethodId_Factory.create(bindRecurringPaymentRepositoryProvider);
        setSavedRecurringPaymentMethodIdProvider = SetSavedRecurringPaymentMethodId_Factory.create(bindRecurringPaymentRepositoryProvider);
        // Both flag use cases read from the same feature manager as the basket and checkout
        // view models.
        isSodexoChainedEnabledProvider = IsSodexoChainedEnabled_Factory.create(bindFeatureManagerProvider);
        isHideServiceFeeChargeEnabledProvider = IsHideServiceFeeChargeEnabled_Factory.create(bindFeatureManagerProvider);
        // This is the last assignment in the step, so nothing in this method reads
        // paymentMethodViewModelProvider. The mappers created inline here are unscoped.
        paymentMethodViewModelProvider = PaymentMethodViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider,
                appComponentImpl.getOrderModeProvider, getOrderFlowProvider, getBasketDetailsProvider,
                isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider,
                setSavedRecurringPaymentMethodIdProvider, isSodexoChainedEnabledProvider,
                isHideServiceFeeChargeEnabledProvider, getRestaurantPaymentMethodsProvider,
                setSelectedSubPaymentMethodProvider, PaymentMethodCardUiMapper_Factory.create(),
                AllowanceCardUiMapper_Factory.create(), VoucherCardUiMapper_Factory.create(),
                AddVoucherButtonUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(),
                AnalyticsOrderModeMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(),
                getPartnerTypeProvider, appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
    }

    private Provider<AppRatingRepositoryImpl> appRatingRepositoryImplProvider;

    private Provider<AppRatingRepository> bindAppRatingRepositoryProvider;

    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

    private Provider<ValueDataSource<Long>> bindOrderFlowTimeoutDataSourceProvider;

    private Provider<OrderFlowTimeoutRepository> bindOrderFlowTimeoutRepositoryProvider;

    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

    private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

    private Provider<CheckShouldExecuteAppReview> checkShouldExecuteAppReviewProvider;

    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

    private Provider<ClearReorderData> clearReorderDataProvider;

    private Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;

    private Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<FoodWarningUiMapper> foodWarningUiMapperProvider;

    private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

    private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

    private Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider;

    private Provider<GetCountryLogoLastModified> getCountryLogoLastModifiedProvider;

    private Provider<GetCurrentOrder> getCurrentOrderProvider;

    /**
     * Wiring step that takes the testing module only for the restaurant-list resource at the
     * end. Every field read here as an argument must already be set, either earlier in this
     * method or in an earlier initialize step. A factory built from a field that is still null
     * keeps that null and fails only when the object is first requested.
     */
    private void initialize4(final AppTestingModule appTestingModuleParam) {
        // Unscoped factory, so each get() builds a new GetSelectedAllowance. Sharing of state
        // happens only through the repository providers passed in, not through the use case
        // itself.
        getSelectedAllowanceProvider = GetSelectedAllowance_Factory.create(bindRestaurantRepositoryProvider,
                bindTakeawayPayAllowanceRepositoryProvider, appComponentImpl.bindUserInfoRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindDomainCountryRepositoryProvider);
        removeSelectedAllowanceProvider = RemoveSelectedAllowance_Factory.create(bindRestaurantRepositoryProvider,
                bindTakeawayPayAllowanceRepositoryProvider);
        // Built before the allowance, voucher and recurring-payment view models, which all
        // take it as an argument. Moving this assignment below them would hand them a null
        // provider.
        getPaymentMethodProvider = GetPaymentMethod_Factory.create((Provider) appComponentImpl.languageRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, bindPaymentRepositoryProvider);
        setAllowanceReferenceProvider = SetAllowanceReference_Factory.create(bindRestaurantRepositoryProvider,
                bindTakeawayPayAllowanceRepositoryProvider);
        removeAllowanceReferenceProvider = RemoveAllowanceReference_Factory.create(bindRestaurantRepositoryProvider,
                bindTakeawayPayAllowanceRepositoryProvider);
        // Takes getAllowanceReferenceProvider, which this method never assigns. It must
        // therefore be set in an earlier initialize step, or this view model receives null.
        allowanceViewModelProvider = AllowanceViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getSelectedAllowanceProvider, removeSelectedAllowanceProvider, getPaymentMethodProvider,
                getAllowanceReferenceProvider, setAllowanceReferenceProvider, removeAllowanceReferenceProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        addVoucherProvider = AddVoucher_Factory.create(bindVoucherRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider,
                appComponentImpl.bindClientIdsRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider,
                bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
        // Uses appComponentImpl.getOrderModeProvider, the app-level field. The component's own
        // getOrderModeProvider is assigned only much later in this method, so switching to it
        // here would capture null.
        addVoucherViewModelProvider = AddVoucherViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, addVoucherProvider, getPaymentMethodProvider,
                appComponentImpl.getOrderModeProvider, AnalyticsPaymentMethodMapper_Factory.create(),
                AnalyticsOrderModeMapper_Factory.create(), appComponentImpl.provideCoroutineContextProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        getVoucherProvider = GetVoucher_Factory.create(bindRestaurantRepositoryProvider,
                bindVoucherRepositoryProvider);
        removeVoucherProvider = RemoveVoucher_Factory.create(bindVoucherRepositoryProvider);
        voucherDetailsViewModelProvider = VoucherDetailsViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getVoucherProvider, removeVoucherProvider, getBasketDetailsProvider,
                VoucherInformationUiMapper_Factory.create(), appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        deleteSavedPaymentCredentialsProvider = DeleteSavedPaymentCredentials_Factory.create(bindRecurringPaymentRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider,
                appComponentImpl.bindClientIdsRepositoryProvider);
        // Takes setSelectedPaymentMethodProvider, which this method never assigns. The same
        // ordering rule applies: it must already be set by an earlier step.
        recurringPaymentInformationViewModelProvider = RecurringPaymentInformationViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                deleteSavedPaymentCredentialsProvider, setSelectedPaymentMethodProvider,
                RecurringPaymentInformationUiMapper_Factory.create(), getPaymentMethodProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        recurringPaymentAuthenticationViewModelProvider = RecurringPaymentAuthenticationViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getPaymentMethodProvider, RecurringPaymentAuthenticationUiMapper_Factory.create(),
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        getCurrentOrderProvider = GetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
        // SingleCheck caches the first instance and returns it on every later get(), so all
        // order-detail consumers share one remote data source. SingleCheck does not lock, so
        // two threads racing on the first get() may each build one.
        providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory.create(appComponentImpl.requestHelperProvider,
                RefundMapper_Factory.create()));
        // The local variable is the same object as provideOrderDetailLocalDataSourceProvider.
        // It exists only so the next statement can pass it along with the field assignment in
        // one expression.
        Provider provider = provideOrderDetailLocalDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
        // Chained assignment. orderDetailsRepositoryImplProvider stays unscoped, while
        // bindOrderDetailsRepositoryProvider wraps it in SingleCheck. Only consumers of the
        // bind field share one repository; anything calling the impl field directly gets a
        // fresh instance on each get().
        bindOrderDetailsRepositoryProvider = SingleCheck.provider((Provider) (orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory.create(providesOrderDetailsRemoteDataSourceProvider,
                provider)));
        // Must follow the order-details repository assignment above, since it takes
        // bindOrderDetailsRepositoryProvider. Reordering would capture null.
        getOrderDetailsProvider = GetOrderDetails_Factory.create(getBasketDetailsProvider,
                appComponentImpl.bindBasketRepositoryProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, bindCurrentOrdersRepositoryProvider,
                bindDeliveryNoteRepositoryProvider, (Provider) appComponentImpl.dineInOrderDetailsRepositoryImplProvider,
                bindDineInRepositoryProvider, bindOrderDetailsRepositoryProvider,
                (Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, bindRestaurantRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider,
                appComponentImpl.bindServerTimeRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider);
        clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
        // Assigns the reorder repository inline. The get, set and clear reorder use cases
        // below read bindReorderDataRepositoryProvider, so they must stay after this line to
        // share the same cached repository.
        getReorderDataProvider = GetReorderData_Factory.create(bindReorderDataRepositoryProvider = SingleCheck.provider((Provider) (reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory.create(appComponentImpl.bindReorderDataMemoryDataSourceProvider))));
        setReorderDataProvider = SetReorderData_Factory.create(bindReorderDataRepositoryProvider);
        clearReorderDataProvider = ClearReorderData_Factory.create(bindReorderDataRepositoryProvider);
        // Data source and repository are both SingleCheck. The timeout value therefore lives
        // in one place for the whole component and is seen by the completed-order cleanup on
        // the next line.
        bindOrderFlowTimeoutRepositoryProvider = SingleCheck.provider((Provider) (orderFlowTimeoutRepositoryImplProvider = OrderFlowTimeoutRepositoryImpl_Factory.create(bindOrderFlowTimeoutDataSourceProvider = SingleCheck.provider((Provider) OrderFlowTimeoutDataSource_Factory.create()))));
        // Clears many repositories, so every one listed must be assigned before this point,
        // including bindOrderFlowTimeoutRepositoryProvider from the line above.
        clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(appComponentImpl.bindCheckoutFormModeRepositoryProvider,
                appComponentImpl.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                bindLoyaltyPointsRepositoryProvider, checkoutOrderTimeRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
                appComponentImpl.bindBasketRepositoryProvider, bindRecurringPaymentRepositoryProvider,
                bindVoucherRepositoryProvider, bindOrderFlowTimeoutRepositoryProvider);
        getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(bindMenuRulesRepositoryProvider,
                bindOrderDetailsRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider,
                appComponentImpl.bindClientIdsRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider);
        getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.bindBasketRepositoryProvider);
        getLoyaltyBannerContentProvider = GetLoyaltyBannerContent_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                appComponentImpl.bindFeatureToggleManagerProvider);
        // One DomainConstants instance per component, shared by the order-details and receipt
        // mappers.
        domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
        orderDetailsUiMapperProvider = OrderDetailsUiMapper_Factory.create(provideAddressFormatterProvider,
                appComponentImpl.provideTextProvider, domainConstantsProvider, bindFeatureManagerProvider,
                OrderDetailsListItemOrderProvider_Factory.create());
        createAccountDialogAbTestProvider = CreateAccountDialogAbTest_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.remoteExperimentManagerProvider);
        getProductsAvailabilityProvider = GetProductsAvailability_Factory.create((Provider) appComponentImpl.userRepositoryImplProvider,
                appComponentImpl.bindClientIdsRepositoryProvider, bindOrderDetailsRepositoryProvider,
                bindMenuRepositoryProvider, appComponentImpl.bindServerTimeRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider);
        getRestaurantAvailableOrderModesProvider = GetRestaurantAvailableOrderModes_Factory.create(appComponentImpl.bindServerTimeRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, bindRestaurantRepositoryProvider);
        // The app-rating repository is created and cached inline here.
        // bindAppRatingRepositoryProvider is not usable before this statement runs.
        checkShouldExecuteAppReviewProvider = CheckShouldExecuteAppReview_Factory.create(bindAppRatingRepositoryProvider = SingleCheck.provider((Provider) (appRatingRepositoryImplProvider = AppRatingRepositoryImpl_Factory.create(appComponentImpl.appRatingLocalDataSourceProvider))),
                (Provider) appComponentImpl.userRepositoryImplProvider);
        getCountryLogoLastModifiedProvider = GetCountryLogoLastModified_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider);
        isUserReturningCustomerProvider = IsUserReturningCustomer_Factory.create((Provider) appComponentImpl.userRepositoryImplProvider);
        restaurantClosedUiMapperProvider = RestaurantClosedUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        subscribeToFoodTrackerEventsFlowProvider = SubscribeToFoodTrackerEventsFlow_Factory.create(appComponentImpl.bindFoodTrackerEventsRepositoryProvider);
        unsubscribeFromFoodTrackerEventsFlowProvider = UnsubscribeFromFoodTrackerEventsFlow_Factory.create(appComponentImpl.bindFoodTrackerEventsRepositoryProvider);
        // Very wide dependency list. Every provider passed must already be assigned, including
        // fields such as getMenuAndRestaurantProvider and getSelectedLocationProvider that
        // this method never sets. Parameter order must match the factory signature exactly,
        // because many arguments share generic Provider types.
        orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, getCurrentOrderProvider, getOrderDetailsProvider,
                clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider,
                getMenuAndRestaurantProvider, getBasketProvider, getBasketDetailsProvider,
                getSelectedLocationProvider, clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider,
                getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider, getUserAddressesProvider,
                isLoggedInProvider, getLoyaltyBannerContentProvider, consentRequiredUiMapperProvider,
                AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsOrderModeMapper_Factory.create(),
                AnalyticsCoordinatesMapper_Factory.create(), orderDetailsUiMapperProvider,
                getPersonalDetailsProvider, createAccountDialogAbTestProvider, getSelectedOrderTimeProvider,
                getProductsAvailabilityProvider, getRestaurantAvailableOrderModesProvider,
                checkShouldExecuteAppReviewProvider, getCountryLogoLastModifiedProvider,
                isUserReturningCustomerProvider, setSelectedRestaurantProvider, restaurantClosedUiMapperProvider,
                setOrderModeProvider, appComponentImpl.provideTextProvider, clearUserSessionProvider,
                subscribeToFoodTrackerEventsFlowProvider, unsubscribeFromFoodTrackerEventsFlowProvider,
                provideFeatureFlagClientProvider, getFeedbackFormProvider, bindUsabillaHelperProvider,
                appComponentImpl.provideCoroutineContextProvider, (Provider) appComponentImpl.applicationProvider,
                appComponentImpl.providesBrazeWrapperProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(provideAddressFormatterProvider);
        // Cached repository. orderHistoryRepositoryImplProvider remains an unscoped factory,
        // so only the bind field gives shared state.
        bindOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(appComponentImpl.provideCoroutineContextProvider,
                appComponentImpl.requestHelperProvider, orderHistoryDataDomainMapperProvider)));
        // Fully qualified to pick this package's SetCurrentOrder_Factory. The 2 suffix keeps
        // it apart from another setCurrentOrder provider field.
        setCurrentOrderProvider2 = com.telvinor.android.usecase.SetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
        orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, bindOrderHistoryRepositoryProvider,
                setCurrentOrderProvider2, setReorderDataProvider, clearReorderDataProvider,
                HistoryOrderMapper_Factory.create(), AnalyticsOrderModeMapper_Factory.create(),
                getPartnerTypeProvider, appComponentImpl.provideCoroutineContextProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        // Tipping_Factory.create() is called again for the order total below. Each call gives
        // a separate unscoped factory, so the two use cases never share a Tipping instance.
        getTippingOptionsProvider = GetTippingOptions_Factory.create(Tipping_Factory.create(),
                TippingRepository_Factory.create());
        // Tipping payment methods go through the fastly request helper, while the
        // payment-status and place-payment data sources below use the plain request helper.
        bindTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) (tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(appComponentImpl.fastlyRequestHelperProvider))));
        getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
        getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider((Provider) (tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(appComponentImpl.requestHelperProvider)))),
                TippingPaymentStatusMapper_Factory.create());
        // The use case itself is cached with SingleCheck, unlike the other use cases here. Any
        // state it holds persists for the life of this component.
        getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create((Provider) appComponentImpl.languageRepositoryImplProvider,
                bindRestaurantRepositoryProvider, (Provider) appComponentImpl.userRepositoryImplProvider,
                bindOrderDetailsRepositoryProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider));
        getPaymentMethodsProvider = GetPaymentMethods_Factory.create((Provider) appComponentImpl.languageRepositoryImplProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, bindPaymentRepositoryProvider);
        getTippingOrderTotalProvider = GetTippingOrderTotal_Factory.create(Tipping_Factory.create());
        // The place-payment repository is built and cached inline. It must exist before
        // PlaceTipPayment captures it, which the nested assignment guarantees.
        placeTipPaymentProvider = PlaceTipPayment_Factory.create(bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) (placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(appComponentImpl.requestHelperProvider)))),
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider, TippingPlacePaymentMapper_Factory.create(),
                GooglePayJSONMapper_Factory.create());
        tippingUiModelMapperProvider = TippingUiModelMapper_Factory.create(appComponentImpl.provideTextProvider);
        // Depends on every tipping provider assigned just above and on
        // getOrderDetailsProvider. It must stay after all of them.
        tipDriverViewModelProvider = TipDriverViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getTippingOptionsProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider,
                getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getOrderDetailsProvider,
                getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider,
                tippingUiModelMapperProvider, TippingPaymentMethodUiMapper_Factory.create(),
                AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(),
                getPartnerTypeProvider, appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        tipDriverInfoUiModelFactoryProvider = TipDriverInfoUiModelFactory_Factory.create(appComponentImpl.provideTextProvider,
                (Provider) appComponentImpl.applicationProvider);
        tipDriverInfoViewModelProvider = TipDriverInfoViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                tipDriverInfoUiModelFactoryProvider, getPartnerTypeProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        receiptUiModelFactoryProvider = ReceiptUiModelFactory_Factory.create(appComponentImpl.provideTextProvider,
                domainConstantsProvider, bindFeatureManagerProvider);
        receiptViewModelProvider = ReceiptViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider,
                clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider,
                receiptUiModelFactoryProvider, appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        loyaltyModalUiMapperProvider = LoyaltyModalUiMapper_Factory.create((Provider) appComponentImpl.applicationProvider);
        loyaltyViewModelProvider = LoyaltyViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getLoyaltyBannerContentProvider, loyaltyModalUiMapperProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.provideAnalyticsTitleManagerProvider, bindFeatureManagerProvider,
                appComponentImpl.provideCoroutineContextProvider);
        takeawayPayOverviewViewModelProvider = TakeawayPayOverviewViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                getTokenLegacyProvider, (Provider) appComponentImpl.userRepositoryImplProvider,
                TakeawayPayWebViewParamsUiMapper_Factory.create(),
                appComponentImpl.provideAnalyticsTitleManagerProvider,
                appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        countrySelectViewModelProvider = CountrySelectViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                getLanguageProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                (Provider) appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.provideCoroutineContextProvider);
        getProductGroupProvider = GetProductGroup_Factory.create(bindRestaurantRepositoryProvider,
                bindMenuRepositoryProvider, (Provider) appComponentImpl.languageRepositoryImplProvider);
        // The component-level order-mode provider, wired to the shared order-mode repository.
        // Only the product details view model, created after this line, uses it; the earlier
        // add-voucher wiring used the app-level one.
        getOrderModeProvider = com.telvinor.android.domain.ordermode.usecase.GetOrderMode_Factory.create((Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
        // Takes getMenuProvider, which this method never assigns, so it must come from an
        // earlier step.
        getDiscountsForProductSizeProvider = GetDiscountsForProductSize_Factory.create(getMenuProvider,
                appComponentImpl.bindServerTimeRepositoryProvider,
                appComponentImpl.bindDomainCountryRepositoryProvider,
                (Provider) appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
        // The food-warning mapper is shared as an argument by the additions and
        // product-details mappers. It is unscoped, so each of them gets its own instance on
        // get().
        foodWarningUiMapperProvider = FoodWarningUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                bindFeatureManagerProvider);
        additionsUiMapperProvider = AdditionsUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                foodWarningUiMapperProvider, bindFeatureManagerProvider);
        productDetailsUiMapperProvider = ProductDetailsUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                foodWarningUiMapperProvider, appComponentImpl.bindFeatureToggleManagerProvider,
                bindFeatureManagerProvider);
        groceryItemDetailsUiModelMapperProvider = GroceryItemDetailsUiModelMapper_Factory.create(appComponentImpl.provideTextProvider);
        productWarningUiMapperProvider = ProductWarningUiMapper_Factory.create(appComponentImpl.provideTextProvider);
        // Requires the product-group, order-mode, discount and mapper providers assigned
        // above. Argument order must match the factory signature.
        productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(getProductGroupProvider,
                getMenuProvider, getOrderModeProvider, getCountryProvider, getLanguageProvider,
                getDiscountsForProductSizeProvider, getSelectedRestaurantProvider, calculateProductPriceProvider,
                addProductToBasketProvider, additionsUiMapperProvider, productDetailsUiMapperProvider,
                ProductDetailsCtaTextUiMapper_Factory.create(), addProductToBasketResultUiMapperProvider,
                groceryItemDetailsUiModelMapperProvider, productWarningUiMapperProvider,
                getAdditivesAllergensProvider, getServerTimeProvider, getMenuRulesProvider,
                appComponentImpl.bindTrackingManagerProvider, getBaseCustomerServiceUrlProvider,
                DsaReportUrlMapper_Factory.create(), appComponentImpl.provideCoroutineContextProvider);
        getFeedbackViewModelProvider = GetFeedbackViewModel_Factory.create(bindUsabillaHelperProvider,
                getFeedbackFormProvider, getLanguageProvider, appComponentImpl.bindTrackingManagerProvider,
                appComponentImpl.provideCoroutineContextProvider);
        getBrazeRestaurantListEnabledProvider = GetBrazeRestaurantListEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
        brazeBannerViewModelProvider = BrazeBannerViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider,
                appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider,
                getBrazeRestaurantListEnabledProvider);
        brazeModalViewModelProvider = BrazeModalViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider,
                appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider);
        // Mixes the app-level order-mode provider with component-level menu and restaurant
        // providers. The ones not assigned in this method must already be set.
        dsaFeeBottomSheetViewModelProvider = DsaFeeBottomSheetViewModel_Factory.create(appComponentImpl.provideCoroutineContextProvider,
                getCountryProvider, getDeliveryDetailsProvider, getLanguageProvider,
                appComponentImpl.getOrderModeProvider, getRestaurantProvider, getMenuProvider,
                feesInfoUiMapperProvider, isBasketDsaFeeTransparencyEnabledProvider);
        // The only use of the testing module parameter. The result is cached once per
        // component.
        provideRestaurantListResourceProvider = SingleCheck.provider(AppTestingModule_ProvideRestaurantListResourceFactory.create(appTestingModuleParam));
    }

    /**
     * The overload Java picks depends on the static type at the call site. Passing a subclass
     * reference typed as a supertype selects that supertype's overload and fills only its fields.
     */
    @Override
    public void inject(Splash splash) {
      injectSplash(splash);
    }

    @Override
    public void inject(RestaurantListActivity restaurantListActivity) {
      injectRestaurantListActivity(restaurantListActivity);
    }

    @Override
    public void inject(RestaurantListContent restaurantListContent) {
      injectRestaurantListContent(restaurantListContent);
    }

    @Override
    public void inject(AddressSearchFragment addressSearchFragment) {
      injectAddressSearchFragment(addressSearchFragment);
    }

    @Override
    public void inject(MenuCardSearchFragment menuCardSearchFragment) {
      injectMenuCardSearchFragment(menuCardSearchFragment);
    }

    @Override
    public void inject(RestaurantFilterFragment restaurantFilterFragment) {
      injectRestaurantFilterFragment(restaurantFilterFragment);
    }

    @Override
    public void inject(RestaurantBottomSheetFragment restaurantBottomSheetFragment) {
      injectRestaurantBottomSheetFragment(restaurantBottomSheetFragment);
    }

    @Override
    public void inject(BasketActivity basketActivity) {
      injectBasketActivity(basketActivity);
    }

    @Override
    public void inject(NoteActivity noteActivity) {
      injectNoteActivity(noteActivity);
    }

    @Override
    public void inject(SwitchOrderModeActivity switchOrderModeActivity) {
      injectSwitchOrderModeActivity(switchOrderModeActivity);
    }

    @Override
    public void inject(RestaurantDiscountsFragment restaurantDiscountsFragment) {
      injectRestaurantDiscountsFragment(restaurantDiscountsFragment);
    }

    @Override
    public void inject(RestaurantInfoFragment restaurantInfoFragment) {
      injectRestaurantInfoFragment(restaurantInfoFragment);
    }

    @Override
    public void inject(CheckoutOverviewFragment checkoutOverviewFragment) {
      injectCheckoutOverviewFragment(checkoutOverviewFragment);
    }

    @Override
    public void inject(FavoriteActivity favoriteActivity) {
      injectFavoriteActivity(favoriteActivity);
    }

    @Override
    public void inject(RedesignedSidebar sidebar) {
      injectRedesignedSidebar(sidebar);
    }

    @Override
    public void inject(MenuCardContent content) {
      injectMenuCardContent(content);
    }

    @Override
    public void inject(MenuCardActivity activity) {
      injectMenuCardActivity(activity);
    }

    @Override
    public void inject(ContactFormActivity activity) {
      injectContactFormActivity(activity);
    }

    @Override
    public void inject(RestaurantReviewsFragment fragment) {
      injectRestaurantReviewsFragment(fragment);
    }

    @Override
    public void inject(CountrySelectDialog dialog) {
      injectCountrySelectDialog(dialog);
    }

    @Override
    public void inject(LegacyTools tools) {
      injectLegacyTools(tools);
    }

    @Override
    public void inject(InboxMessageListFragment fragment) {
      injectInboxMessageListFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      injectCreateAccountActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(VerifyAccountActivity activity) {
      injectVerifyAccountActivity(activity);
    }

    @Override
    public void inject(ReservePaymentActivity activity) {
      injectReservePaymentActivity(activity);
    }

    @Override
    public void inject(FinishPaymentActivity activity) {
      injectFinishPaymentActivity(activity);
    }

    @Override
    public void inject(TakeawayPayWebViewActivity activity) {
      injectTakeawayPayWebViewActivity(activity);
    }

    @Override
    public void inject(InboxMessageDetailFragment fragment) {
      injectInboxMessageDetailFragment(fragment);
    }

    @Override
    public void inject(XMLRequestHelper requestHelper) {
      injectXMLRequestHelper(requestHelper);
    }

    @Override
    public void inject(CuisinePopupListFragment cuisinePopupListFragment) {
      injectCuisinePopupListFragment(cuisinePopupListFragment);
    }

    @Override
    public void inject(AdditivesAllergensFragmentImpl fragment) {
      injectAdditivesAllergensFragmentImpl(fragment);
    }

    @Override
    public void inject(DeliveryAddressFragmentImpl deliveryAddressFragmentImpl) {
      injectDeliveryAddressFragmentImpl(deliveryAddressFragmentImpl);
    }

    @Override
    public void inject(PersonalDetailsFragmentImpl personalDetailsFragmentImpl) {
      injectPersonalDetailsFragmentImpl(personalDetailsFragmentImpl);
    }

    @Override
    public void inject(CheckoutFormDetailsFragmentImpl checkoutFormDetailsFragmentImpl) {
      injectCheckoutFormDetailsFragmentImpl(checkoutFormDetailsFragmentImpl);
    }

    @Override
    public void inject(NewsletterOptInFragmentImpl newsletterOptInFragmentImpl) {
      injectNewsletterOptInFragmentImpl(newsletterOptInFragmentImpl);
    }

    @Override
    public void inject(PaymentMethodSelectionFragmentImpl paymentMethodSelectionFragment) {
      injectPaymentMethodSelectionFragmentImpl(paymentMethodSelectionFragment);
    }

    @Override
    public void inject(PaymentMethodFragmentImpl paymentMethodFragment) {
      injectPaymentMethodFragmentImpl(paymentMethodFragment);
    }

    @Override
    public void inject(AllowanceFragmentImpl takeawayPayAllowanceFragment) {
      injectAllowanceFragmentImpl(takeawayPayAllowanceFragment);
    }

    @Override
    public void inject(CheckoutCtaFragmentImpl checkoutCtaFragment) {
      injectCheckoutCtaFragmentImpl(checkoutCtaFragment);
    }

    @Override
    public void inject(AddVoucherFragmentImpl addVoucherFragment) {
      injectAddVoucherFragmentImpl(addVoucherFragment);
    }

    @Override
    public void inject(VoucherDetailsFragmentImpl voucherInformationFragment) {
      injectVoucherDetailsFragmentImpl(voucherInformationFragment);
    }

    @Override
    public void inject(RecurringPaymentInformationFragmentImpl recurringPaymentInformationFragment) {
      injectRecurringPaymentInformationFragmentImpl(recurringPaymentInformationFragment);
    }

    @Override
    public void inject(AllowanceOverviewActivity activity) {
      injectAllowanceOverviewActivity(activity);
    }

    @Override
    public void inject(RecurringPaymentAuthenticationFragmentImpl recurringPaymentAuthenticationFragmentImpl) {
      injectRecurringPaymentAuthenticationFragmentImpl(recurringPaymentAuthenticationFragmentImpl);
    }

    @Override
    public void inject(OrderHistoryActivityImpl activity) {
      injectOrderHistoryActivityImpl(activity);
    }

    @Override
    public void inject(OrderDetailsActivityImpl activity) {
      injectOrderDetailsActivityImpl(activity);
    }

    @Override
    public void inject(TipDriverInfoFragmentImpl tipDriverInfoFragment) {
      injectTipDriverInfoFragmentImpl(tipDriverInfoFragment);
    }

    @Override
    public void inject(ProductDetailsFragmentImpl productDetailsFragment) {
      injectProductDetailsFragmentImpl(productDetailsFragment);
    }

    @Override
    public void inject(TipPaymentSelectionFragmentImpl tipPaymentSelectionFragment) {
      injectTipPaymentSelectionFragmentImpl(tipPaymentSelectionFragment);
    }

    @Override
    public void inject(ReceiptFragmentImpl receiptFragment) {
      injectReceiptFragmentImpl(receiptFragment);
    }

    @Override
    public void inject(LoyaltyFragmentImpl loyaltyFragment) {
      injectLoyaltyFragmentImpl(loyaltyFragment);
    }

    @Override
    public void inject(StampCardsOverviewActivity stampCardsOverviewActivity) {
      injectStampCardsOverviewActivity(stampCardsOverviewActivity);
    }

    @Override
    public void inject(MenuCategoriesOverview menuCategoriesOverview) {
      injectMenuCategoriesOverview(menuCategoriesOverview);
    }

    @Override
    public void inject(AddressNumberFragment addressNumberFragment) {
      injectAddressNumberFragment(addressNumberFragment);
    }

    @Override
    public void inject(GetFeedbackActivityImpl activity) {
      injectGetFeedbackActivityImpl(activity);
    }

    @Override
    public void inject(BrazeInboxMessageDetailFragment brazeInboxMessageDetailFragment) {
      injectBrazeInboxMessageDetailFragment(brazeInboxMessageDetailFragment);
    }

    @Override
    public void inject(DsaFeeBottomSheet dsaFeeBottomSheet) {
      injectDsaFeeBottomSheet(dsaFeeBottomSheet);
    }

    @Override
    public void inject(DsaFeeFragment dsaFeeFragment) {
      injectDsaFeeFragment(dsaFeeFragment);
    }

    /**
     * Fills only the BaseActivity fields plus the three Splash-specific ones. Splash gets none of
     * the TakeawayActivity members that RestaurantListActivity receives below.
     */
    private Splash injectSplash(Splash instance) {
      // The casts narrow what the parent's providers return to the exact field types. A binding
      // that produced another type would fail here with ClassCastException at injection time, not
      // at startup.
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // setCurrentOrder(), getDeprecationAction() and similar helpers are called once per
      // injection. Each screen gets whatever those factory methods build on that call, rather than
      // one value cached in this component.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      // Uses this component's own provider, not one on appComponentImpl, so analytics for these
      // screens follow the order-flow binding.
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      // Splash-level fields are set after the base-class ones. A field that both layers set would
      // end up with the Splash value, since the later write wins.
      Splash_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      Splash_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      Splash_MembersInjector.injectBrazeWrapper(instance, (BrazeWrapper) appComponentImpl.providesBrazeWrapperProvider.get());
      // Returns the same object it was given, already filled in. Callers of the public inject
      // ignore the result.
      return instance;
    }

    /**
     * Injection runs from the most general class to the most specific: BaseActivity, then
     * TakeawayActivity, then RestaurantListActivity. Keep new members in the layer that declares
     * them so this order still holds.
     */
    private RestaurantListActivity injectRestaurantListActivity(RestaurantListActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      // These TakeawayActivity members are only filled for types routed through a method that
      // calls them. A TakeawayActivity subclass added to the component needs the same block, or
      // these fields stay null.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A new AnalyticsOrderModeMapper is built on every injection, so two activities never share
      // one mapper instance.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      // Reads the same provider as the injectUserRepository call in the base-class block. Both
      // fields point to one object only if that provider returns a shared instance.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      // favoriteRepositoryImpl() and trackingRestaurantRepository() are methods on the parent, not
      // providers. They run on each injection, and any reuse depends on how they are written
      // there.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryImpl());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      // Gets its own viewModelInjectionFactory() result, separate from any factory built for
      // another screen's injection.
      RestaurantListActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
      RestaurantListActivity_MembersInjector.injectTrackingRestaurantRepository(instance, appComponentImpl.trackingRestaurantRepository());
      RestaurantListActivity_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      RestaurantListActivity_MembersInjector.injectSetSelectedLocation(instance, setSelectedLocation());
      // Splash and RestaurantListActivity each call deepLinkRepository() on their own. Any
      // deep-link state shared between them comes from what that method returns, not from this
      // code.
      RestaurantListActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      // The idling resource is set last, after every other dependency has been filled in.
      RestaurantListActivity_MembersInjector.injectRestartIdlingResource(instance, provideRestaurantListResourceProvider.get());
      return instance;
    }

    /**
     * Members declared on TakeawayContent are filled before those declared on
     * RestaurantListContent. Code running in the subclass setters can then rely on the base fields
     * being present.
     */
    private RestaurantListContent injectRestaurantListContent(
        RestaurantListContent instance) {
      // Each cast assumes the app-level provider yields this type. If the binding behind the
      // provider is changed to another type, the failure is a ClassCastException at injection
      // time, not a compile error.
      TakeawayContent_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get());
      TakeawayContent_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      TakeawayContent_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      TakeawayContent_MembersInjector.injectGetRoute(instance, getRoute());
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // The feature toggle repository is fetched a second time for the subclass's own field. If
      // the binding is unscoped, this field and the base-class field can hold different instances.
      RestaurantListContent_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get());
      // viewModelInjectionFactory() is called separately for each field that needs it. Nothing
      // here makes two screens, or the two factory fields above, share one factory object.
      RestaurantListContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      RestaurantListContent_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantListContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // The mappers created with new below belong to this one injected screen. State kept in them
      // is never shared with other screens.
      RestaurantListContent_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      RestaurantListContent_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      RestaurantListContent_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      // A fresh UserFlagsRepositoryImpl is built for every injection instead of coming from a
      // provider. Any state it keeps lasts only as long as this content.
      RestaurantListContent_MembersInjector.injectUserFlagRepository(instance, new UserFlagsRepositoryImpl());
      RestaurantListContent_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      RestaurantListContent_MembersInjector.injectUiOrderModeMapper(instance, new UiOrderModeMapper());
      return instance;
    }

    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MenuCardSearchFragment injectMenuCardSearchFragment(MenuCardSearchFragment instance) {
      MenuCardSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenuCardSearchFragment_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      MenuCardSearchFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      // The dataset is read directly from the field rather than through a provider. The fragment
      // receives whatever reference the field holds at injection time, including null if it has
      // not been set yet. A later reassignment of the field is not seen by the fragment.
      MenuCardSearchFragment_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      MenuCardSearchFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      MenuCardSearchFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // This FeatureManager comes from the provider owned by this component, not from
      // appComponentImpl. Its sharing therefore follows this component's scope.
      MenuCardSearchFragment_MembersInjector.injectFeatureManager(instance, bindFeatureManagerProvider.get());
      // A new food warning mapper is obtained per injection through this component's helper
      // method.
      MenuCardSearchFragment_MembersInjector.injectFoodWarningUiMapper(instance, foodWarningUiMapper());
      MenuCardSearchFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    private RestaurantFilterFragment injectRestaurantFilterFragment(
        RestaurantFilterFragment instance) {
      RestaurantFilterFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantFilterFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      RestaurantFilterFragment_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      RestaurantFilterFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // As with the menu search fragment, this captures the current dataset reference once.
      RestaurantFilterFragment_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      return instance;
    }

    private RestaurantBottomSheetFragment injectRestaurantBottomSheetFragment(
        RestaurantBottomSheetFragment instance) {
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      // Captures the current dataset reference once, at injection time.
      RestaurantBottomSheetFragment_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      return instance;
    }

    /**
     * The BaseActivity members are injected first and in the same order as for every other
     * activity here. When a base field is added, it has to be added to each activity's inject
     * method.
     */
    private BasketActivity injectBasketActivity(BasketActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // The result of setCurrentOrder() is resolved once per activity instance and kept for that
      // activity's lifetime.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      // This analytics repository comes from this component's provider, not from the app
      // component.
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      BasketActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      BasketActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      BasketActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      BasketActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      BasketActivity_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      // The order mode mapper is created new for this activity and not shared with the fragments
      // that also build one.
      BasketActivity_MembersInjector.injectAnalyticsOrderModeMapper(instance, new AnalyticsOrderModeMapper());
      BasketActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * NoteActivity gets only the BaseActivity members. Any field declared on NoteActivity itself
     * stays unset by this method.
     */
    private NoteActivity injectNoteActivity(NoteActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      return instance;
    }

    /**
     * Like NoteActivity, only the base members are injected here.
     */
    private SwitchOrderModeActivity injectSwitchOrderModeActivity(SwitchOrderModeActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      return instance;
    }

    private RestaurantDiscountsFragment injectRestaurantDiscountsFragment(
        RestaurantDiscountsFragment instance) {
      RestaurantDiscountsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Both feature checks are evaluated once, when the fragment is injected. If a flag changes
     * later, an already injected fragment keeps the earlier value until it is injected again.
     */
    private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
      // This is injected before the view model factory. Only the order of the setter calls depends
      // on this, not the values passed.
      RestaurantInfoFragment_MembersInjector.injectIsMenuDsaFeeTransparencyEnabled(instance, isMenuDsaFeeTransparencyEnabled());
      RestaurantInfoFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantInfoFragment_MembersInjector.injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabled());
      RestaurantInfoFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    private CheckoutOverviewFragment injectCheckoutOverviewFragment(
        CheckoutOverviewFragment instance) {
      CheckoutOverviewFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      CheckoutOverviewFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      // This is the only screen here that takes the dine-in order details repository.
      CheckoutOverviewFragment_MembersInjector.injectDineInOrderDetailsRepository(instance, (DineInOrderDetailsRepository) appComponentImpl.dineInOrderDetailsRepositoryImplProvider.get());
      // Both analytics mappers are new per injection.
      CheckoutOverviewFragment_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      CheckoutOverviewFragment_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      CheckoutOverviewFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * FavoriteActivity is filled through its own injector only. None of the BaseActivity members
     * are set by this method.
     */
    private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
      FavoriteActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      FavoriteActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      FavoriteActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      FavoriteActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      FavoriteActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      return instance;
    }

    /**
     * The sidebar takes the menu repository from this component's provider and everything else
     * from the app component. Swapping the source would change whether the sidebar shares the menu
     * repository with other order-flow screens.
     */
    private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
      RedesignedSidebar_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RedesignedSidebar_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      RedesignedSidebar_MembersInjector.injectMenuRepository(instance, bindMenuRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      RedesignedSidebar_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      RedesignedSidebar_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      // Each call to getSelectedLocation() produces the value for this sidebar alone. The
      // restaurant list content gets its own through a separate call.
      RedesignedSidebar_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      RedesignedSidebar_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // getTokenLegacy() is resolved once per sidebar instance at injection time.
      RedesignedSidebar_MembersInjector.injectGetTokenLegacy(instance, getTokenLegacy());
      RedesignedSidebar_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * Fills fields from the top of the type hierarchy down: TakeawayContent, then BaseMenuContent,
     * then MenuCardContent. Keep that order when adding fields, so a subclass field set here is
     * never overwritten by a later base-class call. Returns the same instance it was given.
     */
    private MenuCardContent injectMenuCardContent(MenuCardContent instance) {
      TakeawayContent_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get());
      TakeawayContent_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      TakeawayContent_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      TakeawayContent_MembersInjector.injectGetRoute(instance, getRoute());
      // viewModelInjectionFactory() runs once here and again for injectFactory below. The two
      // fields hold separate call results; whether they share one object depends on that method.
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      BaseMenuContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      BaseMenuContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      BaseMenuContent_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      BaseMenuContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // Reads this component's provider, not the parent's; see the field note on
      // bindFeatureManagerProvider.
      BaseMenuContent_MembersInjector.injectFeatureManager(instance, bindFeatureManagerProvider.get());
      MenuCardContent_MembersInjector.injectFoodWarningUiMapper(instance, foodWarningUiMapper());
      MenuCardContent_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * Base-class fields first (BaseActivity, then TakeawayActivity, then MenuCardActivity). Each
     * get() runs at injection time, so values reflect the providers' state at that moment, not a
     * later one.
     */
    private MenuCardActivity injectMenuCardActivity(MenuCardActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // setCurrentOrder(), getDeprecationAction(), reloadInbox() and logout() are invoked once per
      // injection. Each activity receives the result of its own call.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A fresh AnalyticsOrderModeMapper for every injected activity; instances are never shared
      // between screens.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      // Same provider as injectUserRepository above, read a second time; both fields get whatever
      // that provider returns on each call.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      // A method call on the parent rather than a provider get(), so each injection gets that
      // method's return value.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryImpl());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      MenuCardActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenuCardActivity_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      MenuCardActivity_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponentImpl.bindBasketRepositoryProvider.get());
      MenuCardActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then the ContactFormActivity fields; the method returns the same
     * instance it was given.
     */
    private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      ContactFormActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      ContactFormActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      ContactFormActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      ContactFormActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A plain field read, not a provider. The activity keeps the value dataset held at injection
      // time, and null if it was null then.
      ContactFormActivity_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      // New mapper per injection, as in injectMenuCardActivity.
      ContactFormActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      return instance;
    }

    /**
     * Only the reviews fragment's own fields are set here. The feature manager comes from this
     * component's provider, so that provider must be assigned first.
     */
    private RestaurantReviewsFragment injectRestaurantReviewsFragment(RestaurantReviewsFragment instance) {
      RestaurantReviewsFragment_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      RestaurantReviewsFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      RestaurantReviewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      RestaurantReviewsFragment_MembersInjector.injectFeatureManager(instance, bindFeatureManagerProvider.get());
      RestaurantReviewsFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * Only the view-model factory is needed. Each injection gets the result of a separate
     * viewModelInjectionFactory() call.
     */
    private CountrySelectDialog injectCountrySelectDialog(CountrySelectDialog instance) {
      CountrySelectDialog_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Sets LegacyTools fields from the parent's providers; logout() runs once per injection.
     */
    private LegacyTools injectLegacyTools(LegacyTools instance) {
      LegacyTools_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      LegacyTools_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      LegacyTools_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      LegacyTools_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LegacyTools_MembersInjector.injectLogout(instance, logout());
      return instance;
    }

    /**
     * Only the view-model factory is set; the result comes from a separate factory call.
     */
    private InboxMessageListFragment injectInboxMessageListFragment(InboxMessageListFragment instance) {
      InboxMessageListFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Sets only ForgotPasswordActivity's own three fields, in this order.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      ForgotPasswordActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      ForgotPasswordActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then CreateAccountActivity fields. The login-type mapper is
     * created new for every injection.
     */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      CreateAccountActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      CreateAccountActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponentImpl.provideLeanplumHelperProvider.get());
      CreateAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // Each activity owns its AnalyticsLoginTypeMapper; nothing else holds a reference to it.
      CreateAccountActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      CreateAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      CreateAccountActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then LoginActivity fields. Requires both of this component's
     * providers to be assigned beforehand.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponentImpl.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper per injection, as in injectCreateAccountActivity.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    /**
     * BaseActivity fields first, then VerifyAccountActivity fields; the method returns the same
     * instance it was given.
     */
    private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance,
          getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance,
          bindOneAppAnalyticsRepositoryProvider.get());
      VerifyAccountActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      VerifyAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      VerifyAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Fills FinishPaymentActivity in three layers: BaseActivity members, then TakeawayActivity
     * members, then its own. The layers follow the class hierarchy, and a field set by a later
     * layer is never overwritten by an earlier one.
     */
    private FinishPaymentActivity injectFinishPaymentActivity(
        FinishPaymentActivity instance) {
      // The casts narrow raw provider results from the parent component to the declared field
      // types. If a parent binding changes type, the failure shows up here as a ClassCastException
      // at runtime, not at compile time.
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      // Uses the config-package LanguageRepository, which is a different type from the domain
      // LanguageRepository imported at the top. Keep the fully qualified name so the wrong
      // interface is not picked up.
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      // setCurrentOrder(), getDeprecationAction(), reloadInbox() and logout() are invoked fresh on
      // every injection, so each activity instance receives its own result from these calls.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A new mapper is built per activity instead of being shared. The same applies to
      // AnalyticsPaymentMethodMapper and AnalyticsSearchQueryMapper further down.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      // Gets the same user repository provider a second time for a separate field. Whether both
      // fields end up holding one object depends on how the parent scopes
      // userRepositoryImplProvider.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      // Called as a method on the parent rather than through a provider, so a new favorites
      // repository may be built on each injection.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryImpl());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      FinishPaymentActivity_MembersInjector.injectRestaurantRepository(instance, bindRestaurantRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      // The TakeawayActivity step already set an analytics title manager. This line sets the
      // subclass field from the same provider, so both layers use one source.
      FinishPaymentActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      FinishPaymentActivity_MembersInjector.injectPaymentRepository(instance, bindPaymentRepositoryProvider.get());
      // Sets the tracking manager again at the subclass level, from the same provider the
      // TakeawayActivity step used.
      FinishPaymentActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * Follows the same three-layer order as injectFinishPaymentActivity. The only difference is
     * the final ReservePaymentActivity step, which needs tracking and a payment method mapper but
     * none of the order-flow repositories.
     */
    private ReservePaymentActivity injectReservePaymentActivity(
        ReservePaymentActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponentImpl.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationAction());
      BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, bindOneAppAnalyticsRepositoryProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsOrderModeMapper());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (UserRepository) appComponentImpl.userRepositoryImplProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryImpl());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      ReservePaymentActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      ReservePaymentActivity_MembersInjector.injectPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      return instance;
    }

    /**
     * This activity does not extend the BaseActivity chain, so it gets only a view-model factory,
     * the config LanguageRepository and tracking.
     */
    private TakeawayPayWebViewActivity injectTakeawayPayWebViewActivity(
        TakeawayPayWebViewActivity instance) {
      // viewModelInjectionFactory() is called again for every target, so each screen gets the
      // factory result from its own call.
      TakeawayPayWebViewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      TakeawayPayWebViewActivity_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      TakeawayPayWebViewActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      return instance;
    }

    private InboxMessageDetailFragment injectInboxMessageDetailFragment(
        InboxMessageDetailFragment instance) {
      InboxMessageDetailFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      InboxMessageDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * A non-UI helper injected the same way. Here the domain LanguageRepository import is used,
     * unlike the activities, which use the config-package type. Both are read from the same
     * languageRepositoryImplProvider, so that provider's result must be castable to both
     * interfaces.
     */
    private XMLRequestHelper injectXMLRequestHelper(XMLRequestHelper instance) {
      XMLRequestHelper_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      XMLRequestHelper_MembersInjector.injectLanguageRepository(instance, (LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      return instance;
    }

    private CuisinePopupListFragment injectCuisinePopupListFragment(
        CuisinePopupListFragment instance) {
      CuisinePopupListFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      CuisinePopupListFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      return instance;
    }

    /**
     * The base-class step runs first, then the Impl step. isDsaContentReportEnabled() is evaluated
     * at injection time, so a change after that point does not reach an instance that already
     * exists.
     */
    private AdditivesAllergensFragmentImpl injectAdditivesAllergensFragmentImpl(
        AdditivesAllergensFragmentImpl instance) {
      // The flag comes from the parent fragment's injector, while the factory comes from the
      // Impl's own injector.
      AdditivesAllergensFragment_MembersInjector.injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabled());
      AdditivesAllergensFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DeliveryAddressFragmentImpl injectDeliveryAddressFragmentImpl(
        DeliveryAddressFragmentImpl instance) {
      DeliveryAddressFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PersonalDetailsFragmentImpl injectPersonalDetailsFragmentImpl(
        PersonalDetailsFragmentImpl instance) {
      PersonalDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The factory is injected through CheckoutFormDetailsFragment_MembersInjector, the base-type
     * injector, because the Impl declares no injectable fields of its own. CheckoutCtaFragmentImpl
     * further down follows the same pattern.
     */
    private CheckoutFormDetailsFragmentImpl injectCheckoutFormDetailsFragmentImpl(
        CheckoutFormDetailsFragmentImpl instance) {
      CheckoutFormDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private NewsletterOptInFragmentImpl injectNewsletterOptInFragmentImpl(
        NewsletterOptInFragmentImpl instance) {
      NewsletterOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PaymentMethodSelectionFragmentImpl injectPaymentMethodSelectionFragmentImpl(
        PaymentMethodSelectionFragmentImpl instance) {
      PaymentMethodSelectionFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PaymentMethodFragmentImpl injectPaymentMethodFragmentImpl(
        PaymentMethodFragmentImpl instance) {
      PaymentMethodFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceFragmentImpl injectAllowanceFragmentImpl(AllowanceFragmentImpl instance) {
      AllowanceFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private CheckoutCtaFragmentImpl injectCheckoutCtaFragmentImpl(
        CheckoutCtaFragmentImpl instance) {
      CheckoutCtaFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AddVoucherFragmentImpl injectAddVoucherFragmentImpl(AddVoucherFragmentImpl instance) {
      AddVoucherFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private VoucherDetailsFragmentImpl injectVoucherDetailsFragmentImpl(
        VoucherDetailsFragmentImpl instance) {
      VoucherDetailsFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private RecurringPaymentInformationFragmentImpl injectRecurringPaymentInformationFragmentImpl(
        RecurringPaymentInformationFragmentImpl instance) {
      RecurringPaymentInformationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceOverviewActivity injectAllowanceOverviewActivity(
        AllowanceOverviewActivity instance) {
      AllowanceOverviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      AllowanceOverviewActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      AllowanceOverviewActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private RecurringPaymentAuthenticationFragmentImpl injectRecurringPaymentAuthenticationFragmentImpl(
        RecurringPaymentAuthenticationFragmentImpl instance) {
      RecurringPaymentAuthenticationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The text provider goes in through the base OrderHistoryActivity injector first, then the
     * Impl fields. The dataset is a plain field read from the parent, not a provider, so every
     * order-history and order-details screen receives that same reference.
     */
    private OrderHistoryActivityImpl injectOrderHistoryActivityImpl(
        OrderHistoryActivityImpl instance) {
      OrderHistoryActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      OrderHistoryActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // This is the same appComponentImpl.dataset object that injectOrderDetailsActivityImpl
      // passes in, so the two screens share it.
      OrderHistoryActivityImpl_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      OrderHistoryActivityImpl_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      return instance;
    }

    /**
     * Follows the order-history pattern: the base text provider first, then the Impl fields,
     * including the shared dataset and the notification helper.
     */
    private OrderDetailsActivityImpl injectOrderDetailsActivityImpl(
        OrderDetailsActivityImpl instance) {
      OrderDetailsActivity_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      OrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      OrderDetailsActivityImpl_MembersInjector.injectDataset(instance, appComponentImpl.dataset);
      OrderDetailsActivityImpl_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponentImpl.provideNotificationHelperProvider.get());
      OrderDetailsActivityImpl_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      return instance;
    }

    private TipDriverInfoFragmentImpl injectTipDriverInfoFragmentImpl(
        TipDriverInfoFragmentImpl instance) {
      TipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    @Override
    public void inject(FinishPaymentDialog v) {
    }

    private ProductDetailsFragmentImpl injectProductDetailsFragmentImpl(
        ProductDetailsFragmentImpl instance) {
      // Members declared on the parent fragment type are injected first, then those of the
      // concrete class, matching the order in which the class hierarchy declares them.
      ProductDetailsFragment_MembersInjector.injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabled());
      // The text provider comes from the parent, so every screen injected through this
      // subcomponent sees the same instance the parent provides.
      ProductDetailsFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      ProductDetailsFragmentImpl_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      ProductDetailsFragmentImpl_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      // A fresh factory is requested for each injected screen, so factories are not shared between
      // instances.
      ProductDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private TipPaymentSelectionFragmentImpl injectTipPaymentSelectionFragmentImpl(
        TipPaymentSelectionFragmentImpl instance) {
      TipPaymentSelectionFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ReceiptFragmentImpl injectReceiptFragmentImpl(ReceiptFragmentImpl instance) {
      ReceiptFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LoyaltyFragmentImpl injectLoyaltyFragmentImpl(LoyaltyFragmentImpl instance) {
      LoyaltyFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private StampCardsOverviewActivity injectStampCardsOverviewActivity(
        StampCardsOverviewActivity instance) {
      // The casts narrow the parent providers' results to the exact types the injectors expect; a
      // binding of another type would throw ClassCastException here at injection time.
      StampCardsOverviewActivity_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponentImpl.bindSelectedLocationRepositoryProvider.get());
      StampCardsOverviewActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      StampCardsOverviewActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponentImpl.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private MenuCategoriesOverview injectMenuCategoriesOverview(
        MenuCategoriesOverview instance) {
      // TakeawayContent members are set before BaseMenuContent members; the menu screen inherits
      // both, and its own base class fields come last.
      TakeawayContent_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get());
      TakeawayContent_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get());
      // Fully qualified because this language repository type is distinct from the domain
      // repositories imported at the top.
      TakeawayContent_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponentImpl.languageRepositoryImplProvider.get());
      // Use cases are built per injection by this subcomponent rather than taken from a parent
      // provider.
      TakeawayContent_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocation());
      TakeawayContent_MembersInjector.injectGetRoute(instance, getRoute());
      // The same screen receives a view model factory twice, once under each base class's field,
      // and each call produces its own factory.
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      BaseMenuContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      BaseMenuContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponentImpl.provideAnalyticsTitleManagerProvider.get());
      BaseMenuContent_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get());
      BaseMenuContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // Taken from this subcomponent's own provider, unlike the repositories above, which come
      // from the parent.
      BaseMenuContent_MembersInjector.injectFeatureManager(instance, bindFeatureManagerProvider.get());
      return instance;
    }

    private AddressNumberFragment injectAddressNumberFragment(AddressNumberFragment instance) {
      AddressNumberFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private GetFeedbackActivityImpl injectGetFeedbackActivityImpl(GetFeedbackActivityImpl instance) {
      GetFeedbackActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      GetFeedbackActivityImpl_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    private BrazeInboxMessageDetailFragment injectBrazeInboxMessageDetailFragment(
        BrazeInboxMessageDetailFragment instance) {
      // Tracking is injected before the factory; both are plain field assignments, so the order
      // has no effect on the result.
      BrazeInboxMessageDetailFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponentImpl.bindTrackingManagerProvider.get());
      BrazeInboxMessageDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DsaFeeBottomSheet injectDsaFeeBottomSheet(DsaFeeBottomSheet instance) {
      DsaFeeBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      DsaFeeBottomSheet_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      return instance;
    }

    private DsaFeeFragment injectDsaFeeFragment(DsaFeeFragment instance) {
      DsaFeeFragment_MembersInjector.injectTextProvider(instance, (TextProvider) appComponentImpl.provideTextProvider.get());
      // The feature manager comes from this subcomponent rather than the parent, so two order flow
      // instances can each hold their own.
      DsaFeeFragment_MembersInjector.injectFeatureManager(instance, bindFeatureManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the nine inputs the application graph depends on; each setter overwrites any earlier
   * value, so calling one twice keeps only the last.
   */
  private static final class Builder implements AppComponent.Builder {
    private TakeawayApplication application;

    private TakeawayConfiguration takeawayConfiguration;

    private Dataset dataset;

    private BffComponent bffComponent;

    private SseComponent sseComponent;

    private LocalComponent localComponent;

    private CityMealComponent cityMealComponent;

    private MapRoutingComponent mapRoutingComponent;

    private JetSmartGatewayComponent jetSmartGatewayComponent;

    @Override
    public Builder application(TakeawayApplication application) {
      // Null is rejected at the setter, so a call with null fails immediately rather than passing
      // through to the build-time check.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder takeawayConfiguration(TakeawayConfiguration takeawayConfiguration) {
      this.takeawayConfiguration = Preconditions.checkNotNull(takeawayConfiguration);
      return this;
    }

    @Override
    public Builder dataset(Dataset dataset) {
      this.dataset = Preconditions.checkNotNull(dataset);
      return this;
    }

    @Override
    public Builder bffComponent(BffComponent bffComponent) {
      this.bffComponent = Preconditions.checkNotNull(bffComponent);
      return this;
    }

    @Override
    public Builder sseComponent(SseComponent sseComponent) {
      this.sseComponent = Preconditions.checkNotNull(sseComponent);
      return this;
    }

    @Override
    public Builder localComponent(LocalComponent localComponent) {
      this.localComponent = Preconditions.checkNotNull(localComponent);
      return this;
    }

    @Override
    public Builder cityMealComponent(CityMealComponent cityMealComponent) {
      this.cityMealComponent = Preconditions.checkNotNull(cityMealComponent);
      return this;
    }

    @Override
    public Builder mapRoutingComponent(MapRoutingComponent mapRoutingComponent) {
      this.mapRoutingComponent = Preconditions.checkNotNull(mapRoutingComponent);
      return this;
    }

    @Override
    public Builder jetSmartGatewayComponent(JetSmartGatewayComponent jetSmartGatewayComponent) {
      this.jetSmartGatewayComponent = Preconditions.checkNotNull(jetSmartGatewayComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each required value is checked before anything is built, so a missing setter call fails
      // here with the type's name instead of later inside a provider.
      Preconditions.checkBuilderRequirement(application, TakeawayApplication.class);
      Preconditions.checkBuilderRequirement(takeawayConfiguration, TakeawayConfiguration.class);
      Preconditions.checkBuilderRequirement(dataset, Dataset.class);
      Preconditions.checkBuilderRequirement(bffComponent, BffComponent.class);
      Preconditions.checkBuilderRequirement(sseComponent, SseComponent.class);
      Preconditions.checkBuilderRequirement(localComponent, LocalComponent.class);
      Preconditions.checkBuilderRequirement(cityMealComponent, CityMealComponent.class);
      Preconditions.checkBuilderRequirement(mapRoutingComponent, MapRoutingComponent.class);
      Preconditions.checkBuilderRequirement(jetSmartGatewayComponent, JetSmartGatewayComponent.class);
      // The two modules are created here rather than supplied by the caller, so they carry no
      // state from outside; every other argument is one of the nine values checked above.
      return new AppComponentImpl(new AddressFormattingModule(), new BrazeModule(), bffComponent, sseComponent, localComponent, cityMealComponent, mapRoutingComponent, jetSmartGatewayComponent, application, takeawayConfiguration, dataset);
    }
  }

  /**
   * Child builders hold the parent implementation so that subcomponents resolve shared bindings
   * through the same parent providers instead of creating new ones.
   */
  private static final class FeatureComponentBuilder implements FeatureComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private FeatureComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FeatureComponent build() {
      // Each call yields a new subcomponent instance; only bindings held by the parent are shared
      // between them.
      return new FeatureComponentImpl(appComponentImpl);
    }
  }

  private static final class OrderFlowComponentBuilder implements OrderFlowComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private OrderFlowComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OrderFlowComponent build() {
      // A new testing module is passed on every build, so no module state is shared between order
      // flow instances.
      return new OrderFlowComponentImpl(appComponentImpl, new AppTestingModule());
    }
  }
}
