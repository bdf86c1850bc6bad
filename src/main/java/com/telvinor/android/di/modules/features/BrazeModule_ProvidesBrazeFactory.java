/*
 * Supplies a Braze object by passing a resolved Context to providesBraze on the BrazeModule
 * instance given to the constructor. The result is null-checked before it is returned.
 */
package com.telvinor.android.di.modules.features;

import android.content.Context;
import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModule_ProvidesBrazeFactory implements Factory<Braze> {
  // The module instance is held directly, not behind a provider, and is reused for every get.
  private final BrazeModule module;

  private final Provider<Context> contextProvider;

  public BrazeModule_ProvidesBrazeFactory(BrazeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    // Each call resolves the Context and calls the module again; this factory stores no Braze
    // object.
    return providesBraze(module, contextProvider.get());
  }

  public static BrazeModule_ProvidesBrazeFactory create(BrazeModule module,
      Provider<Context> contextProvider) {
    return new BrazeModule_ProvidesBrazeFactory(module, contextProvider);
  }

  public static Braze providesBraze(BrazeModule instance, Context context) {
    // A null from providesBraze throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBraze(context));
  }
}
