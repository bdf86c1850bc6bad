/*
 * Supplies an OrderHistoryActivityImpl with a TextProvider, a ViewModel factory, a Dataset and a
 * CountryRepository. The TextProvider is set through OrderHistoryActivity_MembersInjector from the
 * com.telvinor.orderhistory package, and the other three through this class's static setters.
 * Every provider is called once per injectMembers call.
 */
package com.telvinor.android.activity.orderhistory;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.Dataset;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.orderhistory.OrderHistoryActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderHistoryActivityImpl_MembersInjector implements MembersInjector<OrderHistoryActivityImpl> {
  private final Provider<TextProvider> textProviderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // Keeps the four providers without calling them, in the order that create() passes them.
  public OrderHistoryActivityImpl_MembersInjector(Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.textProviderProvider = textProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.datasetProvider = datasetProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  public static MembersInjector<OrderHistoryActivityImpl> create(Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new OrderHistoryActivityImpl_MembersInjector(textProviderProvider, viewModelFactoryProvider, datasetProvider, countryRepositoryProvider);
  }

  // Reads each provider on every call and sets the fields in constructor order, starting with the
  // TextProvider from the other injector.
  @Override
  public void injectMembers(OrderHistoryActivityImpl instance) {
    OrderHistoryActivity_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
    OrderHistoryActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    OrderHistoryActivityImpl_MembersInjector.injectDataset(instance, datasetProvider.get());
    OrderHistoryActivityImpl_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
  }

  // Direct field write; this and the two setters below need their fields reachable from this
  // package.
  public static void injectViewModelFactory(OrderHistoryActivityImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Sets dataset directly, which also lets a value be set without a provider.
  public static void injectDataset(OrderHistoryActivityImpl instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  // Sets countryRepository directly, in the same way.
  public static void injectCountryRepository(OrderHistoryActivityImpl instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }
}
