/*
 * Defines the Dagger graph for the assistant screens: it takes bindings from CommonModule and an
 * AssistantDataDependencies instance, injects AssistantActivity and hands out providers for the
 * overview and detail view models. The companion keeps one built component for reuse.
 */
package com.telvinor.support.di

import com.telvinor.android.common.di.CommonModule
import com.telvinor.android.di.assistant.AssistantDataDependencies
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel
import dagger.Component
import javax.inject.Provider

@Component(
    modules = [
        CommonModule::class
    ],
    dependencies = [
        AssistantDataDependencies::class
    ]
)
internal interface AssistantComponent {

    fun inject(assistantActivity: AssistantActivity)

    val assistantOverviewViewModelProvider: Provider<AssistantOverviewViewModel>

    val assistantDetailViewModelProvider: Provider<AssistantDetailViewModel>

    companion object {
        var component: AssistantComponent? = null

        // Builds the component on the first call only; later calls return the cached one and
        // ignore the dependencies passed in.
        fun getInstance(assistantDataDependencies: AssistantDataDependencies): AssistantComponent {
            if (component == null) {
                component = DaggerAssistantComponent.factory()
                    .create(assistantDataDependencies)
            }

            // The cast only narrows the nullable field, which the branch above has filled.
            return component as AssistantComponent
        }
    }

    @Component.Factory
    interface Factory {
        fun create(assistantDataDependencies: AssistantDataDependencies): AssistantComponent
    }
}
