/*
 * Kinds of transaction in TransactionDetailsInfo, written to parcels by constant name.
 */
package io.brivalia.client.ui.clubs.melvario.transactions.data

/**
 * Transaction type.
 */
enum class TransactionType {
    BONUS,
    RAKE,
    RECEIVE,
    SEND,
    UNKNOWN,
}
