/*
 * Builds PaymentMethodRepositoryImpl objects for Dagger from ten providers, one for each
 * constructor argument. The constructor and create() only store the providers, so no dependency is
 * resolved until get() runs. get() then asks every provider for a value and hands the ten results
 * to newInstance(), which calls the repository constructor. The argument order is the same across
 * fields, constructor, create(), get() and newInstance(), and it must keep matching the
 * repository's constructor.
 */
package com.telvinor.android.data.payment.repository;

import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.data.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodRepositoryImpl_Factory implements Factory<PaymentMethodRepositoryImpl> {
  /**
   * Each field holds a provider rather than a value, so every get() call asks it again; whether
   * the same dependency comes back each time depends on how that provider is bound, not on this
   * factory.
   */
  private final Provider<SelectedPaymentMethodIdDataSource> selectedPaymentMethodIdDataSourceProvider;

  private final Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider;

  /**
   * The full generic type, keyed by PaymentMethodsDataParameters and holding
   * PaymentMethodsDataModel, has to match the repository constructor parameter exactly, or the
   * call in newInstance() will not compile.
   */
  private final Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> paymentsMemoryDataSourceProvider;

  private final Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

  private final Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

  /**
   * Unlike the keyed source above, this one is parameterised by IdealBanksDataModel alone and
   * takes no key type.
   */
  private final Provider<ValueMemoryDataSource<IdealBanksDataModel>> idealBanksMemoryDataSourceProvider;

  private final Provider<LocalPaymentMethodsDataSource> localPaymentMethodsDataSourceProvider;

  private final Provider<SelectedSubPaymentLocalDataSource> selectedSubPaymentLocalDataSourceProvider;

  private final Provider<PaypalClientMetaDataSource> paypalClientMetaDataSourceProvider;

  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  /**
   * Only assigns the providers and calls none of them, so building the factory constructs no
   * dependency; a null provider is not checked here and fails only once get() dereferences it.
   */
  public PaymentMethodRepositoryImpl_Factory(
      Provider<SelectedPaymentMethodIdDataSource> selectedPaymentMethodIdDataSourceProvider,
      Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> paymentsMemoryDataSourceProvider,
      Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider,
      Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider,
      Provider<ValueMemoryDataSource<IdealBanksDataModel>> idealBanksMemoryDataSourceProvider,
      Provider<LocalPaymentMethodsDataSource> localPaymentMethodsDataSourceProvider,
      Provider<SelectedSubPaymentLocalDataSource> selectedSubPaymentLocalDataSourceProvider,
      Provider<PaypalClientMetaDataSource> paypalClientMetaDataSourceProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.selectedPaymentMethodIdDataSourceProvider = selectedPaymentMethodIdDataSourceProvider;
    this.paymentsRemoteDataSourceProvider = paymentsRemoteDataSourceProvider;
    this.paymentsMemoryDataSourceProvider = paymentsMemoryDataSourceProvider;
    this.paymentsDataModelMapperProvider = paymentsDataModelMapperProvider;
    this.idealBanksRemoteDataSourceProvider = idealBanksRemoteDataSourceProvider;
    this.idealBanksMemoryDataSourceProvider = idealBanksMemoryDataSourceProvider;
    this.localPaymentMethodsDataSourceProvider = localPaymentMethodsDataSourceProvider;
    this.selectedSubPaymentLocalDataSourceProvider = selectedSubPaymentLocalDataSourceProvider;
    this.paypalClientMetaDataSourceProvider = paypalClientMetaDataSourceProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  /**
   * Each call resolves all ten providers again and builds a new repository, and this factory keeps
   * no instance of its own.
   */
  @Override
  public PaymentMethodRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order,
    // from the selected payment method id source to the feature toggle repository; if one throws,
    // none of the later ones is called.
    return newInstance(selectedPaymentMethodIdDataSourceProvider.get(), paymentsRemoteDataSourceProvider.get(), paymentsMemoryDataSourceProvider.get(), paymentsDataModelMapperProvider.get(), idealBanksRemoteDataSourceProvider.get(), idealBanksMemoryDataSourceProvider.get(), localPaymentMethodsDataSourceProvider.get(), selectedSubPaymentLocalDataSourceProvider.get(), paypalClientMetaDataSourceProvider.get(), featureToggleManagerProvider.get());
  }

  /**
   * Same as calling the constructor, and it returns a new factory on every call, unlike the
   * factories with no dependencies, which hand out one shared holder instance.
   */
  public static PaymentMethodRepositoryImpl_Factory create(
      Provider<SelectedPaymentMethodIdDataSource> selectedPaymentMethodIdDataSourceProvider,
      Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> paymentsMemoryDataSourceProvider,
      Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider,
      Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider,
      Provider<ValueMemoryDataSource<IdealBanksDataModel>> idealBanksMemoryDataSourceProvider,
      Provider<LocalPaymentMethodsDataSource> localPaymentMethodsDataSourceProvider,
      Provider<SelectedSubPaymentLocalDataSource> selectedSubPaymentLocalDataSourceProvider,
      Provider<PaypalClientMetaDataSource> paypalClientMetaDataSourceProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new PaymentMethodRepositoryImpl_Factory(selectedPaymentMethodIdDataSourceProvider, paymentsRemoteDataSourceProvider, paymentsMemoryDataSourceProvider, paymentsDataModelMapperProvider, idealBanksRemoteDataSourceProvider, idealBanksMemoryDataSourceProvider, localPaymentMethodsDataSourceProvider, selectedSubPaymentLocalDataSourceProvider, paypalClientMetaDataSourceProvider, featureToggleManagerProvider);
  }

  /**
   * Builds the repository from values that are already resolved, passing them straight through in
   * the same order; get() also routes through here, so this is the only call to the repository
   * constructor.
   */
  public static PaymentMethodRepositoryImpl newInstance(
      SelectedPaymentMethodIdDataSource selectedPaymentMethodIdDataSource,
      PaymentMethodsRemoteDataSource paymentsRemoteDataSource,
      KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel> paymentsMemoryDataSource,
      PaymentsDataModelMapper paymentsDataModelMapper,
      IdealBanksRemoteDataSource idealBanksRemoteDataSource,
      ValueMemoryDataSource<IdealBanksDataModel> idealBanksMemoryDataSource,
      LocalPaymentMethodsDataSource localPaymentMethodsDataSource,
      SelectedSubPaymentLocalDataSource selectedSubPaymentLocalDataSource,
      PaypalClientMetaDataSource paypalClientMetaDataSource,
      FeatureToggleRepository featureToggleManager) {
    return new PaymentMethodRepositoryImpl(selectedPaymentMethodIdDataSource, paymentsRemoteDataSource, paymentsMemoryDataSource, paymentsDataModelMapper, idealBanksRemoteDataSource, idealBanksMemoryDataSource, localPaymentMethodsDataSource, selectedSubPaymentLocalDataSource, paypalClientMetaDataSource, featureToggleManager);
  }
}
