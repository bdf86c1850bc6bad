/*
 * Assembles VoucherRepositoryImpl for Dagger from four providers: a web-service data source that
 * takes VoucherDataParameters and yields VoucherApiModel, a key-value data source that stores a
 * VoucherDataModel under SelectedVoucherParameters, and two mappers. Each get call pulls one
 * object from every provider and passes them, in that fixed order, to newInstance, which calls the
 * repository's constructor. create wraps the providers in a new factory; callers that already hold
 * the four dependencies can call newInstance directly.
 */
package com.telvinor.android.repositories.voucher.repository;

import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.voucher.datasource.VoucherDataParameters;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper;
import com.telvinor.android.repositories.voucher.mapper.VoucherMapper;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherRepositoryImpl_Factory implements Factory<VoucherRepositoryImpl> {
  /**
   * Provider of the remote data source; its generic types fix the request parameters and the API
   * model that the repository receives.
   */
  private final Provider<WsRequestDataSource<VoucherDataParameters, VoucherApiModel>> checkVoucherDataSourceProvider;

  /**
   * Provider of the local store keyed by the repository's nested SelectedVoucherParameters type,
   * holding VoucherDataModel values.
   */
  private final Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider;

  /**
   * The two mapper providers are kept apart because the repository takes the API-model mapper and
   * the data-model mapper as separate constructor arguments.
   */
  private final Provider<VoucherApiModelMapper> voucherApiMapperProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  public VoucherRepositoryImpl_Factory(
      Provider<WsRequestDataSource<VoucherDataParameters, VoucherApiModel>> checkVoucherDataSourceProvider,
      Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider,
      Provider<VoucherApiModelMapper> voucherApiMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    this.checkVoucherDataSourceProvider = checkVoucherDataSourceProvider;
    this.selectedVoucherDataSourceProvider = selectedVoucherDataSourceProvider;
    this.voucherApiMapperProvider = voucherApiMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
  }

  @Override
  public VoucherRepositoryImpl get() {
    // Each provider is asked once per call, in constructor order; a failure in any of them
    // propagates and no repository is returned.
    return newInstance(checkVoucherDataSourceProvider.get(), selectedVoucherDataSourceProvider.get(), voucherApiMapperProvider.get(), voucherMapperProvider.get());
  }

  public static VoucherRepositoryImpl_Factory create(
      Provider<WsRequestDataSource<VoucherDataParameters, VoucherApiModel>> checkVoucherDataSourceProvider,
      Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider,
      Provider<VoucherApiModelMapper> voucherApiMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    return new VoucherRepositoryImpl_Factory(checkVoucherDataSourceProvider, selectedVoucherDataSourceProvider, voucherApiMapperProvider, voucherMapperProvider);
  }

  /**
   * The argument order must match the VoucherRepositoryImpl constructor: check data source,
   * selected-voucher data source, API mapper, then data mapper.
   */
  public static VoucherRepositoryImpl newInstance(
      WsRequestDataSource<VoucherDataParameters, VoucherApiModel> checkVoucherDataSource,
      KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel> selectedVoucherDataSource,
      VoucherApiModelMapper voucherApiMapper, VoucherMapper voucherMapper) {
    return new VoucherRepositoryImpl(checkVoucherDataSource, selectedVoucherDataSource, voucherApiMapper, voucherMapper);
  }
}
