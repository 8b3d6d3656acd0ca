package app.common

/**
 * A screen with an optional back callback, as `ShopFragmentFunction`'s second kind runs it (no file had it;
 * written from that caller with only the member it reads).
 */
interface BackCallbackHost {
    val onBack: (() -> Unit)?
}
