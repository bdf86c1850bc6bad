/*
 * Holds fixed help-page addresses for the article that explains how to delete an account, one per
 * market named by the constant's suffix. Each address is in the local language and ends with a
 * topicSlug parameter and stripMe=true.
 */
package com.telvinor.android.util

/**
 * Being const, each value is a compile-time constant that is inlined at every use and can also
 * appear in annotations and when branches.
 */
object HelpPageLinksAccountDeletion {

    /**
     * BE, BG and LU share one host and differ by a path segment, while every other market uses its
     * own host.
     */
    const val URL_AT = "https://www.delivery-at.example/kundenservice/artikel/wie-losche-ich-mein-konto?topicSlug=kontoeinstellungen&stripMe=true"
    const val URL_BE = "https://www.delivery.example/be/klantenservice/artikel/hoe-verwijder-ik-mijn-account?topicSlug=account-instellingen&stripMe=true"
    const val URL_BG = "https://www.delivery.example/bg/obslujvaneklienti/statia/kak-da-iztriya-akaunta-si?topicSlug=nastrojki-na-profila&stripMe=true"
    const val URL_CH = "https://www.delivery-ch.example/kundenservice/artikel/wie-losche-ich-mein-konto?topicSlug=kontoeinstellungen&stripMe=true"
    const val URL_DE = "https://www.delivery-de.example/kundenservice/artikel/wie-losche-ich-mein-konto?topicSlug=kontoeinstellungen&stripMe=true"
    const val URL_DK = "https://www.delivery-dk.example/kundeservice/artikel/hvordan-sletter-jeg-min-konto?topicSlug=kontoindstillinger&stripMe=true"
    const val URL_FR = "https://www.delivery-fr.example/service-clientele/article/comment-puis-je-supprimer-mon-compte?topicSlug=parametres-du-compte&stripMe=true"
    const val URL_NL = "https://www.delivery-nl.example/klantenservice/artikel/hoe-verwijder-ik-mijn-account?topicSlug=account-instellingen&stripMe=true"
    const val URL_LU = "https://www.delivery.example/lu/service-clientele/article/comment-puis-je-supprimer-mon-compte?topicSlug=parametres-du-compte&stripMe=true"
    const val URL_PL = "https://www.delivery-pl.example/obsluga-klienta/artykul/jak-usunac-konto?topicSlug=ustawienia-konta&stripMe=true"
}
