/*
 * Closed set of selectable time periods: six fixed periods as singleton objects and one custom
 * range holding two dates. Code can match on the sealed type exhaustively. Each singleton
 * overrides toString with its own name and hashCode with a fixed constant, while equality stays
 * identity, which for a singleton means its only instance.
 */
package app.repo

import java.util.Date

/**
 * Selectable time period.
 */
sealed class PeriodFilter {
    object YesterdayPeriod : PeriodFilter() {
        override fun toString(): String {
            return "Yesterday"
        }

        /**
         * A constant hash gives the same value in every process run, whereas the default hash
         * follows object identity.
         */
        override fun hashCode(): Int {
            return -2053482878
        }
    }

    object OverallPeriod : PeriodFilter() {
        override fun toString(): String {
            return "Overall"
        }

        override fun hashCode(): Int {
            return -157670067
        }
    }

    object TodayPeriod : PeriodFilter() {
        override fun toString(): String {
            return "Today"
        }

        override fun hashCode(): Int {
            return -768939967
        }
    }

    object ThisWeekPeriod : PeriodFilter() {
        override fun toString(): String {
            return "ThisWeek"
        }

        override fun hashCode(): Int {
            return 106298034
        }
    }

    object LastWeekPeriod : PeriodFilter() {
        override fun toString(): String {
            return "LastWeek"
        }

        override fun hashCode(): Int {
            return 1713341098
        }
    }

    object LastSevenDaysPeriod : PeriodFilter() {
        override fun toString(): String {
            return "LastSevenDays"
        }

        override fun hashCode(): Int {
            return -1149029106
        }
    }

    /**
     * Being a data class, two custom periods with equal dates compare equal and hash alike.
     */
    data class CustomPeriod(val from: Date, val to: Date) : PeriodFilter()
}
