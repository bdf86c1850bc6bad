/*
 * Builds FirebaseTokenRepositoryImpl from a provider of string value data sources. The factory
 * keeps only that provider. Each get() obtains a data source from it and passes it to newInstance,
 * which calls the repository constructor.
 */
package com.telvinor.android.repositories.firebasetoken.repository;

import com.telvinor.android.repositories.generic.ValueDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseTokenRepositoryImpl_Factory implements Factory<FirebaseTokenRepositoryImpl> {
  // Declared by the generic ValueDataSource<String> interface rather than a concrete class. Any
  // binding the graph has for that type is what the repository receives.
  private final Provider<ValueDataSource<String>> firebaseTokenValueDatasourceProvider;

  public FirebaseTokenRepositoryImpl_Factory(Provider<ValueDataSource<String>> firebaseTokenValueDatasourceProvider) {
    this.firebaseTokenValueDatasourceProvider = firebaseTokenValueDatasourceProvider;
  }

  @Override
  public FirebaseTokenRepositoryImpl get() {
    return newInstance(firebaseTokenValueDatasourceProvider.get());
  }

  public static FirebaseTokenRepositoryImpl_Factory create(Provider<ValueDataSource<String>> firebaseTokenValueDatasourceProvider) {
    return new FirebaseTokenRepositoryImpl_Factory(firebaseTokenValueDatasourceProvider);
  }

  public static FirebaseTokenRepositoryImpl newInstance(ValueDataSource<String> firebaseTokenValueDatasource) {
    return new FirebaseTokenRepositoryImpl(firebaseTokenValueDatasource);
  }
}
