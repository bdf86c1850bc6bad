/*
 * Logs seven activity lifecycle callbacks through logState, each with a label for the callback and
 * details of the activity's intent. Every override builds its message with getActivityInformation
 * and adds no other behaviour. The class is open, so subclasses can override individual callbacks.
 */
package com.telvinor.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.telvinor.android.util.logState

open class TakeawayLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.logState(getActivityInformation("onCreate()", activity))
    }

    override fun onActivityStarted(activity: Activity) {
        activity.logState(getActivityInformation("onStart()", activity))
    }

    override fun onActivityResumed(activity: Activity) {
        activity.logState(getActivityInformation("onResume()", activity))
    }

    override fun onActivityPaused(activity: Activity) {
        activity.logState(getActivityInformation("onPause()", activity))
    }

    override fun onActivityStopped(activity: Activity) {
        activity.logState(getActivityInformation("onStop()", activity))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activity.logState(getActivityInformation("onSaveInstanceState()", activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        activity.logState(getActivityInformation("onDestroy()", activity))
    }

    /**
     * Builds the intent details first and then inserts the state at index 0. For example, an
     * intent with flags 0 and nothing else set gives "onStart(): , flags: 0, action: null,
     * package: null, extras: null".
     */
    private fun getActivityInformation(state: String, activity: Activity): String = StringBuilder().apply {
        append(": ,")
        append(" flags: ${activity.intent.flags},")
        append(" action: ${activity.intent.action},")
        append(" package: ${activity.intent.`package`},")
        // With no extras, the safe-call chain prints "null". Otherwise, entries are joined as "key
        // : value" with the default ", " separator.
        append(" extras: ${activity.intent.extras?.keySet()?.joinToString(transform = {
            "$it : ${activity.intent.extras?.get(it)}"
        })}")
        insert(0, state)
    }.toString()
}
