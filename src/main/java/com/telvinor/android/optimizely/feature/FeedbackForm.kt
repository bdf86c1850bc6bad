package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the feedback form enablement and configuration.
 */
class FeedbackForm : Feature<String>("feedback_form", "configuration")
