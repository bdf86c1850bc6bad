/*
 * Holds the string keys and values shared across the Braze module: campaign and email-alias keys,
 * keys for card and modal extras, date patterns, a currency code, and the module tag used in error
 * logs.
 */
package com.telvinor.android.braze

internal const val CAMPAIGN_ID = "campaign_id"
/**
 * Alias label that BrazeInitializer.login adds to the current user, paired with the id from
 * createExternalBrazeId.
 */
internal const val BRAZE_EMAIL_ALIAS = "email_hash"

internal const val PRIORITY = "priority"
internal const val DISMISSIBLE = "dismissible"
internal const val POSITION = "position"

internal const val SHOW_CTA_AS_BUTTON = "show_cta_as_button"

internal const val CARD_TYPE = "card_type"
internal const val CUSTOM_CARD_TYPE = "custom_card_type"

internal const val BUTTON_BEHAVIOR = "button_behavior"
internal const val BUTTON_TEXT = "button_text"
internal const val URL = "url"
internal const val URL_SUBTITLE = "url_subtitle"
internal const val BACKGROUND_COLOR = "background_color"

internal const val DETAIL_CTA_BEHAVIOR = "detail_cta_behavior"
internal const val DETAIL_CTA_TEXT = "detail_cta_text"

internal const val MODAL_TITLE = "modal_title"
internal const val MODAL_MESSAGE = "modal_message"
internal const val MODAL_IMAGE_URL = "modal_image_url"
internal const val MODAL_URL = "modal_url"
internal const val MODAL_URL_SUBTITLE = "modal_url_subtitle"
internal const val MODAL_BUTTON_BEHAVIOR = "modal_button_behavior"
internal const val MODAL_BUTTON_TEXT = "modal_button_text"
internal const val APP_DEEPLINK_LOCATION = "appDeepLinkLocation"
internal const val CANVAS_NAME = "canvas_name"
/**
 * The pattern letters give a two-digit day, month and year, separated by slashes.
 */
internal const val INBOX_CARD_VISIBLE_FORMAT = "dd/MM/yy"

internal const val CURRENCY = "USD"
/**
 * The pattern letters give a local timestamp with milliseconds and a literal T separator but no
 * zone offset.
 */
internal const val GA_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
/**
 * Written as the Module field of the Kibana error log in BrazeInitializer.
 */
internal const val BRAZE_MODULE = "braze"
/**
 * Factor between seconds and milliseconds.
 */
internal const val MILLISECONDS_MULTIPLIER = 1000
