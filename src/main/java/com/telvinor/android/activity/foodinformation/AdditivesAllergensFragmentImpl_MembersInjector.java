/*
 * Fills the injected fields of an AdditivesAllergensFragmentImpl from two Dagger providers. The
 * IsDsaContentReportEnabled use case is set through AdditivesAllergensFragment_MembersInjector,
 * and the ViewModel factory through this class's own static setter.
 */
package com.telvinor.android.activity.foodinformation;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment_MembersInjector;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdditivesAllergensFragmentImpl_MembersInjector implements MembersInjector<AdditivesAllergensFragmentImpl> {
  private final Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only stores the providers; nothing is requested from them until injectMembers runs.
  public AdditivesAllergensFragmentImpl_MembersInjector(Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.isDsaContentReportEnabledProvider = isDsaContentReportEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdditivesAllergensFragmentImpl> create(Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdditivesAllergensFragmentImpl_MembersInjector(isDsaContentReportEnabledProvider, viewModelFactoryProvider);
  }

  // Calls get() on each provider on every injection, so each fragment receives whatever the
  // provider hands out at that moment. The use case is set before the ViewModel factory.
  @Override
  public void injectMembers(AdditivesAllergensFragmentImpl instance) {
    AdditivesAllergensFragment_MembersInjector.injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabledProvider.get());
    AdditivesAllergensFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must be reachable from this package. It can
  // also be called on its own to set a factory without a provider.
  public static void injectViewModelFactory(AdditivesAllergensFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
