package com.telvinor.android.common

/**
 * Pages sit as nested objects under this one, and sections as objects under their page. A Kotlin
 * object is built once, on first access, so each Key below is created once per process and then
 * shared.
 */
object T {

    /**
     * A defined page from your application, parent of its sections
     *
     * @constructor
     *  pageName Your page name
     */
    open class Page(val pageName: String)

    /**
     * Keys for a defined section from your application
     *
     * @constructor
     *  page The page parent of your section
     *  sectionName Your section name
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * Payment Methods
     */
    object payment_methods : Page("payment_methods") {

        /**
         * Each section passes its enclosing page object and a literal name to Section. The string,
         * not the Kotlin object name, is what the section holds, so renaming the object leaves the
         * section name unchanged, while editing the string changes it.
         */
        object androidpay : Section(payment_methods, "androidpay") {
            /**
             * The Key gets the section through `this`, so every key in this block carries both
             * this section and, through it, the payment_methods page. Only the section and the
             * literal key name vary between keys.
             */
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object applepay : Section(payment_methods, "applepay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object bancontact : Section(payment_methods, "bancontact") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        /**
         * Cash, creditcard, home_creditcard, home_debitcard, voucher and default also declare
         * name_in_sentence. The other methods do not, so reading it from one of them fails to
         * compile rather than falling back to another section.
         */
        object cash : Section(payment_methods, "cash") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        /**
         * Cheque, meal_voucher and sodexo are the only method sections with info_text.
         */
        object cheque : Section(payment_methods, "cheque") {
            val name = Key(this, "name")
            val info_text = Key(this, "info_text")
            val tracking_name = Key(this, "tracking_name")
        }

        object creditcard : Section(payment_methods, "creditcard") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        object eps : Section(payment_methods, "eps") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object giropay : Section(payment_methods, "giropay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object home_creditcard : Section(payment_methods, "home_creditcard") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        object home_debitcard : Section(payment_methods, "home_debitcard") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        /**
         * Ideal and default are the only sections with feature_label.
         */
        object ideal : Section(payment_methods, "ideal") {
            val name = Key(this, "name")
            val feature_label = Key(this, "feature_label")
            val tracking_name = Key(this, "tracking_name")
        }

        object mbway : Section(payment_methods, "mbway") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object meal_voucher : Section(payment_methods, "meal_voucher") {
            val name = Key(this, "name")
            val info_text = Key(this, "info_text")
            val tracking_name = Key(this, "tracking_name")
        }

        object mistercash : Section(payment_methods, "mistercash") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object mobilepay : Section(payment_methods, "mobilepay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object paypal : Section(payment_methods, "paypal") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object payu : Section(payment_methods, "payu") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object postfinance : Section(payment_methods, "postfinance") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object sodexo : Section(payment_methods, "sodexo") {
            val name = Key(this, "name")
            val info_text = Key(this, "info_text")
            val tracking_name = Key(this, "tracking_name")
        }

        object sofort : Section(payment_methods, "sofort") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object twint : Section(payment_methods, "twint") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object voucher : Section(payment_methods, "voucher") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        /**
         * This section holds texts shared across methods: costs, failures, recurring payments,
         * allowance and reference numbers. It has no name key, so it cannot stand in where a
         * method's name key is read. Its tracking_name and name_in_sentence keys live under
         * "default", separate from the same key names in each method section.
         */
        object default : Section(payment_methods, "default") {
            val feature_label = Key(this, "feature_label")
            val costs = Key(this, "costs")
            val free = Key(this, "free")
            val failed = Key(this, "failed")
            val cancelled = Key(this, "cancelled")
            val technical_issue = Key(this, "technical_issue")
            val footer = Key(this, "footer")
            val callcenter_closed = Key(this, "callcenter_closed")
            val recurring_remember = Key(this, "recurring_remember")
            val insufficient_balance = Key(this, "insufficient_balance")
            val tracking_name = Key(this, "tracking_name")
            val recurring_delete = Key(this, "recurring_delete")
            val cta = Key(this, "cta")
            val error_unavailable = Key(this, "error_unavailable")
            val name_in_sentence = Key(this, "name_in_sentence")
            val recurring_payment = Key(this, "recurring_payment")
            val recurring_use_as_payment_method = Key(this, "recurring_use_as_payment_method")
            val recurring_disconnect_button = Key(this, "recurring_disconnect_button")
            val allowance = Key(this, "allowance")
            val add_reference_button = Key(this, "add_reference_button")
            val add_reference_number_body = Key(this, "add_reference_number_body")
            val add_reference_number_input_placeholder = Key(this, "add_reference_number_input_placeholder")
            val add_reference_number_input_title = Key(this, "add_reference_number_input_title")
            val add_reference_number_title = Key(this, "add_reference_number_title")
            val button_remove_reference_number = Key(this, "button_remove_reference_number")
            val button_remove_allowance = Key(this, "button_remove_allowance")
            val allowance_added = Key(this, "allowance_added")
        }

        /**
         * New methods follow the same pattern. Use the parent page object, a unique section
         * string, and at least name and tracking_name. Every method section here declares both, so
         * code that reads them for any method keeps compiling.
         */
        object takeawaypay : Section(payment_methods, "takeawaypay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        /**
         * The three conecs sections use distinct section strings. Reusing one would make two
         * Kotlin objects hold the same page and section pair.
         */
        object conecs_up : Section(payment_methods, "conecs_up") {
             val name = Key(this, "name")
             val tracking_name = Key(this, "tracking_name")
        }

        object conecs_sodexo : Section(payment_methods, "conecs_sodexo") {
             val name = Key(this, "name")
             val tracking_name = Key(this, "tracking_name")
        }

        object conecs_bimpli : Section(payment_methods, "conecs_bimpli") {
             val name = Key(this, "name")
             val tracking_name = Key(this, "tracking_name")
        }

    }    // Payment Methods page

}    // T
