/*
 * Supplies a DeliveryNoteLocalDataSource that ContactFormModule's companion builds on top of the
 * ApplicationDatabase. The database provider is stored at construction. Each get() resolves it,
 * and the static method forwards it to the companion, throwing if the companion returns null.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory implements Factory<DeliveryNoteLocalDataSource> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory(Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeliveryNoteLocalDataSource get() {
    // The database is fetched from its provider at each call rather than at construction, so
    // building this factory resolves no database.
    return provideDeliveryNoteLocalDataSource(databaseProvider.get());
  }

  public static ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory create(Provider<ApplicationDatabase> databaseProvider) {
    return new ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory(databaseProvider);
  }

  public static DeliveryNoteLocalDataSource provideDeliveryNoteLocalDataSource(ApplicationDatabase database) {
    // checkNotNullFromProvides turns a null data source into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(ContactFormModule.Companion.provideDeliveryNoteLocalDataSource(database));
  }
}
