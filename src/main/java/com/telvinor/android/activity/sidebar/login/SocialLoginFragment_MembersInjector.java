/*
 * Sets the fields a SocialLoginFragment needs once it exists, covering the Google and Facebook
 * sign-in objects, analytics helpers and the factory it uses for view models. injectMembers()
 * draws once from each stored provider and passes the value to a matching static setter that
 * writes straight into the fragment's field. The setters are public and static, so one field can
 * be set on its own without any provider.
 */
package com.telvinor.android.activity.sidebar.login;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialLoginFragment_MembersInjector implements MembersInjector<SocialLoginFragment> {
  // Each provider is kept unresolved until injectMembers() runs, so the sign-in objects are not
  // obtained while the injector is being built.
  private final Provider<SignInClient> googleSignInClientProvider;

  // Holds the Facebook SDK CallbackManager supplier; a value is taken from it on every
  // injectMembers() call.
  private final Provider<CallbackManager> facebookCallbackManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  // Argument order fixes which provider lands in which field; create() forwards its arguments in
  // the same order.
  public SocialLoginFragment_MembersInjector(Provider<SignInClient> googleSignInClientProvider,
      Provider<CallbackManager> facebookCallbackManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.facebookCallbackManagerProvider = facebookCallbackManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsReferralConverterProvider = analyticsReferralConverterProvider;
    this.factoryProvider = factoryProvider;
  }

  // Returns the injector typed as MembersInjector, hiding its concrete class; no provider is
  // checked for null here, so a null one surfaces as a NullPointerException in injectMembers().
  public static MembersInjector<SocialLoginFragment> create(
      Provider<SignInClient> googleSignInClientProvider,
      Provider<CallbackManager> facebookCallbackManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new SocialLoginFragment_MembersInjector(googleSignInClientProvider, facebookCallbackManagerProvider, analyticsTitleManagerProvider, trackingManagerProvider, leanplumHelperProvider, loginTypeMapperProvider, analyticsReferralConverterProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SocialLoginFragment instance) {
    // Fields are written in this order; since each setter is a plain assignment, a value returned
    // as null is stored as null without error.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectFacebookCallbackManager(instance, facebookCallbackManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
    injectAnalyticsReferralConverter(instance, analyticsReferralConverterProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the field directly, so SocialLoginFragment must expose googleSignInClient to this
  // package rather than keep it private; the same holds for every setter below.
  public static void injectGoogleSignInClient(SocialLoginFragment instance,
      SignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectFacebookCallbackManager(SocialLoginFragment instance,
      CallbackManager facebookCallbackManager) {
    instance.facebookCallbackManager = facebookCallbackManager;
  }

  public static void injectAnalyticsTitleManager(SocialLoginFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(SocialLoginFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  // Replaces any value already in the field; calling it again simply overwrites.
  public static void injectLeanplumHelper(SocialLoginFragment instance,
      LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectLoginTypeMapper(SocialLoginFragment instance,
      AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }

  public static void injectAnalyticsReferralConverter(SocialLoginFragment instance,
      AnalyticsReferralConverter analyticsReferralConverter) {
    instance.analyticsReferralConverter = analyticsReferralConverter;
  }

  // Stores the ViewModelInjectionFactory in the fragment's field named factory; a second call
  // replaces the earlier one.
  public static void injectFactory(SocialLoginFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
