/*
 * Declares AreaAdapter with a nested enum of two size variants, NORMAL and SKINNY.
 */
package io.brivalia.client.ui.main.adapter

class AreaAdapter {
    enum class Size {
        NORMAL, SKINNY
    }
}
