package io.brivalia.client.repo

/**
 * Users should be partitioned between *follows* and *is followed*.
 *
 * USER_FOLLOWS - the relation in which the user follows others.
 * USER_IS_FOLLOWED - the relation in which the user is followed by others.
 */
enum class RelationType {
  /**
   * A relation is one of these two directions, never both.
   */
  USER_FOLLOWS,
  USER_IS_FOLLOWED
}
