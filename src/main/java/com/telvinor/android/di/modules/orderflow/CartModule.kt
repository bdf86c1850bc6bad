/*
 * Declares a Dagger module that contributes no bindings.
 */
package com.telvinor.android.di.modules.orderflow

import dagger.Module

@Module
class CartModule
