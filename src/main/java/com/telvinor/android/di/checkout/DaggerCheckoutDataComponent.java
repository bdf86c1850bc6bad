/*
 * Builds the checkout data graph from five parent dependency sets and exposes the shared analytics
 * repository through it. factory() returns a Factory whose create requires every one of the five
 * arguments to be non-null before it constructs the component. The component holds the
 * OuterDependencies and forwards each provideCommonAnalyticsRepository call to it. Nothing is
 * cached, so callers get whatever instance OuterDependencies returns.
 */
package com.telvinor.android.di.checkout;

import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.di.base.BaseComponent;
import com.telvinor.android.di.outer.BffOuterDependencies;
import com.telvinor.android.di.outer.OuterDependencies;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.local.di.LocalComponent;

import dagger.internal.Preconditions;

public final class DaggerCheckoutDataComponent {
  private DaggerCheckoutDataComponent() {
  }

  public static CheckoutDataComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CheckoutDataComponent.Factory {
    @Override
    public CheckoutDataComponent create(BaseComponent baseComponent,
        OuterDependencies outerDependencies, BffOuterDependencies bffOuterDependencies,
        BffComponent bffComponent, LocalComponent localComponent) {
      // The checks run in parameter order, so when several arguments are null, the
      // NullPointerException comes from the first one.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(outerDependencies);
      Preconditions.checkNotNull(bffOuterDependencies);
      Preconditions.checkNotNull(bffComponent);
      Preconditions.checkNotNull(localComponent);
      return new CheckoutDataComponentImpl(baseComponent, outerDependencies, bffOuterDependencies, bffComponent, localComponent);
    }
  }

  private static final class CheckoutDataComponentImpl implements CheckoutDataComponent {
    private final CheckoutDataComponentImpl checkoutDataComponentImpl = this;

    private final OuterDependencies outerDependencies;

    private CheckoutDataComponentImpl(BaseComponent baseComponentParam,
        OuterDependencies outerDependenciesParam,
        BffOuterDependencies bffOuterDependenciesParam, BffComponent bffComponentParam,
        LocalComponent localComponentParam) {
      this.outerDependencies = outerDependenciesParam;
    }

    @Override
    public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
      // Delegates on every call instead of storing the result. A null from OuterDependencies
      // throws NullPointerException here rather than reaching callers.
      return Preconditions.<CommonAnalyticsRepository>checkNotNullFromComponent(outerDependencies.provideCommonAnalyticsRepository());
    }
  }
}
