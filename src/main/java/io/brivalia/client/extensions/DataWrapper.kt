package io.brivalia.client.extensions

/** A source's loaded value (`app.invite.CombineLatestLambda`'s combine kind waits until both sides are `Data` and reads `value`). */
sealed class DataWrapper {
    class Data<T>(val value: T) : DataWrapper()
}
