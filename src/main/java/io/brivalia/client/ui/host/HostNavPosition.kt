/*
 * Three host screens, each with a fixed integer position.
 */
package io.brivalia.client.ui.host

enum class HostNavPosition(val position: Int) {
    SHOP(0),
    MAIN(1),
    PROFILE(2)
}
