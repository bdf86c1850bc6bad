/*
 * Builds the impressum UI model from optional colophon, brand and restaurant email values. It
 * fills colophon placeholders with localized labels and adds the trader-status text only when a
 * feature flag is on. It derives a mailto link and the contact and mail-failure texts from the
 * email.
 */
package com.telvinor.android.menu.uimapper

import android.net.Uri
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.OmnibusEuConsumerLaw
import javax.inject.Inject

class ImpressumUiMapper @Inject constructor(
    private val textProvider: TextProvider,
    private val featureManager: FeatureManager
) : UiMapper<ImpressumUiMapper.Parameters, ImpressumUiModel> {

    override fun mapFromDomain(domainModel: Parameters): ImpressumUiModel {
        // Each bracketed placeholder is replaced by its localized label. A null colophon skips
        // every replacement and stays null.
        val colophon = domainModel.colophon
            ?.replace("[onBehalfOf]", textProvider.get(T.menu.colophon.legal_acting_on_behalf))
            ?.replace("[legalRepresentative]", textProvider.get(T.menu.colophon.legal_representative))
            ?.replace("[email]", textProvider.get(T.menu.colophon.email))
            ?.replace("[fax]", textProvider.get(T.menu.colophon.fax))
            ?.replace("[chamberofcommerce]", textProvider.get(T.menu.colophon.companyregister))
            ?.replace("[registrynumber]", textProvider.get(T.menu.colophon.companyregisternr))
            ?.replace("[vatnumber]", textProvider.get(T.menu.colophon.restaurant_vat))
            ?.replace("[linkodr]", textProvider.get(T.menu.colophon.dispute_resolution))

        // The flag defaults to false. When it is on, the literal "$brand" is replaced with the
        // brand name, or with an empty string if the brand is null.
        val traderStatusUiModel = when (featureManager.get(OmnibusEuConsumerLaw(), false).value) {
            true -> textProvider.get(T.menu.omnibus.trader_status)
                .replace("\$brand", domainModel.brandName.orEmpty())
            else -> null
        }
        val brandName = domainModel.brandName
        // A blank email gives no mailto uri. The contact and mail-failure texts below check only
        // for null, so a blank email still produces them.
        val uri = domainModel.restaurantEmail?.takeIf { it.isBlank().not() }?.let { Uri.parse("mailto:$it") }

        val contactUsText = when {
            domainModel.restaurantEmail != null -> textProvider.get(T.foodtracker.popup.contact_us)
            else -> null
        }

        val mailFailText = domainModel.restaurantEmail?.let {
            textProvider.get(T.foodtracker.popup.mail_fail).replace("\$email", it)
        }

        // The arguments are positional, so their order must match the ImpressumUiModel
        // constructor.
        return ImpressumUiModel(colophon, traderStatusUiModel, brandName, uri, contactUsText, mailFailText)
    }

    /**
     * Every field defaults to null, so callers pass only what they have.
     */
    data class Parameters(
        val colophon: String? = null,
        val brandName: String? = null,
        val restaurantEmail: String? = null
    )
}
