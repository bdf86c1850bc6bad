package com.telvinor.android.common

@Suppress("unused")
object T {

    /**
     * Root of a three-level key path: page, then section, then key name. A Page only supplies the
     * first path segment; pageName is used verbatim with no escaping or validation.
     */
    open class Page(val pageName: String)

    /**
     * A Section always points back to its owning Page, so a Key can build its full dotted path
     * from the Key alone.
     */
    open class Section(val page: Page, val sectionName: String)

    class Key(val section: Section, val name: String) {
        /**
         * Joins the three names with dots, e.g. accessibility + sidebar + login_hint gives
         * "accessibility.sidebar.login_hint". Because no segment is escaped, a name that itself
         * contains a dot produces a path that cannot be split back into its parts.
         */
        override fun toString(): String {
            return "${section.page.pageName}.${section.sectionName}.$name"
        }
    }

    /**
     * Declared as objects so every Page, Section and Key exists once and can be referenced
     * statically. The string passed to each constructor must match the object's own name, or the
     * generated path will differ from the Kotlin path used to reach the key.
     */
    object accessibility : Page("accessibility") {

        /**
         * Each Key repeats its property name as a string; renaming one without the other silently
         * changes the emitted path. Nothing here checks for duplicate names within a section.
         */
        object sidebar : Section(accessibility, "sidebar") {
            /**
             * Keys are built while this object is initialised, passing the object itself as the
             * Section. This works because the Section fields are set by the superclass constructor
             * before these property initialisers run.
             */
            val user_account_button = Key(sidebar, "user_account_button")
            val user_account_expand_hint = Key(sidebar, "user_account_expand_hint")
            val user_account_hide_hint = Key(sidebar, "user_account_hide_hint")
            val favorite_button = Key(sidebar, "favorite_button")
            val favorite_hint = Key(sidebar, "favorite_hint")
            val order_history_button = Key(sidebar, "order_history_button")
            val order_history_hint = Key(sidebar, "order_history_hint")
            val info_button = Key(sidebar, "info_button")
            val info_expand_hint = Key(sidebar, "info_expand_hint")
            val info_hide_hint = Key(sidebar, "info_hide_hint")
            val settings_button = Key(sidebar, "settings_button")
            val settings_expand_hint = Key(sidebar, "settings_expand_hint")
            val disclaimer_button = Key(sidebar, "disclaimer_button")
            val disclaimer_hint = Key(sidebar, "disclaimer_hint")
            val colofon_button = Key(sidebar, "colofon_button")
            val colofon_hint = Key(sidebar, "colofon_hint")
            val tutorial_button = Key(sidebar, "tutorial_button")
            val tutorial_hint = Key(sidebar, "tutorial_hint")
            val video_button = Key(sidebar, "video_button")
            val video_hint = Key(sidebar, "video_hint")
            val feedback_button = Key(sidebar, "feedback_button")
            val feedback_hint = Key(sidebar, "feedback_hint")
            val questions_button = Key(sidebar, "questions_button")
            val questions_hint = Key(sidebar, "questions_hint")
            val logout_button = Key(sidebar, "logout_button")
            val logout_hint = Key(sidebar, "logout_hint")
            val country_button = Key(sidebar, "country_button")
            val country_hint = Key(sidebar, "country_hint")
            val username_field = Key(sidebar, "username_field")
            val password_field = Key(sidebar, "password_field")
            val reset_button = Key(sidebar, "reset_button")
            val reset_hint = Key(sidebar, "reset_hint")
            val create_button = Key(sidebar, "create_button")
            val create_hint = Key(sidebar, "create_hint")
            val settings_hide_hint = Key(sidebar, "settings_hide_hint")
            val login_button = Key(sidebar, "login_button")
            val login_hint = Key(sidebar, "login_hint")
            val language_button = Key(sidebar, "language_button")
            val language_hint = Key(sidebar, "language_hint")
            val login_failed = Key(sidebar, "login_failed")
            val no_notifications = Key(sidebar, "no_notifications")
            val yes_notifications = Key(sidebar, "yes_notifications")
            val inbox_button = Key(sidebar, "inbox_button")
            val inbox_button_expand_hint = Key(sidebar, "inbox_button_expand_hint")
            val loyalty_shop_button = Key(sidebar, "loyalty_shop_button")
            val loyalty_shop_expand_hint = Key(sidebar, "loyalty_shop_expand_hint")
            val resend_password = Key(sidebar, "resend_password")
            val inbox_delete_all = Key(sidebar, "inbox_delete_all")
            val inbox_delete_all_hint = Key(sidebar, "inbox_delete_all_hint")
            val inbox_mark_all_read = Key(sidebar, "inbox_mark_all_read")
            val inbox_mark_all_read_hint = Key(sidebar, "inbox_mark_all_read_hint")
            val privacy_policy_hint = Key(sidebar, "privacy_policy_hint")
            val inbox_unread_message = Key(sidebar, "inbox_unread_message")
            val inbox_button_unread_messages_info = Key(sidebar, "inbox_button_unread_messages_info")
            val info_section_button_type = Key(sidebar, "info_section_button_type")
            val info_section_button_expanded_hint = Key(sidebar, "info_section_button_expanded_hint")
            val info_section_button_collapsed_hint = Key(sidebar, "info_section_button_collapsed_hint")
            val inbox_button_unread_messages_singular_info = Key(sidebar, "inbox_button_unread_messages_singular_info")
        }

        object account : Section(accessibility, "account") {
            val logged_in_as = Key(account, "logged_in_as")
        }

        object order : Section(accessibility, "order") {
            val history_cell_expand_hint = Key(order, "history_cell_expand_hint")
            val history_cell_collapse_hint = Key(order, "history_cell_collapse_hint")
            val reorder_button = Key(order, "reorder_button")
            val reorder_hint = Key(order, "reorder_hint")
            val order_number = Key(order, "order_number")
            val pickup_at = Key(order, "pickup_at")
        }

        object favorite : Section(accessibility, "favorite") {
            val delete_button = Key(favorite, "delete_button")
            val delete_hint = Key(favorite, "delete_hint")
            val add_button = Key(favorite, "add_button")
            val add_hint = Key(favorite, "add_hint")
            val cell_hint = Key(favorite, "cell_hint")
        }
    }

}
