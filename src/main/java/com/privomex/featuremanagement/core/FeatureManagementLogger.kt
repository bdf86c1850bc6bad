package com.privomex.featuremanagement.core

/**
 * Inject into [FeatureManagement] to handle internal events.
 */
public interface FeatureManagementLogger {

    /**
     * Internal event.
     */
    public sealed class EventType {

        /**
         * Handled errors which originated from parsing or unexpected conditions.
         */
        public data class Error(
            public val message: String,
            public val throwable: Throwable? = null
        ) : EventType()

        /**
         * Diagnostic message with no throwable attached.
         */
        public data class Debug(
            val message: String
        ) : EventType()

        /**
         * Logged when an enum value is encountered that is not recognised.
         */
        public data class UnrecognisedEnum(val message: String, val unknownEnum: String? = null) : EventType()

        /**
         * Configuration size
         */
        public data class ConfigurationSize(val size: Int) : EventType()

        /**
         * Variant found events
         */
        public data class VariantFound(
            public val experimentKey: String,
            public val experimentVariant: String
        ) : EventType()

        /**
         * Performance transaction event associated with a specific [State]
         */
        public data class Performance(
            public val trace: Trace,
            public val state: State,
            public val key: String? = null
        ) : EventType() {

            /**
             * A Performance event carries STARTED or STOPPED for one Trace, and an optional key.
             * Pairing the two events for the same trace and key is left to the logger.
             */
            public enum class State { STARTED, STOPPED }

            public enum class Trace {

                /**
                 * A transaction for the FeatureManagement initialisation.
                 */
                FEATURE_MANAGEMENT_INIT,

                /**
                 * A transaction for the refresh of the FM configuration.
                 */
                FEATURE_MANAGEMENT_REFRESH,

                /**
                 * A transaction for when a feature or experiment is queried
                 */
                FEATURE_MANAGEMENT_QUERY;

                /**
                 * Turns the constant name into spaced title case, so FEATURE_MANAGEMENT_INIT
                 * prints as "Feature Management Init". Each word after lowercasing has its first
                 * letter raised.
                 */
                override fun toString(): String =
                    super.toString().lowercase().split("_")
                        .joinToString(" ") {
                            it.replaceFirstChar(Char::titlecase)
                        }
            }
        }

        /**
         * Events to handle data downloads and local storage updates.
         */
        public data class ConfigurationFailure(
            public val failure: Failure,
            public val throwable: Throwable
        ) : EventType() {

            /**
             * Unlike Error, every configuration failure carries a non-null throwable.
             */
            public enum class Failure {

                /**
                 * This event is triggered when a configuration download fails.
                 */
                FAILED_TO_UPDATE,

                /**
                 * This event is triggered when a read/open/serialization/deserialization of
                 * locally cached data fails.
                 */
                FAILED_TO_READ;

                /**
                 * Uses the same title-case rendering as Trace, so FAILED_TO_READ prints as "Failed
                 * To Read". Code that matches on the printed text instead of the constant will see
                 * this form.
                 */
                override fun toString(): String =
                    super.toString().lowercase().split("_")
                        .joinToString(" ") {
                            it.replaceFirstChar(Char::titlecase)
                        }
            }
        }
    }

    /**
     * Receives every internal event as one of the EventType subclasses, so a when over the sealed
     * type can be exhaustive.
     */
    public fun log(type: EventType)
}
