package io.brivalia.client.repo

/**
 * The criteria by which club members can be ordered.
 *
 * RAKE - order members according to their rake.
 * HANDS - order members according to their number of played hands.
 * RATING - order members according to their rating.
 */
enum class MembersOrder {
  /**
   * The documented criteria above correspond to these constants in order.
   */
  RAKE,
  HANDS,
  RATING
}
