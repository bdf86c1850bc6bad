/*
 * Injects five dependencies into an OrderDetailsActivityImpl. The TextProvider goes through
 * OrderDetailsActivity_MembersInjector. The ViewModel factory, Dataset, NotificationHelper and
 * AnalyticsTitleManager go through this class's four static setters. The providers are held from
 * construction and are only called inside injectMembers, once per dependency per call.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.orderdetails.presentation.OrderDetailsActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailsActivityImpl_MembersInjector implements MembersInjector<OrderDetailsActivityImpl> {
  private final Provider<TextProvider> textProviderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  // Stores the providers in the order that create() and injectMembers use them.
  public OrderDetailsActivityImpl_MembersInjector(Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.textProviderProvider = textProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.datasetProvider = datasetProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  public static MembersInjector<OrderDetailsActivityImpl> create(Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new OrderDetailsActivityImpl_MembersInjector(textProviderProvider, viewModelFactoryProvider, datasetProvider, notificationHelperProvider, analyticsTitleManagerProvider);
  }

  // The TextProvider is set first by the other injector's setter, then the four fields owned here.
  // Each get() happens at this moment, so a provider that builds new objects gives each injected
  // activity its own.
  @Override
  public void injectMembers(OrderDetailsActivityImpl instance) {
    OrderDetailsActivity_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
    OrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    OrderDetailsActivityImpl_MembersInjector.injectDataset(instance, datasetProvider.get());
    OrderDetailsActivityImpl_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    OrderDetailsActivityImpl_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
  }

  // Direct field assignment. The field must be reachable from this package, and the method can be
  // used alone to set a value by hand.
  public static void injectViewModelFactory(OrderDetailsActivityImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct write, for dataset.
  public static void injectDataset(OrderDetailsActivityImpl instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  // Same direct write, for notificationHelper.
  public static void injectNotificationHelper(OrderDetailsActivityImpl instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  // Same direct write, for analyticsTitleManager.
  public static void injectAnalyticsTitleManager(OrderDetailsActivityImpl instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }
}
