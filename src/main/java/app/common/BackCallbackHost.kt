package app.common

/**
 * A screen with an optional back callback, as `ShopFragmentFunction`'s second kind runs it (the one member that
 * caller reads).
 */
interface BackCallbackHost {
    val onBack: (() -> Unit)?
}
