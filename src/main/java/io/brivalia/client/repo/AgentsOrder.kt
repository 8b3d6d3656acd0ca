/*
 * Enumerates three agent ordering keys: rake, hands and member count.
 */
package io.brivalia.client.repo

enum class AgentsOrder {
  RAKE,
  HANDS,
  AGENT_MEMBER_COUNT
}
