package com.gazeborpc.ice

/**
 * How an operation may be retried ("Ice.OperationMode"); it travels by its name.
 */
enum class OperationMode {
    Normal, Nonmutating, Idempotent
}
