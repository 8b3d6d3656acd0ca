package io.brivalia.client.repo

/**
 * The criteria by which scheduled tournaments can be ordered.
 *
 * SMALLEST_BUY_IN - order scheduled tournaments by increasing buy in.
 * BIGGEST_BUY_IN - order scheduled tournaments by decreasing buy in.
 * STARTING_SOON - order scheduled tournaments by increasing time to start.
 */
enum class TournamentOrder {
  /**
   * The two buy-in orders are opposite directions of the same key; STARTING_SOON orders by time,
   * not price.
   */
  SMALLEST_BUY_IN,
  BIGGEST_BUY_IN,
  STARTING_SOON
}
