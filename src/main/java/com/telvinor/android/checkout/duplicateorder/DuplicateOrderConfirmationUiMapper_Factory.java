/*
 * Supplies DuplicateOrderConfirmationUiMapper objects. get() asks the held TextProvider Provider
 * for a value on each call and passes it to newInstance, which calls the mapper's constructor.
 * create builds the factory without resolving the Provider.
 */
package com.telvinor.android.checkout.duplicateorder;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DuplicateOrderConfirmationUiMapper_Factory implements Factory<DuplicateOrderConfirmationUiMapper> {
    private final Provider<TextProvider> textsProvider;

    public DuplicateOrderConfirmationUiMapper_Factory(Provider<TextProvider> textsProvider) {
        this.textsProvider = textsProvider;
    }

    @Override
    public DuplicateOrderConfirmationUiMapper get() {
        return newInstance(textsProvider.get());
    }

    public static DuplicateOrderConfirmationUiMapper_Factory create(
        Provider<TextProvider> textsProvider) {
        return new DuplicateOrderConfirmationUiMapper_Factory(textsProvider);
    }

    // Can be called directly with a ready TextProvider.
    public static DuplicateOrderConfirmationUiMapper newInstance(TextProvider texts) {
        return new DuplicateOrderConfirmationUiMapper(texts);
    }
}
