package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the header trader declaration.
 */
class HeaderTraderDeclaration : Feature<String>("menu_header_trader_declaration")
