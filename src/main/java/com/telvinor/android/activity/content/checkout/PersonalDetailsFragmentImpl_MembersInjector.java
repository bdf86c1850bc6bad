/*
 * Supplies a PersonalDetailsFragmentImpl with its view model factory. The provider kept from
 * construction is read with get() during injectMembers, and injectViewModelFactory assigns the
 * value to the fragment.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalDetailsFragmentImpl_MembersInjector implements MembersInjector<PersonalDetailsFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PersonalDetailsFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalDetailsFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PersonalDetailsFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragmentImpl instance) {
    PersonalDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PersonalDetailsFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
