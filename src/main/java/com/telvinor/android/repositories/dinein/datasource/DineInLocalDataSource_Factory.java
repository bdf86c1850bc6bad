/*
 * Builds DineInLocalDataSource objects for Dagger from a DineInOrderDao provider. Each get() takes
 * a DAO from the provider and hands it to newInstance, which calls the constructor, so the factory
 * never keeps a built instance.
 */
package com.telvinor.android.repositories.dinein.datasource;

import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DineInLocalDataSource_Factory implements Factory<DineInLocalDataSource> {
  private final Provider<DineInOrderDao> dineInOrderDaoProvider;

  public DineInLocalDataSource_Factory(Provider<DineInOrderDao> dineInOrderDaoProvider) {
    this.dineInOrderDaoProvider = dineInOrderDaoProvider;
  }

  @Override
  public DineInLocalDataSource get() {
    // The DAO is requested on every call, so whether data sources share one DAO depends on how the
    // provider is bound.
    return newInstance(dineInOrderDaoProvider.get());
  }

  public static DineInLocalDataSource_Factory create(Provider<DineInOrderDao> dineInOrderDaoProvider) {
    return new DineInLocalDataSource_Factory(dineInOrderDaoProvider);
  }

  public static DineInLocalDataSource newInstance(DineInOrderDao dineInOrderDao) {
    return new DineInLocalDataSource(dineInOrderDao);
  }
}
