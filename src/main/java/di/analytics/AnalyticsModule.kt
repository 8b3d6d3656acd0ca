package di.analytics

/**
 * The Dagger module the analytics factories (trackers, Firebase analytics) belong to; they take it
 * as their first argument.
 */
class AnalyticsModule
