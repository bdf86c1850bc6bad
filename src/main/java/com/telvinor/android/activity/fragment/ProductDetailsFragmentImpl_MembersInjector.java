/*
 * Injects five dependencies into a ProductDetailsFragmentImpl. The IsDsaContentReportEnabled use
 * case and the TextProvider are set through ProductDetailsFragment_MembersInjector. The ViewModel
 * factory, AnalyticsTitleManager and TrackingManager are written by this class's own static
 * setters. The constructor and create() take the providers in the same order that injectMembers
 * uses them.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;
import com.telvinor.android.productdetails.view.ProductDetailsFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailsFragmentImpl_MembersInjector implements MembersInjector<ProductDetailsFragmentImpl> {
  private final Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider;

  private final Provider<TextProvider> textProviderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Holds the five providers; none is called here.
  public ProductDetailsFragmentImpl_MembersInjector(Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.isDsaContentReportEnabledProvider = isDsaContentReportEnabledProvider;
    this.textProviderProvider = textProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<ProductDetailsFragmentImpl> create(Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ProductDetailsFragmentImpl_MembersInjector(isDsaContentReportEnabledProvider, textProviderProvider, viewModelFactoryProvider, analyticsTitleManagerProvider, trackingManagerProvider);
  }

  // Each provider is asked for a value on every call, in constructor order. The two setters from
  // ProductDetailsFragment_MembersInjector run before this class's three, so the use case and
  // TextProvider are already in place when the factory, analytics and tracking fields are set.
  @Override
  public void injectMembers(ProductDetailsFragmentImpl instance) {
    ProductDetailsFragment_MembersInjector.injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabledProvider.get());
    ProductDetailsFragment_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
    ProductDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ProductDetailsFragmentImpl_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    ProductDetailsFragmentImpl_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }

  // Like the two setters below, this writes the field directly and can be called on its own to set
  // a factory by hand.
  public static void injectViewModelFactory(ProductDetailsFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Sets analyticsTitleManager directly; the field must be reachable from this package.
  public static void injectAnalyticsTitleManager(ProductDetailsFragmentImpl instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  // Same direct write, for trackingManager.
  public static void injectTrackingManager(ProductDetailsFragmentImpl instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
