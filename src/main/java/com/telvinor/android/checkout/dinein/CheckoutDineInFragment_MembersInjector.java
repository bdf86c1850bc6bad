/*
 * Sets the ViewModelProvider.Factory field on a CheckoutDineInFragment. injectMembers asks the
 * held Provider for a value on each call and passes it to the static injectViewModelFactory, which
 * writes the fragment's field directly.
 */
package com.telvinor.android.checkout.dinein;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutDineInFragment_MembersInjector implements MembersInjector<CheckoutDineInFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CheckoutDineInFragment_MembersInjector(
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CheckoutDineInFragment> create(
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CheckoutDineInFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CheckoutDineInFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    // Any caller that already holds a factory can set the field here without a Provider, and an
    // earlier value is overwritten. The assignment only compiles while the fragment's field stays
    // non-private.
    public static void injectViewModelFactory(CheckoutDineInFragment instance,
        ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
