/*
 * Top-level menu rules read through Gson, with JSON keys mapped by SerializedName.
 */
package com.telvinor.android.repositories.menurules.model

import com.google.gson.annotations.SerializedName

data class MenuRulesDataModel(

    @SerializedName("products")
    val productRules: Set<ProductRulesDataModel> = emptySet(),

    @SerializedName("addons")
    val additionRules: Set<ProductRulesDataModel> = emptySet(),

    @SerializedName("dependencies")
    val dependencies: Set<ProductRuleDependencyDataModel> = emptySet()
)
