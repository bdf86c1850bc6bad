/*
 * Map key annotation for Dagger multibindings. Dagger turns the KClass value into a Class key,
 * producing maps shaped like the Map<Class<out ViewModel>, …> that ViewModelInjectionFactory
 * consumes.
 */
package com.telvinor.android.di.keys

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MapKey
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
