package com.telvinor.android.di.components;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.AddressNumberFragment;
import com.telvinor.android.activity.content.AddressNumberFragment_MembersInjector;
import com.telvinor.android.activity.content.BaseMenuContent_MembersInjector;
import com.telvinor.android.activity.content.DsaFeeBottomSheet;
import com.telvinor.android.activity.content.DsaFeeBottomSheet_MembersInjector;
import com.telvinor.android.activity.content.DsaFeeFragment;
import com.telvinor.android.activity.content.DsaFeeFragment_MembersInjector;
import com.telvinor.android.activity.content.MenuCategoriesOverview;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.inbox.BrazeInboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.BrazeInboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity_MembersInjector;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.fragment.ProductDetailsFragmentImpl;
import com.telvinor.android.activity.fragment.ProductDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.getfeedback.GetFeedbackActivityImpl;
import com.telvinor.android.activity.getfeedback.GetFeedbackActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.di.modules.features.BrazeModule;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.maprouting.MapRoutingComponent;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.productdetails.view.ProductDetailsFragment_MembersInjector;
import com.telvinor.android.sse.di.SseComponent;
import com.telvinor.citymeal.di.CityMealComponent;
import com.telvinor.jetsmartgateway.omnibus.di.JetSmartGatewayComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {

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

  /**
   * Subcomponent for order flow screens; application wide objects come from the parent's
   * providers, while view model factories are made per injection.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private OrderFlowComponentImpl(AppComponentImpl appComponentImpl,
        AppTestingModule appTestingModuleParam) {
      this.appComponentImpl = appComponentImpl;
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
}
