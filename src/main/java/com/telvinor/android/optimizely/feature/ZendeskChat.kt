/*
 * Declares the feature whose JSON variable getChatConfiguration parses into chat credentials.
 */
package com.telvinor.android.optimizely.feature

class ZendeskChat : Feature<String>("customer_support_chat", "configuration")
