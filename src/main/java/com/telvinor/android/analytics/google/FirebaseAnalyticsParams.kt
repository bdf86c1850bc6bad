package com.telvinor.android.analytics.google

import java.util.HashMap

/**
 * Class used to have the measurable params types for firebase
 */
class FirebaseAnalyticsParams(val params: HashMap<String, Any?>)
