/*
 * Lets any Context fetch the BaseComponent kept by its Application, which must implement
 * BaseComponentProvider.
 */
package com.telvinor.android.di.base

import android.content.Context

interface BaseComponentProvider {

    fun provideBaseComponent(): BaseComponent
}

fun Context.baseComponent(): BaseComponent {
    return (applicationContext as BaseComponentProvider).provideBaseComponent()
}
