/*
 * Supplies an AddressFormatter by calling provideAddressFormatter on the AddressFormattingModule
 * instance the factory was created with. The factory has no other dependencies, so get() simply
 * forwards the stored module to the static method, which rejects a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFormattingModule_ProvideAddressFormatterFactory implements Factory<AddressFormatter> {
  private final AddressFormattingModule module;

  public AddressFormattingModule_ProvideAddressFormatterFactory(AddressFormattingModule module) {
    this.module = module;
  }

  @Override
  public AddressFormatter get() {
    return provideAddressFormatter(module);
  }

  public static AddressFormattingModule_ProvideAddressFormatterFactory create(AddressFormattingModule module) {
    return new AddressFormattingModule_ProvideAddressFormatterFactory(module);
  }

  public static AddressFormatter provideAddressFormatter(AddressFormattingModule instance) {
    // Calls an instance method, so the module passed in must not be null; a null formatter throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressFormatter());
  }
}
