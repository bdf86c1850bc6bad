/*
 * Injects a DsaFeeBottomSheet with a ViewModelProvider.Factory and a TextProvider. Both providers
 * are read on each injectMembers call, factory first. Static setters assign the results straight
 * to the sheet's fields.
 */
package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.common.TextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DsaFeeBottomSheet_MembersInjector implements MembersInjector<DsaFeeBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The name lacks a Provider suffix, but the field still holds a Provider, and get is called on
   * it during injection.
   */
  private final Provider<TextProvider> textProvider;

  public DsaFeeBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textProvider = textProvider;
  }

  public static MembersInjector<DsaFeeBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textProvider) {
    return new DsaFeeBottomSheet_MembersInjector(viewModelFactoryProvider, textProvider);
  }

  @Override
  public void injectMembers(DsaFeeBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  /**
   * No null check; the sheet's field gets exactly the given value.
   */
  public static void injectViewModelFactory(DsaFeeBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextProvider(DsaFeeBottomSheet instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
