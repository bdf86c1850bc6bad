package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the power of attorney declaration text.
 */

class PowerOfAttorneyDeclaration : Feature<String>("power_of_attorney_declaration")
