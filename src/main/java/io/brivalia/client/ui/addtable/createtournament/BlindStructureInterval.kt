/*
 * Defines the blind structure options; TURBO is its only constant.
 */
package io.brivalia.client.ui.addtable.createtournament

enum class BlindStructureInterval {
    TURBO
}
