/*
 * Exposes the TextProvider made by CommonModule.Companion.provideTextProvider as an injectable
 * dependency, through one shared factory object with no inputs.
 */
package com.telvinor.android.common.di;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonModule_Companion_ProvideTextProviderFactory implements Factory<TextProvider> {
  @Override
  public TextProvider get() {
    // Delegates to the static method, so the null check below applies to both entry points.
    return provideTextProvider();
  }

  public static CommonModule_Companion_ProvideTextProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextProvider provideTextProvider() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing TextProvider fails at injection time rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideTextProvider());
  }

  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideTextProviderFactory INSTANCE = new CommonModule_Companion_ProvideTextProviderFactory();
  }
}
