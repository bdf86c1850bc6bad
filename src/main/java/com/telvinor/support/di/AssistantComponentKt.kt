/*
 * Extension helpers that let an activity reach the cached assistant component and inject
 * AssistantActivity with it.
 */
@file:JvmName("AssistantComponentKt")

package com.telvinor.support.di

import android.app.Activity
import com.telvinor.android.di.assistant.AssistantDataComponent
import com.telvinor.android.di.base.baseComponent
import com.telvinor.android.di.outer.bffOuterDependencies
import com.telvinor.android.di.outer.outerDependencies
import com.telvinor.support.assistant.AssistantActivity

internal fun AssistantActivity.inject() {
    assistantComponent.inject(this)
}

internal val Activity.assistantComponent: AssistantComponent
    get() = this.run {
        // The base, outer and BFF dependency arguments are evaluated on every access, though
        // AssistantComponent.getInstance uses them only when it first builds the component.
        return AssistantComponent.getInstance(
            assistantDataDependencies = AssistantDataComponent.getInstance(
                baseComponent = baseComponent(),
                outerDependencies = outerDependencies(),
                bffOuterDependencies = bffOuterDependencies()
            )
        )
    }
