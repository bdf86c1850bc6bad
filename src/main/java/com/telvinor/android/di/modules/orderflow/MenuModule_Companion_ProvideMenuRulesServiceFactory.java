/*
 * Supplies the MenuRulesService that MenuModule's companion creates from an Android Context and
 * the TakeawayConfiguration. The two providers are stored at construction. Each get() resolves
 * them and hands them to the static method, which delegates to the companion and throws if the
 * result is null.
 */
package com.telvinor.android.di.modules.orderflow;

import android.content.Context;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuModule_Companion_ProvideMenuRulesServiceFactory implements Factory<MenuRulesService> {
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public MenuModule_Companion_ProvideMenuRulesServiceFactory(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public MenuRulesService get() {
    // Both dependencies are resolved per call, Context first; the factory holds no service of its
    // own between calls.
    return provideMenuRulesService(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static MenuModule_Companion_ProvideMenuRulesServiceFactory create(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new MenuModule_Companion_ProvideMenuRulesServiceFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static MenuRulesService provideMenuRulesService(Context context, TakeawayConfiguration takeawayConfiguration) {
    // A null service is rejected here with a NullPointerException, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.provideMenuRulesService(context, takeawayConfiguration));
  }
}
