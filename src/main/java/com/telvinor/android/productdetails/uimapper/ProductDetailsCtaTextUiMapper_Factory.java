/*
 * Supplies ProductDetailsCtaTextUiMapper instances, which take no dependencies, through one shared
 * factory object.
 */
package com.telvinor.android.productdetails.uimapper;

import dagger.internal.Factory;

public final class ProductDetailsCtaTextUiMapper_Factory implements Factory<ProductDetailsCtaTextUiMapper> {
  @Override
  public ProductDetailsCtaTextUiMapper get() {
    return newInstance();
  }

  public static ProductDetailsCtaTextUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailsCtaTextUiMapper newInstance() {
    return new ProductDetailsCtaTextUiMapper();
  }

  /**
   * Holding INSTANCE in a nested class delays building the single shared factory until create()
   * first runs, and class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ProductDetailsCtaTextUiMapper_Factory INSTANCE = new ProductDetailsCtaTextUiMapper_Factory();
  }
}
